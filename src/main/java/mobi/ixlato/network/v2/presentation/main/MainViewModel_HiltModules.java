/*
 * Registers MainViewModel for Hilt's name-based view-model lookup in two halves. BindsModule,
 * installed in the view-model component, puts the instance into a map under its fully qualified
 * class name. KeyModule, installed in the activity-retained component, adds the same name to the
 * key set.
 */
package mobi.ixlato.network.v2.presentation.main;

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
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mobi.ixlato.network.v2.presentation.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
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
      // This literal must stay identical to the StringKey on BindsModule.binds, or the key set and
      // the map disagree.
      return "mobi.ixlato.network.v2.presentation.main.MainViewModel";
    }
  }
}
