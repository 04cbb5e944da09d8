/*
 * Builds MainRepositoryImpl from a user service, client preferences and a coroutine dispatcher.
 * Each value is taken from its provider when get() runs, then handed to newInstance and on to the
 * repository constructor.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.UserService;

/**
 * The qualifier metadata names the Dispatcher qualifier. The dispatcher provider passed in must
 * therefore be the one bound under that qualifier, not just any CoroutineDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  /**
   * Supplies the dispatcher passed to the repository as ioDispatcher, and is asked again on each
   * get().
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MainRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    return newInstance(userServiceProvider.get(), clientPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static MainRepositoryImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainRepositoryImpl_Factory(userServiceProvider, clientPreferencesProvider, ioDispatcherProvider);
  }

  public static MainRepositoryImpl newInstance(UserService userService,
      ClientPreferences clientPreferences, CoroutineDispatcher ioDispatcher) {
    return new MainRepositoryImpl(userService, clientPreferences, ioDispatcher);
  }
}
