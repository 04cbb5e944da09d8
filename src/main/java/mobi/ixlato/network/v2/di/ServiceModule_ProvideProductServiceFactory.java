/*
 * Builds ProductService for injection from a Retrofit that is read from its provider only when get
 * runs, not when the factory is made. get and the static provideProductService both go through
 * ServiceModule, and a null service throws in checkNotNullFromProvides. The Singleton scope tells
 * the component to keep the first service it gets.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.ProductService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideProductServiceFactory implements Factory<ProductService> {
  /**
   * Holding a Provider rather than a Retrofit lets Retrofit be resolved late and scoped on its
   * own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideProductServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideProductServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideProductServiceFactory(retrofitProvider);
  }

  public static ProductService provideProductService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideProductService(retrofit));
  }
}
