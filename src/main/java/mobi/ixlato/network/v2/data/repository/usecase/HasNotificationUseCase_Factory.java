/*
 * Supplies HasNotificationUseCase objects built from the local data source, a DengageManager from
 * the Dengage SDK and an IO coroutine dispatcher. get() resolves the three providers in that order
 * and passes them to newInstance, which calls the use case constructor. No result is kept, so each
 * call yields a new use case.
 */
package mobi.ixlato.network.v2.data.repository.usecase;

import com.dengage.sdk.DengageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mobi.ixlato.network.v2.data.local.LocalDataSource;

@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
public final class HasNotificationUseCase_Factory implements Factory<HasNotificationUseCase> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  /**
   * The SDK manager arrives through a provider just like the app's own types, so the graph needs a
   * binding for DengageManager.
   */
  private final Provider<DengageManager> dengageManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HasNotificationUseCase_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<DengageManager> dengageManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.dengageManagerProvider = dengageManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HasNotificationUseCase get() {
    // If any provider throws, the exception propagates and no use case is created.
    return newInstance(localDataSourceProvider.get(), dengageManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static HasNotificationUseCase_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<DengageManager> dengageManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HasNotificationUseCase_Factory(localDataSourceProvider, dengageManagerProvider, ioDispatcherProvider);
  }

  /**
   * Unlike most factories here, the dispatcher comes last, and positional arguments must follow
   * this order exactly.
   */
  public static HasNotificationUseCase newInstance(LocalDataSource localDataSource,
      DengageManager dengageManager, CoroutineDispatcher ioDispatcher) {
    return new HasNotificationUseCase(localDataSource, dengageManager, ioDispatcher);
  }
}
