/*
 * Builds WhichStoreInRepositoryImpl from a single ProductService; unlike most factories here, it
 * takes no ClientPreferences input. The constructor stores the provider, and get resolves it and
 * calls newInstance. create wraps the constructor.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.ProductService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhichStoreInRepositoryImpl_Factory implements Factory<WhichStoreInRepositoryImpl> {
  private final Provider<ProductService> productServiceProvider;

  public WhichStoreInRepositoryImpl_Factory(
      Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public WhichStoreInRepositoryImpl get() {
    // The provider is queried on every call, so each repository gets whatever service instance the
    // binding supplies at that time.
    return newInstance(productServiceProvider.get());
  }

  public static WhichStoreInRepositoryImpl_Factory create(
      Provider<ProductService> productServiceProvider) {
    return new WhichStoreInRepositoryImpl_Factory(productServiceProvider);
  }

  public static WhichStoreInRepositoryImpl newInstance(ProductService productService) {
    return new WhichStoreInRepositoryImpl(productService);
  }
}
