/*
 * Creates a ProductRecommendationService for Dagger from a Retrofit returned by the stored
 * provider, via ServiceModule.INSTANCE.provideProductRecommendationService. Like the other
 * factories in this package it caches nothing, so the Singleton scope named in its metadata has to
 * be enforced by whatever holds the factory.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.ProductRecommendationService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideProductRecommendationServiceFactory implements Factory<ProductRecommendationService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideProductRecommendationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductRecommendationService get() {
    return provideProductRecommendationService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideProductRecommendationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideProductRecommendationServiceFactory(retrofitProvider);
  }

  public static ProductRecommendationService provideProductRecommendationService(Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null module result, which turns a broken binding into
    // an error at injection time.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideProductRecommendationService(retrofit));
  }
}
