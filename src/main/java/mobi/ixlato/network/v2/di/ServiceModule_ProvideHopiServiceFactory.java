/*
 * Gives Dagger's graph a HopiService: get() pulls a Retrofit from the held provider and hands it
 * to the static provideHopiService, which delegates to ServiceModule.INSTANCE. The static method
 * can also be called directly by code that already holds a Retrofit.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.HopiService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideHopiServiceFactory implements Factory<HopiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideHopiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HopiService get() {
    // Each get() repeats the Retrofit lookup and the module call, and no result is cached in this
    // class.
    return provideHopiService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideHopiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideHopiServiceFactory(retrofitProvider);
  }

  public static HopiService provideHopiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideHopiService(retrofit));
  }
}
