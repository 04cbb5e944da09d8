/*
 * Makes SizeReminderRepositoryImpl instances from a ProductService and ClientPreferences. The
 * constructor stores both providers, and get resolves them and hands them to newInstance, which
 * invokes the repository constructor. create produces the factory from providers.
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
public final class SizeReminderRepositoryImpl_Factory implements Factory<SizeReminderRepositoryImpl> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public SizeReminderRepositoryImpl_Factory(Provider<ProductService> productServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.productServiceProvider = productServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public SizeReminderRepositoryImpl get() {
    // Resolution happens at call time, service first, so each get returns a distinct repository
    // built from whatever the providers supply at that moment.
    return newInstance(productServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static SizeReminderRepositoryImpl_Factory create(
      Provider<ProductService> productServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new SizeReminderRepositoryImpl_Factory(productServiceProvider, clientPreferencesProvider);
  }

  // Can be called directly with ready objects, skipping the providers entirely.
  public static SizeReminderRepositoryImpl newInstance(ProductService productService,
      ClientPreferences clientPreferences) {
    return new SizeReminderRepositoryImpl(productService, clientPreferences);
  }
}
