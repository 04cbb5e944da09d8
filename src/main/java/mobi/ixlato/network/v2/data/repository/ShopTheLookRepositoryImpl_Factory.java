/*
 * Supplies ShopTheLookRepositoryImpl built from a ProductService, an OrderService and
 * ClientPreferences. The constructor keeps one provider per input, and get resolves them left to
 * right and delegates to newInstance. create is a static wrapper around the constructor for
 * callers that already hold providers.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.OrderService;
import mobi.ixlato.network.v2.data.service.ProductService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTheLookRepositoryImpl_Factory implements Factory<ShopTheLookRepositoryImpl> {
  private final Provider<ProductService> productServiceProvider;

  // In every signature here the order service sits between the product service and the
  // preferences. get, create and newInstance must keep that order to match the repository
  // constructor.
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public ShopTheLookRepositoryImpl_Factory(Provider<ProductService> productServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.productServiceProvider = productServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public ShopTheLookRepositoryImpl get() {
    // Builds a new repository on each call, with no caching or null check in this class.
    return newInstance(productServiceProvider.get(), orderServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static ShopTheLookRepositoryImpl_Factory create(
      Provider<ProductService> productServiceProvider, Provider<OrderService> orderServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new ShopTheLookRepositoryImpl_Factory(productServiceProvider, orderServiceProvider, clientPreferencesProvider);
  }

  public static ShopTheLookRepositoryImpl newInstance(ProductService productService,
      OrderService orderService, ClientPreferences clientPreferences) {
    return new ShopTheLookRepositoryImpl(productService, orderService, clientPreferences);
  }
}
