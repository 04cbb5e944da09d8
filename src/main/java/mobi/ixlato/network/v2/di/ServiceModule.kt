/*
 * Builds the Retrofit API interfaces that the network layer calls, one per service. Each @Provides
 * method takes a qualified Retrofit instance and returns retrofit.create for its interface, which
 * yields a proxy that turns the interface's annotated methods into HTTP calls. The module is
 * installed in SingletonComponent and every method is marked @Singleton, so each proxy is created
 * once on first request and shared app-wide, including with ViewModel-scoped repositories.
 */
package mobi.ixlato.network.v2.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import mobi.ixlato.network.v2.data.service.ContentService
import mobi.ixlato.network.v2.data.service.DeeplinkService
import mobi.ixlato.network.v2.data.service.FavoriteService
import mobi.ixlato.network.v2.data.service.GiftCardService
import mobi.ixlato.network.v2.data.service.HopiService
import mobi.ixlato.network.v2.data.service.ImfCardService
import mobi.ixlato.network.v2.data.service.MenuService
import mobi.ixlato.network.v2.data.service.NetPointsService
import mobi.ixlato.network.v2.data.service.OrderService
import mobi.ixlato.network.v2.data.service.OtpService
import mobi.ixlato.network.v2.data.service.ProductRecommendationService
import mobi.ixlato.network.v2.data.service.ProductService
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.service.WidgetService
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ServiceModule {

    @Singleton
    @Provides
    fun provideProductService(
        @NetworkService retrofit: Retrofit,
    ): ProductService = retrofit.create(ProductService::class.java)

    @Singleton
    @Provides
    fun provideOrderService(
        @NetworkService retrofit: Retrofit,
    ): OrderService = retrofit.create(OrderService::class.java)

    @Singleton
    @Provides
    fun provideUserService(
        @NetworkService retrofit: Retrofit,
    ): UserService = retrofit.create(UserService::class.java)

    @Singleton
    @Provides
    fun provideOtpService(
        @NetworkService retrofit: Retrofit,
    ): OtpService = retrofit.create(OtpService::class.java)

    @Singleton
    @Provides
    fun provideNetPointsService(
        @NetworkService retrofit: Retrofit,
    ): NetPointsService = retrofit.create(NetPointsService::class.java)

    @Singleton
    @Provides
    fun provideContentService(
        @NetworkService retrofit: Retrofit,
    ): ContentService = retrofit.create(ContentService::class.java)

    @Singleton
    @Provides
    fun provideProductRecommendationService(
        @NetworkService retrofit: Retrofit,
    ): ProductRecommendationService = retrofit.create(ProductRecommendationService::class.java)

    @Singleton
    @Provides
    fun provideDeeplinkService(
        @NetworkService retrofit: Retrofit,
    ): DeeplinkService = retrofit.create(DeeplinkService::class.java)

    @Singleton
    @Provides
    fun provideWidgetService(
        @NetworkService retrofit: Retrofit,
    ): WidgetService = retrofit.create(WidgetService::class.java)

    @Singleton
    @Provides
    fun provideFavoriteService(
        @NetworkService retrofit: Retrofit,
    ): FavoriteService = retrofit.create(FavoriteService::class.java)

    @Singleton
    @Provides
    fun provideMenuService(
        @NetworkService retrofit: Retrofit,
    ): MenuService = retrofit.create(MenuService::class.java)

    /**
     * retrofit.create throws IllegalArgumentException when given a class that is not an interface,
     * so each service type here must stay an interface. Otherwise the failure surfaces when Hilt
     * first builds that singleton.
     */
    @Singleton
    @Provides
    fun provideHopiService(
        @NetworkService retrofit: Retrofit,
    ): HopiService = retrofit.create(HopiService::class.java)

    @Singleton
    @Provides
    fun provideGiftCardService(
        @NetworkService retrofit: Retrofit,
    ): GiftCardService = retrofit.create(GiftCardService::class.java)

    // The qualifier annotation in this package shares the service interface's simple name
    @Singleton
    @Provides
    fun provideKartacaService(
        @KartacaService retrofit: Retrofit,
    ): mobi.ixlato.network.v2.data.service.KartacaService =
        retrofit.create(mobi.ixlato.network.v2.data.service.KartacaService::class.java)

    @Singleton
    @Provides
    fun provideImfCardService(
        @NetworkService retrofit: Retrofit,
    ): ImfCardService = retrofit.create(ImfCardService::class.java)
}
