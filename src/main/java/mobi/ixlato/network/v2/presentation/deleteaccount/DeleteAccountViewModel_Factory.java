/*
 * Builds DeleteAccountViewModel instances for the dependency graph. create wraps a
 * ProfileRepository provider, get fetches a repository from it on every call, and newInstance
 * hands that repository to the view model constructor.
 */
package mobi.ixlato.network.v2.presentation.deleteaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  /**
   * Source of the ProfileRepository, queried once per built view model.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // A new view model on every call; whether it shares a repository with others depends on how
    // the provider is scoped.
    return newInstance(profileRepositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Static helper that bypasses the provider, so tests or other factories can pass a repository
   * directly.
   */
  public static DeleteAccountViewModel newInstance(ProfileRepository profileRepository) {
    return new DeleteAccountViewModel(profileRepository);
  }
}
