/*
 * Links ChangeUserInfoViewModel into Hilt's ViewModel lookup. BindsModule contributes the instance
 * to a string-keyed map in the ViewModel component. KeyModule contributes the same fully qualified
 * name to a key set in the activity-retained component. Both strings must match for the two
 * entries to refer to the same ViewModel.
 */
package mobi.ixlato.network.v2.presentation.userinfo;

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
    topLevelClass = ChangeUserInfoViewModel.class
)
public final class ChangeUserInfoViewModel_HiltModules {
  private ChangeUserInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeUserInfoViewModel vm);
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
      // Kept identical to the @StringKey on binds; changing one without the other makes the key
      // set and the map disagree.
      return "mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoViewModel";
    }
  }
}
