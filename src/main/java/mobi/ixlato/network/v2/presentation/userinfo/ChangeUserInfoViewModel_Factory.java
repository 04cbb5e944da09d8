/*
 * Creates ChangeUserInfoViewModel instances for Dagger from one provider of UpdateUserRepository.
 * Every get() call reads that provider and forwards the repository to newInstance. newInstance is
 * also public for code that constructs the ViewModel with a repository it already has.
 */
package mobi.ixlato.network.v2.presentation.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.UpdateUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeUserInfoViewModel_Factory implements Factory<ChangeUserInfoViewModel> {
  private final Provider<UpdateUserRepository> updateUserRepositoryProvider;

  public ChangeUserInfoViewModel_Factory(
      Provider<UpdateUserRepository> updateUserRepositoryProvider) {
    this.updateUserRepositoryProvider = updateUserRepositoryProvider;
  }

  @Override
  public ChangeUserInfoViewModel get() {
    // The repository is fetched per call rather than cached, so sharing across ViewModels is
    // decided by the provider's binding scope.
    return newInstance(updateUserRepositoryProvider.get());
  }

  public static ChangeUserInfoViewModel_Factory create(
      Provider<UpdateUserRepository> updateUserRepositoryProvider) {
    return new ChangeUserInfoViewModel_Factory(updateUserRepositoryProvider);
  }

  public static ChangeUserInfoViewModel newInstance(UpdateUserRepository updateUserRepository) {
    return new ChangeUserInfoViewModel(updateUserRepository);
  }
}
