/*
 * Builds SizeReminderViewModel instances for Dagger from a single repository provider. get() asks
 * that provider on each call and passes the result to newInstance. Callers that already hold a
 * repository can also call newInstance directly.
 */
package mobi.ixlato.network.v2.presentation.sizereminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.SizeReminderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SizeReminderViewModel_Factory implements Factory<SizeReminderViewModel> {
  private final Provider<SizeReminderRepository> repositoryProvider;

  public SizeReminderViewModel_Factory(Provider<SizeReminderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SizeReminderViewModel get() {
    // Whether successive ViewModels share one repository depends on the provider's scope, not on
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SizeReminderViewModel_Factory create(
      Provider<SizeReminderRepository> repositoryProvider) {
    return new SizeReminderViewModel_Factory(repositoryProvider);
  }

  public static SizeReminderViewModel newInstance(SizeReminderRepository repository) {
    return new SizeReminderViewModel(repository);
  }
}
