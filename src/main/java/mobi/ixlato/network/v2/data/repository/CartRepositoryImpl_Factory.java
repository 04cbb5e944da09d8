/*
 * Wires CartRepositoryImpl together from eleven inputs: five service interfaces, client
 * preferences, the local data source, three use cases for favorites, cart badge count and adding
 * to cart, and an IO coroutine dispatcher. The factory stores one provider per input and defers
 * all of them. Only get() resolves them, one after another in constructor order, and passes the
 * results by position to newInstance, which calls the repository constructor. The scope metadata
 * is empty and nothing is cached, so every get() builds a new repository.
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
import mobi.ixlato.network.v2.data.repository.usecase.AddToCartUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase;
import mobi.ixlato.network.v2.data.repository.usecase.GetCartBadgeCountUseCase;
import mobi.ixlato.network.v2.data.service.GiftCardService;
import mobi.ixlato.network.v2.data.service.HopiService;
import mobi.ixlato.network.v2.data.service.KartacaService;
import mobi.ixlato.network.v2.data.service.NetPointsService;
import mobi.ixlato.network.v2.data.service.OrderService;

/**
 * The recorded Dispatcher qualifier means at least one input, not only the dispatcher's type,
 * decides which binding the graph supplies.
 */
@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  // These eleven final fields are the factory's only state, set once in the constructor, so
  // repeated get() calls all draw from the same providers.
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<NetPointsService> netPointsServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider;

  private final Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<KartacaService> kartacaServiceProvider;

  private final Provider<HopiService> hopiServiceProvider;

  private final Provider<GiftCardService> giftCardServiceProvider;

  // The dispatcher is the last argument in the constructor, create and newInstance; every call
  // passes arguments by position, so this order must stay the same in all of them.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CartRepositoryImpl_Factory(Provider<OrderService> orderServiceProvider,
      Provider<NetPointsService> netPointsServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<KartacaService> kartacaServiceProvider, Provider<HopiService> hopiServiceProvider,
      Provider<GiftCardService> giftCardServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Assignments only, with no null checks: a null provider is noticed as a NullPointerException
    // only when get() reaches it, after the providers before it have already been resolved.
    this.orderServiceProvider = orderServiceProvider;
    this.netPointsServiceProvider = netPointsServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.addToFavoriteUseCaseProvider = addToFavoriteUseCaseProvider;
    this.getCartBadgeCountUseCaseProvider = getCartBadgeCountUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.kartacaServiceProvider = kartacaServiceProvider;
    this.hopiServiceProvider = hopiServiceProvider;
    this.giftCardServiceProvider = giftCardServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Resolution runs left to right: if the fourth provider, the local data source, throws, the
    // first three values have already been fetched and are discarded, and no repository is built.
    return newInstance(orderServiceProvider.get(), netPointsServiceProvider.get(), clientPreferencesProvider.get(), localDataSourceProvider.get(), addToFavoriteUseCaseProvider.get(), getCartBadgeCountUseCaseProvider.get(), addToCartUseCaseProvider.get(), kartacaServiceProvider.get(), hopiServiceProvider.get(), giftCardServiceProvider.get(), ioDispatcherProvider.get());
  }

  // Equivalent to the constructor and keeps the same eleven-parameter order, so adding a
  // dependency means changing the fields, the constructor, create, get and newInstance together.
  public static CartRepositoryImpl_Factory create(Provider<OrderService> orderServiceProvider,
      Provider<NetPointsService> netPointsServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AddToFavoriteUseCase> addToFavoriteUseCaseProvider,
      Provider<GetCartBadgeCountUseCase> getCartBadgeCountUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<KartacaService> kartacaServiceProvider, Provider<HopiService> hopiServiceProvider,
      Provider<GiftCardService> giftCardServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CartRepositoryImpl_Factory(orderServiceProvider, netPointsServiceProvider, clientPreferencesProvider, localDataSourceProvider, addToFavoriteUseCaseProvider, getCartBadgeCountUseCaseProvider, addToCartUseCaseProvider, kartacaServiceProvider, hopiServiceProvider, giftCardServiceProvider, ioDispatcherProvider);
  }

  // Takes ready-made dependencies, not providers, so a caller can build the repository without a
  // graph; get() is this call after each provider has been resolved.
  public static CartRepositoryImpl newInstance(OrderService orderService,
      NetPointsService netPointsService, ClientPreferences clientPreferences,
      LocalDataSource localDataSource, AddToFavoriteUseCase addToFavoriteUseCase,
      GetCartBadgeCountUseCase getCartBadgeCountUseCase, AddToCartUseCase addToCartUseCase,
      KartacaService kartacaService, HopiService hopiService, GiftCardService giftCardService,
      CoroutineDispatcher ioDispatcher) {
    return new CartRepositoryImpl(orderService, netPointsService, clientPreferences, localDataSource, addToFavoriteUseCase, getCartBadgeCountUseCase, addToCartUseCase, kartacaService, hopiService, giftCardService, ioDispatcher);
  }
}
