/*
 * Builds DeeplinkRepositoryImpl from a DeeplinkService and ClientPreferences, each taken from a
 * provider that the factory stores once and reads on every get(). The service is requested first
 * and the preferences second, and the pair goes to newInstance, which calls the constructor in the
 * same order. No instance is cached here, so repeated get() calls give distinct repositories.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.DeeplinkService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeeplinkRepositoryImpl_Factory implements Factory<DeeplinkRepositoryImpl> {
  private final Provider<DeeplinkService> deeplinkServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public DeeplinkRepositoryImpl_Factory(Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public DeeplinkRepositoryImpl get() {
    // A new repository is built per call, using whatever service and preferences its providers
    // return at that moment.
    return newInstance(deeplinkServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static DeeplinkRepositoryImpl_Factory create(
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new DeeplinkRepositoryImpl_Factory(deeplinkServiceProvider, clientPreferencesProvider);
  }

  public static DeeplinkRepositoryImpl newInstance(DeeplinkService deeplinkService,
      ClientPreferences clientPreferences) {
    // Direct path for callers that already hold both objects, skipping provider lookups.
    return new DeeplinkRepositoryImpl(deeplinkService, clientPreferences);
  }
}
