/*
 * Creates ImfCardRepositoryImpl objects from a provider of the card service and one of client
 * preferences. get() resolves both providers at call time and passes the results to newInstance,
 * which simply invokes the repository constructor.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.ImfCardService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImfCardRepositoryImpl_Factory implements Factory<ImfCardRepositoryImpl> {
  private final Provider<ImfCardService> serviceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public ImfCardRepositoryImpl_Factory(Provider<ImfCardService> serviceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public ImfCardRepositoryImpl get() {
    // The service provider is read before the preferences provider. Each call yields a new
    // repository, with no caching here.
    return newInstance(serviceProvider.get(), clientPreferencesProvider.get());
  }

  public static ImfCardRepositoryImpl_Factory create(Provider<ImfCardService> serviceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new ImfCardRepositoryImpl_Factory(serviceProvider, clientPreferencesProvider);
  }

  public static ImfCardRepositoryImpl newInstance(ImfCardService service,
      ClientPreferences clientPreferences) {
    return new ImfCardRepositoryImpl(service, clientPreferences);
  }
}
