/*
 * Builds ProductListViewModel instances for the dependency graph from eight injected providers.
 * The constructor only stores the providers and resolves nothing. get() pulls one value from each
 * provider and passes them to newInstance, which calls the ViewModel constructor. create() wraps a
 * set of providers in a new factory, and newInstance() serves callers that already hold the
 * dependencies. The parameters appear in the same order in the constructor, create, newInstance
 * and the ViewModel constructor, so adding or reordering a dependency means changing all four
 * together.
 */
package mobi.ixlato.network.v2.presentation.productlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.repository.CartRepository;
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository;
import mobi.ixlato.network.v2.data.repository.FavoriteRepository;
import mobi.ixlato.network.v2.data.repository.ProductListRepository;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

/**
 * The scope and qualifier metadata annotations carry no values, and the factory keeps no instance,
 * so every get() builds a fresh ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
    private final Provider<ProductListRepository> productListRepositoryProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

    // Holds a CartRepository under the basket name; it fills the fourth position in every call
    // below, between the deeplink repository and analytics.
    private final Provider<CartRepository> basketRepositoryProvider;

    private final Provider<BaseAnalytics> analyticsProvider;

    private final Provider<ClientPreferences> clientPreferencesProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public ProductListViewModel_Factory(Provider<ProductListRepository> productListRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<DeeplinkRepository> deeplinkRepositoryProvider,
            Provider<CartRepository> basketRepositoryProvider, Provider<BaseAnalytics> analyticsProvider,
            Provider<ClientPreferences> clientPreferencesProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.productListRepositoryProvider = productListRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
        this.basketRepositoryProvider = basketRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.clientPreferencesProvider = clientPreferencesProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public ProductListViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in declaration
        // order, from the product list repository to the saved state handle. Whether each call
        // returns a shared or new dependency depends on how that provider is bound.
        return newInstance(productListRepositoryProvider.get(), favoriteRepositoryProvider.get(), deeplinkRepositoryProvider.get(), basketRepositoryProvider.get(), analyticsProvider.get(), clientPreferencesProvider.get(), localDataSourceProvider.get(), savedStateHandleProvider.get());
    }

    // Returns a new factory on each call; the factory holds no state beyond the eight providers it
    // is given.
    public static ProductListViewModel_Factory create(
            Provider<ProductListRepository> productListRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<DeeplinkRepository> deeplinkRepositoryProvider,
            Provider<CartRepository> basketRepositoryProvider, Provider<BaseAnalytics> analyticsProvider,
            Provider<ClientPreferences> clientPreferencesProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new ProductListViewModel_Factory(productListRepositoryProvider, favoriteRepositoryProvider, deeplinkRepositoryProvider, basketRepositoryProvider, analyticsProvider, clientPreferencesProvider, localDataSourceProvider, savedStateHandleProvider);
    }

    public static ProductListViewModel newInstance(ProductListRepository productListRepository,
            FavoriteRepository favoriteRepository, DeeplinkRepository deeplinkRepository,
            CartRepository basketRepository, BaseAnalytics analytics,
            ClientPreferences clientPreferences, LocalDataSource localDataSource,
            SavedStateHandle savedStateHandle) {
        // Passes the arguments straight through in the constructor's order, with no checks of its
        // own.
        return new ProductListViewModel(productListRepository, favoriteRepository, deeplinkRepository, basketRepository, analytics, clientPreferences, localDataSource, savedStateHandle);
    }
}
