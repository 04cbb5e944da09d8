/*
 * Builds ImfCardService objects for Dagger's graph from a Retrofit supplied by the stored
 * provider, routing the work through ServiceModule.INSTANCE.provideImfCardService. create() and
 * the constructor only wire up the provider, and nothing is fetched until get() runs.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.ImfCardService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideImfCardServiceFactory implements Factory<ImfCardService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideImfCardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImfCardService get() {
    return provideImfCardService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideImfCardServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideImfCardServiceFactory(retrofitProvider);
  }

  public static ImfCardService provideImfCardService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails at
    // injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideImfCardService(retrofit));
  }
}
