/*
 * Provides an OtpService to Dagger's graph: get() reads a Retrofit from the provider and passes it
 * to ServiceModule.INSTANCE.provideOtpService, checking that the result is not null. The class
 * holds only the provider and no service instance.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.OtpService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideOtpServiceFactory implements Factory<OtpService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The provider is stored without being called, so building the factory never asks for a
   * Retrofit.
   */
  public ServiceModule_ProvideOtpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpService get() {
    return provideOtpService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideOtpServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideOtpServiceFactory(retrofitProvider);
  }

  public static OtpService provideOtpService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideOtpService(retrofit));
  }
}
