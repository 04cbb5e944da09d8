/*
 * Creates ImfCardViewModel objects for Dagger: get fetches an ImfCardRepository from the stored
 * provider and passes it to newInstance, which runs the constructor; create wraps a provider.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.ImfCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImfCardViewModel_Factory implements Factory<ImfCardViewModel> {
  private final Provider<ImfCardRepository> repositoryProvider;

  public ImfCardViewModel_Factory(Provider<ImfCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImfCardViewModel get() {
    // Each call builds a new view model; whether the repository instance is shared depends on its
    // own binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ImfCardViewModel_Factory create(Provider<ImfCardRepository> repositoryProvider) {
    return new ImfCardViewModel_Factory(repositoryProvider);
  }

  public static ImfCardViewModel newInstance(ImfCardRepository repository) {
    return new ImfCardViewModel(repository);
  }
}
