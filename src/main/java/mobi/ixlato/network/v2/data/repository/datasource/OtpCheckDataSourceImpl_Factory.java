/*
 * Builds OtpCheckDataSourceImpl objects from three providers: an IO coroutine dispatcher, the user
 * service and client preferences. The constructor or create stores the providers. Each get() then
 * pulls one value from every provider and passes them to newInstance, which calls the data source
 * constructor.
 */
package mobi.ixlato.network.v2.data.repository.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.UserService;

@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
public final class OtpCheckDataSourceImpl_Factory implements Factory<OtpCheckDataSourceImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  /**
   * Providers are stored as given, with no null check, so a null one shows up only as a
   * NullPointerException from the next get().
   */
  public OtpCheckDataSourceImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public OtpCheckDataSourceImpl get() {
    // Java evaluates arguments left to right, so the dispatcher is fetched before the user service
    // and the preferences.
    return newInstance(ioDispatcherProvider.get(), userServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static OtpCheckDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new OtpCheckDataSourceImpl_Factory(ioDispatcherProvider, userServiceProvider, clientPreferencesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies; the
   * argument order must match the data source constructor.
   */
  public static OtpCheckDataSourceImpl newInstance(CoroutineDispatcher ioDispatcher,
      UserService userService, ClientPreferences clientPreferences) {
    return new OtpCheckDataSourceImpl(ioDispatcher, userService, clientPreferences);
  }
}
