/*
 * Builds ProductDetailRepositoryImpl objects from seven providers: the product, points and content
 * services, client preferences, and the add-to-favorite, add-to-cart and delete-from-favorite use
 * cases. The providers are stored untouched and read only when get() runs. get() collects one
 * value from each and hands them to newInstance for the repository constructor. newInstance can
 * also be called on its own with ready-made dependencies.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.repository.usecase.AddToCartUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.DeleteFromFavoriteUseCase;
import mobi.ixlato.network.v2.data.service.ContentService;
import mobi.ixlato.network.v2.data.service.NetPointsService;
import mobi.ixlato.network.v2.data.service.ProductService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailRepositoryImpl_Factory implements Factory<ProductDetailRepositoryImpl> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<NetPointsService> netPointsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  /**
   * The three use-case providers follow the services and preferences in the order add-to-favorite,
   * add-to-cart, then delete-from-favorite, which is the order this repository's constructor
   * expects. FavoriteRepositoryImpl's constructor, by contrast, takes delete-from-favorite before
   * add-to-cart.
   */
  private final Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<DeleteFromFavoriteUseCase> deleteFromFavoriteUseCaseProvider;

  /**
   * Stores the seven providers without checking them, so a null one surfaces only when get() calls
   * it.
   */
  public ProductDetailRepositoryImpl_Factory(Provider<ProductService> productServiceProvider,
      Provider<NetPointsService> netPointsServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<DeleteFromFavoriteUseCase> deleteFromFavoriteUseCaseProvider) {
    this.productServiceProvider = productServiceProvider;
    this.netPointsServiceProvider = netPointsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.addToFavoriteUseCaseProvider = addToFavoriteUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.deleteFromFavoriteUseCaseProvider = deleteFromFavoriteUseCaseProvider;
  }

  @Override
  public ProductDetailRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the product service provider is asked first
    // and the delete-from-favorite provider last. A throwing provider stops the rest, and each
    // successful call returns a new repository.
    return newInstance(productServiceProvider.get(), netPointsServiceProvider.get(), contentServiceProvider.get(), clientPreferencesProvider.get(), addToFavoriteUseCaseProvider.get(), addToCartUseCaseProvider.get(), deleteFromFavoriteUseCaseProvider.get());
  }

  public static ProductDetailRepositoryImpl_Factory create(
      Provider<ProductService> productServiceProvider,
      Provider<NetPointsService> netPointsServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<DeleteFromFavoriteUseCase> deleteFromFavoriteUseCaseProvider) {
    return new ProductDetailRepositoryImpl_Factory(productServiceProvider, netPointsServiceProvider, contentServiceProvider, clientPreferencesProvider, addToFavoriteUseCaseProvider, addToCartUseCaseProvider, deleteFromFavoriteUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged to the repository constructor, with no provider involved.
   */
  public static ProductDetailRepositoryImpl newInstance(ProductService productService,
      NetPointsService netPointsService, ContentService contentService,
      ClientPreferences clientPreferences, AddToFavoriteUseCase addToFavoriteUseCase,
      AddToCartUseCase addToCartUseCase, DeleteFromFavoriteUseCase deleteFromFavoriteUseCase) {
    return new ProductDetailRepositoryImpl(productService, netPointsService, contentService, clientPreferences, addToFavoriteUseCase, addToCartUseCase, deleteFromFavoriteUseCase);
  }
}
