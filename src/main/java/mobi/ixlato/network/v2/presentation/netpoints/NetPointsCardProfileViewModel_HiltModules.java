/*
 * Registers NetPointsCardProfileViewModel with Hilt's view-model lookup through two Dagger modules
 * that must share one key string. KeyModule adds the fully qualified class name to a set in the
 * activity-retained component. BindsModule puts the view model into a string-keyed map in the
 * view-model component under that same name.
 */
package mobi.ixlato.network.v2.presentation.netpoints;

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
    topLevelClass = NetPointsCardProfileViewModel.class
)
public final class NetPointsCardProfileViewModel_HiltModules {
  private NetPointsCardProfileViewModel_HiltModules() {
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
      // This value and the @StringKey on binds below name the same class, so a rename or package
      // move has to change both strings together.
      return "mobi.ixlato.network.v2.presentation.netpoints.NetPointsCardProfileViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mobi.ixlato.network.v2.presentation.netpoints.NetPointsCardProfileViewModel")
    public abstract ViewModel binds(NetPointsCardProfileViewModel vm);
  }
}
