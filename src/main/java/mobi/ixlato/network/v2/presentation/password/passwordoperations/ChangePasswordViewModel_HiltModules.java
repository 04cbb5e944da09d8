/*
 * Registers ChangePasswordViewModel with Hilt through two nested modules tied by one class-name
 * string. BindsModule, in ViewModelComponent, places the view model into the ViewModel map under
 * that key. KeyModule, in ActivityRetainedComponent, adds the identical string to the key set.
 */
package mobi.ixlato.network.v2.presentation.password.passwordoperations;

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
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.password.passwordoperations.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel viewmodel);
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
      // Kept identical to the @StringKey value above; changing one without the other splits the
      // registration.
      return "mobi.ixlato.network.v2.presentation.password.passwordoperations.ChangePasswordViewModel";
    }
  }
}
