/*
 * Creates ChangePasswordRepositoryImpl from a UserService and a ClientPreferences object, each
 * held as a provider. get() resolves the user service first and then the preferences, and hands
 * both to newInstance in that order. Nothing is cached, so each call gives a new repository, and
 * both inputs are matched by type because no qualifiers are recorded.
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
public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public ChangePasswordRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    // If the user service provider throws, the preferences provider is never asked and no
    // repository is created.
    return newInstance(userServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new ChangePasswordRepositoryImpl_Factory(userServiceProvider, clientPreferencesProvider);
  }

  public static ChangePasswordRepositoryImpl newInstance(UserService userService,
      ClientPreferences clientPreferences) {
    // Direct construction path for callers that already hold both objects.
    return new ChangePasswordRepositoryImpl(userService, clientPreferences);
  }
}
