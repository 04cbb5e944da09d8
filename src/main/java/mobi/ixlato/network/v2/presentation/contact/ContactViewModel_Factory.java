/*
 * Builds ContactViewModel instances for the dependency graph. create wraps a repository provider
 * in a factory, and each get call asks that provider for a ContactRepository and passes it to
 * newInstance, which calls the constructor.
 */
package mobi.ixlato.network.v2.presentation.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.ContactRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  /**
   * Kept as a provider so the repository is looked up on each get, not when the factory is built.
   */
  private final Provider<ContactRepository> repositoryProvider;

  public ContactViewModel_Factory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactViewModel get() {
    // Each call builds a new view model; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<ContactRepository> repositoryProvider) {
    return new ContactViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory.
   */
  public static ContactViewModel newInstance(ContactRepository repository) {
    return new ContactViewModel(repository);
  }
}
