/*
 * Provides a singleton OkHttpClientProvider and three singleton Retrofit instances, told apart by
 * qualifier, each using Gson conversion. Each base URL comes from the "shop.baseUrl" system
 * property when it is set, and otherwise from a fixed default. Only the NetworkService instance
 * gets a client built with isSafe true; the other two get the client without pinning or cookies.
 * Each getOkHttpClient call builds a separate OkHttpClient.
 */
package mobi.ixlato.network.v2.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import mobi.ixlato.network.v2.data.util.provider.OkHttpClientProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@[InstallIn(SingletonComponent::class) Module]
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttp(@ApplicationContext context: Context): OkHttpClientProvider {
        return OkHttpClientProvider(context)
    }

    @Provides
    @Singleton
    @NetworkService
    fun provideNetworkRetrofit(okHttpClientProvider: OkHttpClientProvider): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("shop.baseUrl")?.plus("mobile2/") ?: "https://www.shop.example/mobile2/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientProvider.getOkHttpClient(true))
            .build()
    }

    @Provides
    @Singleton
    @KartacaService
    fun provideHopiRetrofit(okHttpClientProvider: OkHttpClientProvider): Retrofit {
        // Unlike the other two, this uses the property as it is, with no path appended, so when
        // the property is set this instance points at the property's root.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("shop.baseUrl") ?: "https://connect.hopi.com.tr/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientProvider.getOkHttpClient(false))
            .build()
    }

    @Provides
    @Singleton
    @BigDataService
    fun provideBigDataRetrofit(okHttpClientProvider: OkHttpClientProvider): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("shop.baseUrl")?.plus("messages/") ?: "https://datacollection.bigdata.example/messages/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientProvider.getOkHttpClient(false))
            .build()
    }
}
