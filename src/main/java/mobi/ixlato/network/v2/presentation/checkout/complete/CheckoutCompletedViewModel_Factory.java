/*
 * Produces CheckoutCompletedViewModel instances from one CheckoutCompletedRepository provider held
 * since construction. get pulls a repository from the provider and hands it to newInstance. The
 * static create and newInstance build the factory or the view model without an instance of this
 * class.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.CheckoutCompletedRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutCompletedViewModel_Factory implements Factory<CheckoutCompletedViewModel> {
  private final Provider<CheckoutCompletedRepository> repositoryProvider;

  public CheckoutCompletedViewModel_Factory(
      Provider<CheckoutCompletedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutCompletedViewModel get() {
    // No instance is kept, so every call returns a new view model. Sharing of the repository
    // depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static CheckoutCompletedViewModel_Factory create(
      Provider<CheckoutCompletedRepository> repositoryProvider) {
    return new CheckoutCompletedViewModel_Factory(repositoryProvider);
  }

  public static CheckoutCompletedViewModel newInstance(CheckoutCompletedRepository repository) {
    return new CheckoutCompletedViewModel(repository);
  }
}
