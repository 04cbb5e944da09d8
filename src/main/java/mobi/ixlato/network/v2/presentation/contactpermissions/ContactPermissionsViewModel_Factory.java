/*
 * Builds ContactPermissionsViewModel instances for the dependency graph. create stores a
 * ContactPermissionsRepository provider in a new factory, get pulls a repository from that
 * provider on every call, and newInstance passes it straight to the view model constructor. The
 * factory itself keeps no other state.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.ContactPermissionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactPermissionsViewModel_Factory implements Factory<ContactPermissionsViewModel> {
  /**
   * Read on every get call, never at construction, so the repository is resolved only when a view
   * model is requested.
   */
  private final Provider<ContactPermissionsRepository> contactPermissionsRepositoryProvider;

  public ContactPermissionsViewModel_Factory(
      Provider<ContactPermissionsRepository> contactPermissionsRepositoryProvider) {
    this.contactPermissionsRepositoryProvider = contactPermissionsRepositoryProvider;
  }

  @Override
  public ContactPermissionsViewModel get() {
    // Returns a fresh view model each time; reuse of the repository instance is decided by the
    // provider's scope.
    return newInstance(contactPermissionsRepositoryProvider.get());
  }

  public static ContactPermissionsViewModel_Factory create(
      Provider<ContactPermissionsRepository> contactPermissionsRepositoryProvider) {
    return new ContactPermissionsViewModel_Factory(contactPermissionsRepositoryProvider);
  }

  /**
   * Static entry that needs only a repository, so callers with one in hand can skip the provider.
   */
  public static ContactPermissionsViewModel newInstance(
      ContactPermissionsRepository contactPermissionsRepository) {
    return new ContactPermissionsViewModel(contactPermissionsRepository);
  }
}
