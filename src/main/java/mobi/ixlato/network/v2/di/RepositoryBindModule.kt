/*
 * Tells Hilt which concrete class to hand out whenever a ViewModel-scoped consumer asks for one of
 * the repository or data-source interfaces. Each abstract @Binds method maps its parameter type,
 * the implementation, to its return type, the interface. Dagger generates the wiring at compile
 * time, so no method here is called at runtime. The implementations must themselves be
 * constructible by Dagger, for example through an @Inject constructor, and their dependencies are
 * resolved from this component or its ancestors. Lookups key on the return type alone, so method
 * and parameter names carry no meaning to Dagger.
 */
package mobi.ixlato.network.v2.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.local.LocalDataSourceImpl
import mobi.ixlato.network.v2.data.repository.CartRepository
import mobi.ixlato.network.v2.data.repository.CartRepositoryImpl
import mobi.ixlato.network.v2.data.repository.CategoryRepository
import mobi.ixlato.network.v2.data.repository.CategoryRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ChangePasswordRepository
import mobi.ixlato.network.v2.data.repository.ChangePasswordRepositoryImpl
import mobi.ixlato.network.v2.data.repository.CheckoutCompletedRepository
import mobi.ixlato.network.v2.data.repository.CheckoutCompletedRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ContactPermissionsRepository
import mobi.ixlato.network.v2.data.repository.ContactPermissionsRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ContactRepository
import mobi.ixlato.network.v2.data.repository.ContactRepositoryImpl
import mobi.ixlato.network.v2.data.repository.CustomerCampaignRepository
import mobi.ixlato.network.v2.data.repository.CustomerCampaignRepositoryImpl
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository
import mobi.ixlato.network.v2.data.repository.DeeplinkRepositoryImpl
import mobi.ixlato.network.v2.data.repository.FavoriteRepository
import mobi.ixlato.network.v2.data.repository.FavoriteRepositoryImpl
import mobi.ixlato.network.v2.data.repository.HomeRepository
import mobi.ixlato.network.v2.data.repository.HomeRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ImfCardRepository
import mobi.ixlato.network.v2.data.repository.ImfCardRepositoryImpl
import mobi.ixlato.network.v2.data.repository.MainRepository
import mobi.ixlato.network.v2.data.repository.MainRepositoryImpl
import mobi.ixlato.network.v2.data.repository.MemberShipRepository
import mobi.ixlato.network.v2.data.repository.MemberShipRepositoryImpl
import mobi.ixlato.network.v2.data.repository.NetPointsCardProfileRepository
import mobi.ixlato.network.v2.data.repository.NetPointsCardProfileRepositoryImpl
import mobi.ixlato.network.v2.data.repository.OrderCancelRepository
import mobi.ixlato.network.v2.data.repository.OrderCancelRepositoryImpl
import mobi.ixlato.network.v2.data.repository.OrderCancelSuccessRepository
import mobi.ixlato.network.v2.data.repository.OrderCancelSuccessRepositoryImpl
import mobi.ixlato.network.v2.data.repository.OtpRepository
import mobi.ixlato.network.v2.data.repository.OtpRepositoryImpl
import mobi.ixlato.network.v2.data.repository.OutletRepository
import mobi.ixlato.network.v2.data.repository.OutletRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ProductDetailRepository
import mobi.ixlato.network.v2.data.repository.ProductDetailRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ProductListRepository
import mobi.ixlato.network.v2.data.repository.ProductListRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ProductRecommendationRepository
import mobi.ixlato.network.v2.data.repository.ProductRecommendationRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ProfileRepository
import mobi.ixlato.network.v2.data.repository.ProfileRepositoryImpl
import mobi.ixlato.network.v2.data.repository.RecoverPasswordRepository
import mobi.ixlato.network.v2.data.repository.RecoverPasswordRepositoryImpl
import mobi.ixlato.network.v2.data.repository.SearchRepository
import mobi.ixlato.network.v2.data.repository.SearchRepositoryImpl
import mobi.ixlato.network.v2.data.repository.SharedListRepository
import mobi.ixlato.network.v2.data.repository.SharedListRepositoryImpl
import mobi.ixlato.network.v2.data.repository.ShopTheLookRepository
import mobi.ixlato.network.v2.data.repository.ShopTheLookRepositoryImpl
import mobi.ixlato.network.v2.data.repository.SizeReminderRepository
import mobi.ixlato.network.v2.data.repository.SizeReminderRepositoryImpl
import mobi.ixlato.network.v2.data.repository.UpdateUserRepository
import mobi.ixlato.network.v2.data.repository.UpdateUserRepositoryImpl
import mobi.ixlato.network.v2.data.repository.WhichStoreInRepository
import mobi.ixlato.network.v2.data.repository.WhichStoreInRepositoryImpl
import mobi.ixlato.network.v2.data.repository.WidgetRecommendationRepository
import mobi.ixlato.network.v2.data.repository.WidgetRecommendationRepositoryImpl
import mobi.ixlato.network.v2.data.repository.datasource.OtpCheckDataSource
import mobi.ixlato.network.v2.data.repository.datasource.OtpCheckDataSourceImpl

