/*
 * Hands Dagger a MenuService made from the Retrofit the held provider returns, via
 * ServiceModule.INSTANCE.provideMenuService. The scope metadata marks the binding Singleton, yet
 * this class stores nothing, so any single-instance guarantee rests on how the component holds the
 * factory.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.MenuService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideMenuServiceFactory implements Factory<MenuService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMenuServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuService get() {
    return provideMenuService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideMenuServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMenuServiceFactory(retrofitProvider);
  }

  public static MenuService provideMenuService(Retrofit retrofit) {
    // A null from the module becomes an exception here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideMenuService(retrofit));
  }
}
