/*
 * Supplies ContentService by passing a Retrofit, read from retrofitProvider at each get(), to
 * ServiceModule.INSTANCE.provideContentService. The NetworkService qualifier recorded here matches
 * the one on NetworkModule_ProvideNetworkRetrofitFactory. The factory caches nothing itself, and
 * scope is metadata only.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.ContentService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideContentServiceFactory implements Factory<ContentService> {
  /**
   * It is held as a Provider, so the Retrofit is not resolved until a ContentService is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideContentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentService get() {
    return provideContentService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideContentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideContentServiceFactory(retrofitProvider);
  }

  public static ContentService provideContentService(Retrofit retrofit) {
    // A null from the module throws through Dagger's check instead of being returned.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideContentService(retrofit));
  }
}
