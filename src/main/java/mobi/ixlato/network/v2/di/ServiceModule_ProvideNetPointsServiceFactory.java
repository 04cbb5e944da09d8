/*
 * Produces a NetPointsService for Dagger by fetching a Retrofit from its provider and delegating
 * to ServiceModule.INSTANCE.provideNetPointsService. The provider is resolved only when get()
 * runs, not when create() or the constructor wire up the factory.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.NetPointsService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideNetPointsServiceFactory implements Factory<NetPointsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideNetPointsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetPointsService get() {
    // Each call repeats the Retrofit lookup and the module call, so any reuse of one service
    // instance comes from outside this class.
    return provideNetPointsService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideNetPointsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideNetPointsServiceFactory(retrofitProvider);
  }

  public static NetPointsService provideNetPointsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideNetPointsService(retrofit));
  }
}
