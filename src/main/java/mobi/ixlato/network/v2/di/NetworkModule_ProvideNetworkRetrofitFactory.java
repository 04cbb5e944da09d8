/*
 * Builds the Retrofit bound under the NetworkService qualifier by passing an OkHttpClientProvider,
 * read at each get(), to NetworkModule.INSTANCE.provideNetworkRetrofit. The ServiceModule
 * factories for content, deeplink, favorite and gift card services record the same NetworkService
 * qualifier and take a Retrofit as their input. This class stores only the provider.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.util.provider.OkHttpClientProvider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClientProvider> okHttpClientProvider;

  public NetworkModule_ProvideNetworkRetrofitFactory(
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideNetworkRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNetworkRetrofitFactory create(
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    return new NetworkModule_ProvideNetworkRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideNetworkRetrofit(OkHttpClientProvider okHttpClientProvider) {
    // Dagger's precondition turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkRetrofit(okHttpClientProvider));
  }
}
