/*
 * Produces OrderCancelRepositoryImpl objects for Dagger from a user service provider and a client
 * preferences provider. Nothing is resolved when the factory is made; get() reads both providers
 * and passes their values, via newInstance, to the repository constructor.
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
public final class OrderCancelRepositoryImpl_Factory implements Factory<OrderCancelRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public OrderCancelRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public OrderCancelRepositoryImpl get() {
    // Runs on every request for the repository. Each call returns a new object built from whatever
    // the providers yield at that moment.
    return newInstance(userServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static OrderCancelRepositoryImpl_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new OrderCancelRepositoryImpl_Factory(userServiceProvider, clientPreferencesProvider);
  }

  public static OrderCancelRepositoryImpl newInstance(UserService userService,
      ClientPreferences clientPreferences) {
    return new OrderCancelRepositoryImpl(userService, clientPreferences);
  }
}
