/*
 * Supplies the ContactPermissionsViewModel key string to the graph. Both get and the static
 * provide return the value of KeyModule.provide after checking it is not null, and create always
 * returns the same lazily made instance.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactPermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactPermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No fields means one instance is enough for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module returns null, rather than adding null to the key set.
    return Preconditions.checkNotNullFromProvides(ContactPermissionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ContactPermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
