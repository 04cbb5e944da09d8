/*
 * Registers OutletViewModel with Hilt in two parts. BindsModule, installed in ViewModelComponent,
 * puts the view model into the ViewModel map under its class-name string. KeyModule, installed in
 * ActivityRetainedComponent, adds that same string to the key set.
 */
package mobi.ixlato.network.v2.presentation.outlet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = OutletViewModel.class
)
public final class OutletViewModel_HiltModules {
  private OutletViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must stay identical, because both
     * name the same view model entry.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.outlet.OutletViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OutletViewModel viewmodel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Any change to this literal must be made to the @StringKey above as well.
      return "mobi.ixlato.network.v2.presentation.outlet.OutletViewModel";
    }
  }
}
