/*
 * Creates CartSummaryViewModel instances from one CartRepository provider, which is stored at
 * construction. get fetches a repository and passes it to newInstance. create and newInstance are
 * static entry points for building the factory or the view model directly.
 */
package mobi.ixlato.network.v2.presentation.cart.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartSummaryViewModel_Factory implements Factory<CartSummaryViewModel> {
  private final Provider<CartRepository> repositoryProvider;

  public CartSummaryViewModel_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartSummaryViewModel get() {
    // Builds a fresh view model on each call. Whether the repository is shared is up to the
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static CartSummaryViewModel_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new CartSummaryViewModel_Factory(repositoryProvider);
  }

  public static CartSummaryViewModel newInstance(CartRepository repository) {
    return new CartSummaryViewModel(repository);
  }
}
