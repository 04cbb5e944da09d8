/*
 * Builds MemberShipRepositoryImpl objects from providers of the user service and client
 * preferences. Both providers are stored at construction and queried only inside get(), which
 * forwards the two values to newInstance and from there to the repository constructor.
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
public final class MemberShipRepositoryImpl_Factory implements Factory<MemberShipRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public MemberShipRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public MemberShipRepositoryImpl get() {
    // Each call asks both providers in order and returns a new repository. A provider that throws
    // leaves no partial object behind.
    return newInstance(userServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static MemberShipRepositoryImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new MemberShipRepositoryImpl_Factory(userServiceProvider, clientPreferencesProvider);
  }

  public static MemberShipRepositoryImpl newInstance(UserService userService,
      ClientPreferences clientPreferences) {
    return new MemberShipRepositoryImpl(userService, clientPreferences);
  }
}
