/*
 * Builds a CartViewModel from four providers: a cart repository, a product recommendation
 * repository, an event logger and an ImfCard repository. The constructor only stores the
 * providers. Each get call asks every provider for a value and passes the four values, in the
 * order the CartViewModel constructor expects, to newInstance.
 */
package mobi.ixlato.network.v2.presentation.cart.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.CartRepository;
import mobi.ixlato.network.v2.data.repository.ImfCardRepository;
import mobi.ixlato.network.v2.data.repository.ProductRecommendationRepository;
import mobi.ixlato.network.v2.util.eventLogger.EventLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  /**
   * Providers are asked again on every get, so whether instances are shared across view models
   * depends on how each binding is scoped.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ProductRecommendationRepository> productRecommendationRepositoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ImfCardRepository> imfCardRepositoryProvider;

  public CartViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRecommendationRepository> productRecommendationRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ImfCardRepository> imfCardRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productRecommendationRepositoryProvider = productRecommendationRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.imfCardRepositoryProvider = imfCardRepositoryProvider;
  }

  @Override
  public CartViewModel get() {
    // Nothing is cached here, so every call returns a new CartViewModel. If the view model's
    // constructor signature changes, this call and newInstance must change with it.
    return newInstance(cartRepositoryProvider.get(), productRecommendationRepositoryProvider.get(), eventLoggerProvider.get(), imfCardRepositoryProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductRecommendationRepository> productRecommendationRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ImfCardRepository> imfCardRepositoryProvider) {
    return new CartViewModel_Factory(cartRepositoryProvider, productRecommendationRepositoryProvider, eventLoggerProvider, imfCardRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static CartViewModel newInstance(CartRepository cartRepository,
      ProductRecommendationRepository productRecommendationRepository, EventLogger eventLogger,
      ImfCardRepository imfCardRepository) {
    return new CartViewModel(cartRepository, productRecommendationRepository, eventLogger, imfCardRepository);
  }
}
