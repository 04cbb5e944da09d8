/*
 * Registers ContactPermissionsViewModel with Hilt's view-model lookup. KeyModule contributes the
 * class name to the key set held by the activity-retained component, and BindsModule enters the
 * view model into the string-keyed ViewModel map of the view-model component. Both modules use the
 * same string, which ties a key in the set to its map entry.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ContactPermissionsViewModel.class
)
public final class ContactPermissionsViewModel_HiltModules {
  /**
   * Private constructor: the outer class only holds the two nested modules.
   */
  private ContactPermissionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds, since this set entry and that map
      // key name the same view model.
      return "mobi.ixlato.network.v2.presentation.contactpermissions.ContactPermissionsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ContactPermissionsViewModel as a ViewModel under its class name, so a lookup by that
     * name yields this view model.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.contactpermissions.ContactPermissionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactPermissionsViewModel vm);
  }
}
