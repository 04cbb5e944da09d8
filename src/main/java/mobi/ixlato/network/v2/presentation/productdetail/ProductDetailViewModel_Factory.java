/*
 * Creates ProductDetailViewModel instances for Dagger from Providers of ProductDetailRepository,
 * WidgetRecommendationRepository, WhichStoreInRepository, BaseAnalytics and LocalDataSource. The
 * constructor and create only store the providers. get resolves all five and passes them to
 * newInstance, which calls the view model constructor. No dependency is resolved until get runs.
 */
package mobi.ixlato.network.v2.presentation.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.repository.ProductDetailRepository;
import mobi.ixlato.network.v2.data.repository.WhichStoreInRepository;
import mobi.ixlato.network.v2.data.repository.WidgetRecommendationRepository;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * Providers are kept rather than resolved values, so each get() asks them anew; whether that
   * returns a shared or a fresh object depends on each binding's scope.
   */
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<WidgetRecommendationRepository> widgetRecommendationRepositoryProvider;

  private final Provider<WhichStoreInRepository> whichStoreInRepositoryProvider;

  private final Provider<BaseAnalytics> baseAnalyticsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public ProductDetailViewModel_Factory(
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<WidgetRecommendationRepository> widgetRecommendationRepositoryProvider,
      Provider<WhichStoreInRepository> whichStoreInRepositoryProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.widgetRecommendationRepositoryProvider = widgetRecommendationRepositoryProvider;
    this.whichStoreInRepositoryProvider = whichStoreInRepositoryProvider;
    this.baseAnalyticsProvider = baseAnalyticsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // The providers are called left to right in parameter order, and each call yields a new
    // ProductDetailViewModel because the factory keeps no instance.
    return newInstance(productDetailRepositoryProvider.get(), widgetRecommendationRepositoryProvider.get(), whichStoreInRepositoryProvider.get(), baseAnalyticsProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers as given without checking them
   * for null.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<WidgetRecommendationRepository> widgetRecommendationRepositoryProvider,
      Provider<WhichStoreInRepository> whichStoreInRepositoryProvider,
      Provider<BaseAnalytics> baseAnalyticsProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new ProductDetailViewModel_Factory(productDetailRepositoryProvider, widgetRecommendationRepositoryProvider, whichStoreInRepositoryProvider, baseAnalyticsProvider, localDataSourceProvider);
  }

  /**
   * Argument order must match the ProductDetailViewModel constructor. Callers can use this to
   * build the view model from objects they supply directly, without providers.
   */
  public static ProductDetailViewModel newInstance(
      ProductDetailRepository productDetailRepository,
      WidgetRecommendationRepository widgetRecommendationRepository,
      WhichStoreInRepository whichStoreInRepository, BaseAnalytics baseAnalytics,
      LocalDataSource localDataSource) {
    return new ProductDetailViewModel(productDetailRepository, widgetRecommendationRepository, whichStoreInRepository, baseAnalytics, localDataSource);
  }
}
