/*
 * Makes ImfBalanceEntryViewModel reachable through Hilt's view model map. BindsModule binds the
 * concrete view model as a ViewModel under its fully qualified class name in the view model
 * component, and KeyModule publishes that name into the key set held by the activity-retained
 * component.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry;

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
    topLevelClass = ImfBalanceEntryViewModel.class
)
public final class ImfBalanceEntryViewModel_HiltModules {
  private ImfBalanceEntryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger uses the injected ImfBalanceEntryViewModel itself as the map
     * value.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImfBalanceEntryViewModel vm);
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

      // Kept identical to the map key in BindsModule.
      return "mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel";
    }
  }
}
