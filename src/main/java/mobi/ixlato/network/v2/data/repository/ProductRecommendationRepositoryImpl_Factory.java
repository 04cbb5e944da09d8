/*
 * Supplies ProductRecommendationRepositoryImpl objects to Dagger by pairing a
 * ProductRecommendationService with ClientPreferences. The providers captured in the constructor
 * are resolved only inside get, which then delegates to newInstance. create and newInstance are
 * static entry points to those same two steps.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.ProductRecommendationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRecommendationRepositoryImpl_Factory implements Factory<ProductRecommendationRepositoryImpl> {
  // Kept as a provider rather than a service, so resolution is deferred until get runs instead of
  // happening when the factory is created.
  private final Provider<ProductRecommendationService> serviceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public ProductRecommendationRepositoryImpl_Factory(
      Provider<ProductRecommendationService> serviceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public ProductRecommendationRepositoryImpl get() {
    return newInstance(serviceProvider.get(), clientPreferencesProvider.get());
  }

  public static ProductRecommendationRepositoryImpl_Factory create(
      Provider<ProductRecommendationService> serviceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new ProductRecommendationRepositoryImpl_Factory(serviceProvider, clientPreferencesProvider);
  }

  public static ProductRecommendationRepositoryImpl newInstance(ProductRecommendationService service,
      ClientPreferences clientPreferences) {
    // Parameter order must match the repository constructor, service first and then preferences;
    // get relies on the same order.
    return new ProductRecommendationRepositoryImpl(service, clientPreferences);
  }
}
