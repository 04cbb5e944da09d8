/*
 * Registers ContactViewModel with Hilt's view-model lookup in two halves. KeyModule adds the class
 * name to a key set in the activity-retained component, and BindsModule maps the same name to the
 * ContactViewModel binding in the view-model component. The two strings are identical, so a key
 * found in the set selects this entry in the map.
 */
package mobi.ixlato.network.v2.presentation.contact;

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
    topLevelClass = ContactViewModel.class
)
public final class ContactViewModel_HiltModules {
  /**
   * Private, so the class is never instantiated; it only groups the two modules.
   */
  private ContactViewModel_HiltModules() {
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
      // Fully qualified class name used as the key. If the class is renamed or moved and this
      // string is not changed, the key no longer matches the class.
      return "mobi.ixlato.network.v2.presentation.contact.ContactViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type, keyed by its class name, so a map
     * lookup returns it.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.contact.ContactViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel vm);
  }
}
