/*
 * Registers DeleteAccountViewModel with Hilt's view-model lookup. KeyModule places the class name
 * in the key set of the activity-retained component, and BindsModule maps that same name to the
 * view model in the view-model component. The matching strings connect the set entry to the map
 * entry.
 */
package mobi.ixlato.network.v2.presentation.deleteaccount;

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
    topLevelClass = DeleteAccountViewModel.class
)
public final class DeleteAccountViewModel_HiltModules {
  /**
   * Private, so the holder class cannot be instantiated.
   */
  private DeleteAccountViewModel_HiltModules() {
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
      // Key string for the set; it must match the StringKey used in BindsModule.
      return "mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds DeleteAccountViewModel as a ViewModel in the map under its fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }
}
