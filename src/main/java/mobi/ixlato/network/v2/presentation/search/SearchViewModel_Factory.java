/*
 * Creates SearchViewModel instances for Dagger from seven providers: the search, favorite, product
 * list, cart and deeplink repositories, a local data source and a Facebook event logger. The
 * constructor and create only store the providers, and nothing is resolved until get. get pulls
 * one value from each provider and hands all seven to newInstance. Because get asks the providers
 * again on each call, every call builds a new view model, and whether the dependencies themselves
 * are shared is up to each provider.
 */
package mobi.ixlato.network.v2.presentation.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.repository.CartRepository;
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository;
import mobi.ixlato.network.v2.data.repository.FavoriteRepository;
import mobi.ixlato.network.v2.data.repository.ProductListRepository;
import mobi.ixlato.network.v2.data.repository.SearchRepository;
import mobi.ixlato.network.v2.util.eventLogger.FacebookEventLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // Each field keeps a provider, not a resolved object, so building the factory creates no
  // dependency.
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ProductListRepository> productListRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  private final Provider<FacebookEventLogger> facebookEventLoggerProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ProductListRepository> productListRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<FacebookEventLogger> facebookEventLoggerProvider) {
    // Stored in the same order as the constructor parameters; no null check is made here.
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.productListRepositoryProvider = productListRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    this.facebookEventLoggerProvider = facebookEventLoggerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are called in Java's left-to-right argument order, so the search repository is
    // resolved first and the event logger last.
    return newInstance(searchRepositoryProvider.get(), favoriteRepositoryProvider.get(), productListRepositoryProvider.get(), cartRepositoryProvider.get(), localDataSourceProvider.get(), deeplinkRepositoryProvider.get(), facebookEventLoggerProvider.get());
  }

  // Static entry equivalent to calling the constructor; callers can obtain the factory without
  // using new.
  public static SearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ProductListRepository> productListRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<DeeplinkRepository> deeplinkRepositoryProvider,
      Provider<FacebookEventLogger> facebookEventLoggerProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, favoriteRepositoryProvider, productListRepositoryProvider, cartRepositoryProvider, localDataSourceProvider, deeplinkRepositoryProvider, facebookEventLoggerProvider);
  }

  // Builds the view model from dependencies already in hand, skipping the providers. get uses it,
  // and it can be called directly when the values are known.
  public static SearchViewModel newInstance(SearchRepository searchRepository,
      FavoriteRepository favoriteRepository, ProductListRepository productListRepository,
      CartRepository cartRepository, LocalDataSource localDataSource,
      DeeplinkRepository deeplinkRepository, FacebookEventLogger facebookEventLogger) {
    return new SearchViewModel(searchRepository, favoriteRepository, productListRepository, cartRepository, localDataSource, deeplinkRepository, facebookEventLogger);
  }
}
