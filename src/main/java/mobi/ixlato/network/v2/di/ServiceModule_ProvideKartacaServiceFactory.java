/*
 * Supplies the KartacaService binding marked with the KartacaService qualifier, while the other
 * factories in this package carry the NetworkService qualifier. get() takes a Retrofit from the
 * provider and passes it to the module's provideKartacaService, whose result must be non-null.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The service type is written with its full package because the qualifier metadata names a
 * different type with the same simple name in this package.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.KartacaService")
@DaggerGenerated
public final class ServiceModule_ProvideKartacaServiceFactory
    implements Factory<mobi.ixlato.network.v2.data.service.KartacaService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideKartacaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public mobi.ixlato.network.v2.data.service.KartacaService get() {
    return provideKartacaService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideKartacaServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideKartacaServiceFactory(retrofitProvider);
  }

  public static mobi.ixlato.network.v2.data.service.KartacaService provideKartacaService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideKartacaService(retrofit));
  }
}
