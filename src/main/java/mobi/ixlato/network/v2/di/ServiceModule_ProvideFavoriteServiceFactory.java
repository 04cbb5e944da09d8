/*
 * Supplies FavoriteService to Dagger by passing a Retrofit from retrofitProvider to
 * ServiceModule.INSTANCE.provideFavoriteService each time get() runs. It records the same
 * NetworkService qualifier as the network Retrofit factory, with Singleton scope as metadata. The
 * factory itself holds no service instance.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.FavoriteService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideFavoriteServiceFactory implements Factory<FavoriteService> {
  /**
   * Kept as a Provider, the Retrofit is looked up only when get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFavoriteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteService get() {
    return provideFavoriteService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideFavoriteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFavoriteServiceFactory(retrofitProvider);
  }

  public static FavoriteService provideFavoriteService(Retrofit retrofit) {
    // If the module returns null, Dagger's precondition throws here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFavoriteService(retrofit));
  }
}
