/*
 * Creates LogoutDialogViewModel objects for Dagger: get fetches a ProfileRepository from the
 * stored provider and passes it to newInstance, which runs the constructor; create wraps a
 * provider in a new factory.
 */
package mobi.ixlato.network.v2.presentation.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutDialogViewModel_Factory implements Factory<LogoutDialogViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public LogoutDialogViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LogoutDialogViewModel get() {
    // Each call builds a new view model; whether the repository instance is shared depends on its
    // own binding's scope.
    return newInstance(profileRepositoryProvider.get());
  }

  public static LogoutDialogViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new LogoutDialogViewModel_Factory(profileRepositoryProvider);
  }

  public static LogoutDialogViewModel newInstance(ProfileRepository profileRepository) {
    return new LogoutDialogViewModel(profileRepository);
  }
}
