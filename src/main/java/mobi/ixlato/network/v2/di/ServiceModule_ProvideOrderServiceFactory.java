/*
 * Turns a Retrofit from the held provider into an OrderService for Dagger, through
 * ServiceModule.INSTANCE.provideOrderService. get() serves the component, and the static
 * provideOrderService serves callers that already have a Retrofit.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.OrderService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideOrderServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    return provideOrderService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideOrderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideOrderServiceFactory(retrofitProvider);
  }

  public static OrderService provideOrderService(Retrofit retrofit) {
    // Both paths end here, so every OrderService this class returns has passed the non-null check,
    // which throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideOrderService(retrofit));
  }
}
