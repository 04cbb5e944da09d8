/*
 * Supplies DeeplinkService to Dagger. get() fetches a Retrofit from retrofitProvider and hands it
 * to ServiceModule.INSTANCE.provideDeeplinkService. Its NetworkService qualifier metadata matches
 * that of NetworkModule_ProvideNetworkRetrofitFactory. Only the Retrofit provider is stored, so no
 * DeeplinkService is kept between calls.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.DeeplinkService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideDeeplinkServiceFactory implements Factory<DeeplinkService> {
  /**
   * The Retrofit is read lazily, on get(), not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDeeplinkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeeplinkService get() {
    return provideDeeplinkService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideDeeplinkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDeeplinkServiceFactory(retrofitProvider);
  }

  public static DeeplinkService provideDeeplinkService(Retrofit retrofit) {
    // Dagger's null check makes a null module result throw rather than reach callers.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDeeplinkService(retrofit));
  }
}
