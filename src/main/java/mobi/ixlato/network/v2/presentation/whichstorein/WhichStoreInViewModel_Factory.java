/*
 * Dagger factory that builds a new WhichStoreInViewModel from a WhichStoreInRepository, which it
 * takes from a provider on each get call.
 */
package mobi.ixlato.network.v2.presentation.whichstorein;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.WhichStoreInRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhichStoreInViewModel_Factory implements Factory<WhichStoreInViewModel> {
  private final Provider<WhichStoreInRepository> repositoryProvider;

  public WhichStoreInViewModel_Factory(Provider<WhichStoreInRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WhichStoreInViewModel get() {
    // The provider is called each time, so whether the repository instance is shared depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static WhichStoreInViewModel_Factory create(
      Provider<WhichStoreInRepository> repositoryProvider) {
    return new WhichStoreInViewModel_Factory(repositoryProvider);
  }

  // Used by get, and callable directly when a repository is already at hand.
  public static WhichStoreInViewModel newInstance(WhichStoreInRepository repository) {
    return new WhichStoreInViewModel(repository);
  }
}
