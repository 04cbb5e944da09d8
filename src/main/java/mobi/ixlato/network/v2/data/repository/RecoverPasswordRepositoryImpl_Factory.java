/*
 * Produces RecoverPasswordRepositoryImpl instances from a UserService, ClientPreferences and a
 * LocalDataSource. The constructor stores the three providers, which are queried only when get
 * runs; get then passes the resolved values to newInstance. create offers the same factory
 * construction as a static call.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.service.UserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoverPasswordRepositoryImpl_Factory implements Factory<RecoverPasswordRepositoryImpl> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  // Like the other two providers, this one is queried again on every get, so the lifetime of the
  // LocalDataSource comes from its binding and not from this factory.
  private final Provider<LocalDataSource> localDataSourceProvider;

  public RecoverPasswordRepositoryImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public RecoverPasswordRepositoryImpl get() {
    // Each call constructs a separate repository, resolving the service first, then the
    // preferences, then the local data source.
    return newInstance(userServiceProvider.get(), clientPreferencesProvider.get(), localDataSourceProvider.get());
  }

  public static RecoverPasswordRepositoryImpl_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new RecoverPasswordRepositoryImpl_Factory(userServiceProvider, clientPreferencesProvider, localDataSourceProvider);
  }

  public static RecoverPasswordRepositoryImpl newInstance(UserService userService,
      ClientPreferences clientPreferences, LocalDataSource localDataSource) {
    return new RecoverPasswordRepositoryImpl(userService, clientPreferences, localDataSource);
  }
}
