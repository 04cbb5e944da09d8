/*
 * Builds ImfBalanceEntryViewModel instances for Dagger from one card repository provider. get()
 * resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.ImfCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImfBalanceEntryViewModel_Factory implements Factory<ImfBalanceEntryViewModel> {
  private final Provider<ImfCardRepository> imfCardRepositoryProvider;

  public ImfBalanceEntryViewModel_Factory(
      Provider<ImfCardRepository> imfCardRepositoryProvider) {
    this.imfCardRepositoryProvider = imfCardRepositoryProvider;
  }

  @Override
  public ImfBalanceEntryViewModel get() {
    // The provider is asked on every call, so each new view model gets whatever instance the
    // repository binding's scope yields.
    return newInstance(imfCardRepositoryProvider.get());
  }

  public static ImfBalanceEntryViewModel_Factory create(
      Provider<ImfCardRepository> imfCardRepositoryProvider) {
    return new ImfBalanceEntryViewModel_Factory(imfCardRepositoryProvider);
  }

  /**
   * Lets callers with a repository already in hand build the view model directly.
   */
  public static ImfBalanceEntryViewModel newInstance(ImfCardRepository imfCardRepository) {
    return new ImfBalanceEntryViewModel(imfCardRepository);
  }
}
