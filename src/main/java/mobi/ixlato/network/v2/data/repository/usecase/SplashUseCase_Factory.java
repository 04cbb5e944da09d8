/*
 * Creates SplashUseCase objects from an IO coroutine dispatcher, the local data source, the
 * content service and client preferences. The factory stores one provider per dependency. get()
 * resolves all four in that order and hands the values to newInstance, the only caller of the use
 * case constructor. Nothing is cached, so each get() returns a separate SplashUseCase.
 */
package mobi.ixlato.network.v2.data.repository.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.service.ContentService;

@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
public final class SplashUseCase_Factory implements Factory<SplashUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Among the factories here, only this one requests ContentService; the others use the user,
   * order or favorite services.
   */
  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  /**
   * Stores the four providers without checking them, so a null one fails at the next get().
   */
  public SplashUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public SplashUseCase get() {
    // If a provider throws, the ones before it in this order have already been called and no use
    // case is built.
    return newInstance(ioDispatcherProvider.get(), localDataSourceProvider.get(), contentServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static SplashUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new SplashUseCase_Factory(ioDispatcherProvider, localDataSourceProvider, contentServiceProvider, clientPreferencesProvider);
  }

  /**
   * Lets callers that hold the four dependencies build the use case directly, in constructor
   * order.
   */
  public static SplashUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LocalDataSource localDataSource, ContentService contentService,
      ClientPreferences clientPreferences) {
    return new SplashUseCase(ioDispatcher, localDataSource, contentService, clientPreferences);
  }
}
