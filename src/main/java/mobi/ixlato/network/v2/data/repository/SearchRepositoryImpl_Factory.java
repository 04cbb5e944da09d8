/*
 * Creates SearchRepositoryImpl objects for Dagger from a ProductService and ClientPreferences, the
 * same two inputs the product list and size reminder factories take. The constructor keeps both
 * providers, and get resolves them and calls newInstance. create builds the factory from
 * providers.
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
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public SearchRepositoryImpl_Factory(Provider<ProductService> productServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.productServiceProvider = productServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // No instance is cached here. Two get calls give two repositories, which may share service and
    // preferences objects if the providers return the same ones.
    return newInstance(productServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<ProductService> productServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new SearchRepositoryImpl_Factory(productServiceProvider, clientPreferencesProvider);
  }

  public static SearchRepositoryImpl newInstance(ProductService productService,
      ClientPreferences clientPreferences) {
    return new SearchRepositoryImpl(productService, clientPreferences);
  }
}
