/*
 * Assembles ProfileRepositoryImpl from five dependencies: a UserService, ClientPreferences, an
 * OtpCheckDataSource, a LocalDataSource and a CoroutineDispatcher. The constructor stores one
 * provider for each. get resolves all five in that order and forwards them to newInstance, which
 * calls the repository constructor once per get. create wraps the constructor for callers that
 * hold providers.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.repository.datasource.OtpCheckDataSource;
import mobi.ixlato.network.v2.data.service.UserService;

@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<OtpCheckDataSource> otpCheckDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  // The dispatcher is whichever CoroutineDispatcher this provider yields; the factory itself does
  // not choose or switch threads.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProfileRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<OtpCheckDataSource> otpCheckDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.otpCheckDataSourceProvider = otpCheckDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Arguments resolve left to right: the user service, the preferences, the OTP data source, the
    // local data source and then the dispatcher. If any provider throws, no repository is built.
    return newInstance(userServiceProvider.get(), clientPreferencesProvider.get(), otpCheckDataSourceProvider.get(), localDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<OtpCheckDataSource> otpCheckDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProfileRepositoryImpl_Factory(userServiceProvider, clientPreferencesProvider, otpCheckDataSourceProvider, localDataSourceProvider, ioDispatcherProvider);
  }

  public static ProfileRepositoryImpl newInstance(UserService userService,
      ClientPreferences clientPreferences, OtpCheckDataSource otpCheckDataSource,
      LocalDataSource localDataSource, CoroutineDispatcher ioDispatcher) {
    // Each parameter has a distinct type, so passing arguments in the wrong order to the
    // repository constructor shows up as a compile error.
    return new ProfileRepositoryImpl(userService, clientPreferences, otpCheckDataSource, localDataSource, ioDispatcher);
  }
}
