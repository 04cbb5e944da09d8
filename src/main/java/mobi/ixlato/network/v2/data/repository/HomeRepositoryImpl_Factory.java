/*
 * Supplies HomeRepositoryImpl instances to Dagger from providers of the content service, client
 * preferences and local data source. The providers stay unresolved until get(), which reads one
 * value from each and passes them through newInstance to the repository constructor. newInstance
 * also lets callers build the repository from plain objects.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.service.ContentService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public HomeRepositoryImpl_Factory(Provider<ContentService> contentServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Calls the providers in parameter order on every call and builds a fresh repository each
    // time. An exception from any provider stops the call before the constructor runs.
    return newInstance(contentServiceProvider.get(), clientPreferencesProvider.get(), localDataSourceProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<ContentService> contentServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new HomeRepositoryImpl_Factory(contentServiceProvider, clientPreferencesProvider, localDataSourceProvider);
  }

  public static HomeRepositoryImpl newInstance(ContentService contentService,
      ClientPreferences clientPreferences, LocalDataSource localDataSource) {
    return new HomeRepositoryImpl(contentService, clientPreferences, localDataSource);
  }
}
