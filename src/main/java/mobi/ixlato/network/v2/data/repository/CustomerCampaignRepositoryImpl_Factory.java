/*
 * Creates CustomerCampaignRepositoryImpl from a UserService and ClientPreferences. Both providers
 * are captured at construction, and get() resolves the user service, then the preferences, and
 * passes them to newInstance. The empty scope and qualifier metadata mean an unscoped binding
 * matched by type. This class keeps no instance, so each get() returns a new repository.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.UserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerCampaignRepositoryImpl_Factory implements Factory<CustomerCampaignRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public CustomerCampaignRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public CustomerCampaignRepositoryImpl get() {
    // Two provider lookups happen per call; if the first throws, no preferences lookup happens and
    // no repository is created.
    return newInstance(userServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static CustomerCampaignRepositoryImpl_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new CustomerCampaignRepositoryImpl_Factory(userServiceProvider, clientPreferencesProvider);
  }

  public static CustomerCampaignRepositoryImpl newInstance(UserService userService,
      ClientPreferences clientPreferences) {
    // Bypasses the providers for callers that already hold both objects.
    return new CustomerCampaignRepositoryImpl(userService, clientPreferences);
  }
}
