/*
 * Builds ProductListRepositoryImpl instances for Dagger from a ProductService and
 * ClientPreferences. The constructor stores two providers, and get resolves both on each call and
 * hands them to newInstance, which calls the repository constructor. create is a static route to
 * the same factory constructor.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.ProductService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListRepositoryImpl_Factory implements Factory<ProductListRepositoryImpl> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public ProductListRepositoryImpl_Factory(Provider<ProductService> productServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.productServiceProvider = productServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public ProductListRepositoryImpl get() {
    // Arguments are evaluated left to right, so the service is fetched before the preferences.
    // Each call yields a new repository, and this class adds no null check on what the providers
    // return.
    return newInstance(productServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static ProductListRepositoryImpl_Factory create(
      Provider<ProductService> productServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new ProductListRepositoryImpl_Factory(productServiceProvider, clientPreferencesProvider);
  }

  public static ProductListRepositoryImpl newInstance(ProductService productService,
      ClientPreferences clientPreferences) {
    return new ProductListRepositoryImpl(productService, clientPreferences);
  }
}
