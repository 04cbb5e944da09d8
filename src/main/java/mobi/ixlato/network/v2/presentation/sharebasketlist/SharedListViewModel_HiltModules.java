/*
 * Registers SharedListViewModel with Hilt's view-model lookup. KeyModule puts the class name into
 * the key set of the activity-retained component, while BindsModule maps that name to the view
 * model in the view-model component.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist;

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
    topLevelClass = SharedListViewModel.class
)
public final class SharedListViewModel_HiltModules {
  private SharedListViewModel_HiltModules() {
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
      // Has to match the StringKey on binds below; a mismatch leaves the key set and the map out
      // of step.
      return "mobi.ixlato.network.v2.presentation.sharebasketlist.SharedListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds rather than Provides, so the concrete instance is exposed as a ViewModel without
     * a wrapper method.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.sharebasketlist.SharedListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedListViewModel vm);
  }
}
