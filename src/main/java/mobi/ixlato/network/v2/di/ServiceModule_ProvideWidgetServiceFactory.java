/*
 * Makes a WidgetService available to Dagger by taking a Retrofit from the held provider and
 * handing it to ServiceModule.INSTANCE.provideWidgetService. get() is the component's entry point,
 * while create() only wraps the provider for later use.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.WidgetService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideWidgetServiceFactory implements Factory<WidgetService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideWidgetServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetService get() {
    // A new lookup and module call run on each get(), so whether callers share one service depends
    // on the component, not on this class.
    return provideWidgetService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideWidgetServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideWidgetServiceFactory(retrofitProvider);
  }

  public static WidgetService provideWidgetService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideWidgetService(retrofit));
  }
}
