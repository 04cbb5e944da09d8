/*
 * Registers WhichStoreInViewModel with Hilt's view model map. One module binds the class into a
 * map keyed by its fully qualified name, and the other contributes the same name to the key set.
 * The two strings must match for the view model to be found by its key.
 */
package mobi.ixlato.network.v2.presentation.whichstorein;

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
    topLevelClass = WhichStoreInViewModel.class
)
public final class WhichStoreInViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private WhichStoreInViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WhichStoreInViewModel vm);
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
      return "mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInViewModel";
    }
  }
}