/**
 * Installed in ViewModelComponent, so these interfaces can be injected into Hilt ViewModels and
 * other ViewModel-scoped objects, but not into activities, fragments or singletons; requesting one
 * from those components fails the build. Because ViewModelComponent sits below SingletonComponent,
 * the implementations may depend on singleton-scoped objects such as the Retrofit services. None
 * of these methods carries a scope annotation, so whether one instance is shared within a
 * ViewModel depends on any scope annotation on the implementation class.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class RepositoryBindModule {
    /**
     * A second binding for any of these interfaces, in a module installed in this component or an
     * ancestor, produces a duplicate-binding error. To swap an implementation, change the
     * parameter type of the existing method rather than adding another one.
     */
    @Binds
    abstract fun bindImfCardRepository(
        repositoryImpl: ImfCardRepositoryImpl,
    ): ImfCardRepository

    @Binds
    abstract fun bindChangePasswordRepository(
        repositoryImpl: ChangePasswordRepositoryImpl,
    ): ChangePasswordRepository

    @Binds
    abstract fun bindCheckOutCompletedRepository(
        repositoryImpl: CheckoutCompletedRepositoryImpl,
    ): CheckoutCompletedRepository

    /**
     * The method name mentions receiving, but Dagger keys the binding on
     * CustomerCampaignRepository alone, so renaming the method changes nothing at runtime.
     */
    @Binds
    abstract fun bindCustomerCampaignReceiveRepository(
        repositoryImpl: CustomerCampaignRepositoryImpl,
    ): CustomerCampaignRepository

    /**
     * LocalDataSource is not a repository, yet binding it here puts it in the same ViewModel-level
     * graph, so implementations created in that graph can take it as a constructor parameter.
     */
    @Binds
    abstract fun bindLocalDataSource(
        repositoryImpl: LocalDataSourceImpl,
    ): LocalDataSource

    @Binds
    abstract fun bindMemberShipRepository(
        repositoryImpl: MemberShipRepositoryImpl,
    ): MemberShipRepository

    /**
     * The parameter is named dataSource while its type is a repository implementation; Dagger
     * ignores parameter names, so only the types decide the mapping.
     */
    @Binds
    abstract fun bindNetPointsCardProfileRepository(
        dataSource: NetPointsCardProfileRepositoryImpl,
    ): NetPointsCardProfileRepository

    @Binds
    abstract fun bindOrderCancelRepository(
        repositoryImpl: OrderCancelRepositoryImpl,
    ): OrderCancelRepository

    @Binds
    abstract fun bindOrderCancelSuccessRepository(
        repositoryImpl: OrderCancelSuccessRepositoryImpl,
    ): OrderCancelSuccessRepository

    /**
     * OtpCheckDataSource comes from the datasource subpackage rather than the repository package,
     * but it is bound the same way and is visible to the same ViewModel-scoped consumers.
     */
    @Binds
    abstract fun bindOtpCheckDataSource(
        dataSource: OtpCheckDataSourceImpl,
    ): OtpCheckDataSource

    @Binds
    abstract fun bindOtpRepository(
        repositoryImpl: OtpRepositoryImpl,
    ): OtpRepository

    @Binds
    abstract fun bindProductRecommendationRepository(
        repositoryImpl: ProductRecommendationRepositoryImpl,
    ): ProductRecommendationRepository

    @Binds
    abstract fun bindRecoverPasswordRepository(
        repositoryImpl: RecoverPasswordRepositoryImpl,
    ): RecoverPasswordRepository

    /**
     * Any ViewModel that injects HomeRepository receives whatever HomeRepositoryImpl's injectable
     * constructor yields. If that constructor gains a dependency, the dependency must be bound in
     * this component or an ancestor, or the build fails.
     */
    @Binds
    abstract fun bindHomeRepository(
        repositoryImpl: HomeRepositoryImpl,
    ): HomeRepository

    @Binds
    abstract fun bindWidgetRecommendationRepository(
        repositoryImpl: WidgetRecommendationRepositoryImpl,
    ): WidgetRecommendationRepository

    @Binds
    abstract fun bindWhichStoreInRepository(
        repositoryImpl: WhichStoreInRepositoryImpl,
    ): WhichStoreInRepository

    @Binds
    abstract fun bindDeeplinkRepository(
        repositoryImpl: DeeplinkRepositoryImpl,
    ): DeeplinkRepository

    @Binds
    abstract fun bindShopTheLookRepository(
        repositoryImpl: ShopTheLookRepositoryImpl,
    ): ShopTheLookRepository

    @Binds
    abstract fun bindFavoriteRepository(
        repositoryImpl: FavoriteRepositoryImpl,
    ): FavoriteRepository

    @Binds
    abstract fun bindSearchRepository(
        repositoryImpl: SearchRepositoryImpl
    ): SearchRepository

    @Binds
    abstract fun bindProductListRepository(
        repositoryImpl: ProductListRepositoryImpl
    ): ProductListRepository

    @Binds
    abstract fun bindOutletRepository(
        repositoryImpl: OutletRepositoryImpl,
    ): OutletRepository

    @Binds
    abstract fun bindProductDetailRepository(
        repositoryImpl: ProductDetailRepositoryImpl
    ): ProductDetailRepository

    @Binds
    abstract fun bindCategoryRepository(
        repositoryImpl: CategoryRepositoryImpl
    ): CategoryRepository

    @Binds
    abstract fun bindMainRepository(
        repositoryImpl: MainRepositoryImpl
    ): MainRepository

    @Binds
    abstract fun bindSharedListRepository(
        repositoryImpl: SharedListRepositoryImpl
    ): SharedListRepository

    @Binds
    abstract fun bindProfileRepository(
        repositoryImpl: ProfileRepositoryImpl
    ): ProfileRepository

    /**
     * Consumers request CartRepository, not a basket type; the method name differs from the
     * interface, but the return type is what Dagger matches.
     */
    @Binds
    abstract fun bindBasketRepository(
        repositoryImpl: CartRepositoryImpl
    ): CartRepository

    @Binds
    abstract fun bindUpdateUserInfoRepository(
        repositoryImpl: UpdateUserRepositoryImpl
    ): UpdateUserRepository

    @Binds
    abstract fun bindSizeReminderRepository(
        repositoryImpl: SizeReminderRepositoryImpl
    ): SizeReminderRepository

    @Binds
    abstract fun bindContactPermissionsRepository(
        repositoryImpl: ContactPermissionsRepositoryImpl
    ): ContactPermissionsRepository

    /**
     * ContactRepository and ContactPermissionsRepository are separate bindings with separate
     * implementation classes, so injecting one does not supply the other.
     */
    @Binds
    abstract fun bindContactRepository(
        repositoryImpl: ContactRepositoryImpl
    ): ContactRepository
}
