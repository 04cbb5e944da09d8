/*
 * Registers CheckoutCompletedViewModel for Hilt's view-model lookup using two modules.
 * BindsModule, in ViewModelComponent, binds the view model into a ViewModel map keyed by its fully
 * qualified class name. KeyModule, in ActivityRetainedComponent, adds the identical name to the
 * HiltViewModelMap key set.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete;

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
    topLevelClass = CheckoutCompletedViewModel.class
)
public final class CheckoutCompletedViewModel_HiltModules {
  private CheckoutCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here must match the one KeyModule.provide returns character for character.
     * Renaming the class means updating both, or the two registrations disagree.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutCompletedViewModel vm);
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
      return "mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedViewModel";
    }
  }
}
