/*
 * Builds ContactPermissionsRepositoryImpl from client preferences and a UserService, both found by
 * type since no qualifiers are recorded. The factory holds two providers, and on each get() it
 * resolves preferences first and the user service second. It then calls newInstance, which
 * constructs a new repository every time.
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
public final class ContactPermissionsRepositoryImpl_Factory implements Factory<ContactPermissionsRepositoryImpl> {
  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  public ContactPermissionsRepositoryImpl_Factory(
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<UserService> userServiceProvider) {
    // Stored without checks, so a null provider fails only when get() calls it.
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ContactPermissionsRepositoryImpl get() {
    // Preferences are requested before the user service, matching the constructor, and a fault in
    // the preferences provider means the user service is never requested.
    return newInstance(clientPreferencesProvider.get(), userServiceProvider.get());
  }

  public static ContactPermissionsRepositoryImpl_Factory create(
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<UserService> userServiceProvider) {
    return new ContactPermissionsRepositoryImpl_Factory(clientPreferencesProvider, userServiceProvider);
  }

  public static ContactPermissionsRepositoryImpl newInstance(ClientPreferences clientPreferences,
      UserService userService) {
    return new ContactPermissionsRepositoryImpl(clientPreferences, userService);
  }
}
