/*
 * Produces UpdateUserRepositoryImpl from a UserService and ClientPreferences. Both providers are
 * captured in the constructor and resolved inside get, which then calls newInstance. create
 * returns a factory wrapping the given providers.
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
    "rawtypes"
})
public final class UpdateUserRepositoryImpl_Factory implements Factory<UpdateUserRepositoryImpl> {
  // The factory does not call this provider until get runs, so creating the factory does not
  // resolve the user service.
  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public UpdateUserRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public UpdateUserRepositoryImpl get() {
    // Each call builds a new repository, fetching the user service before the preferences. If
    // either provider throws, no repository is built.
    return newInstance(userServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static UpdateUserRepositoryImpl_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new UpdateUserRepositoryImpl_Factory(userServiceProvider, clientPreferencesProvider);
  }

  public static UpdateUserRepositoryImpl newInstance(UserService userService,
      ClientPreferences clientPreferences) {
    return new UpdateUserRepositoryImpl(userService, clientPreferences);
  }
}
