/*
 * Makes CartSummaryViewModel findable by Hilt through two modules. BindsModule, in
 * ViewModelComponent, binds the view model into a ViewModel map under its fully qualified class
 * name. KeyModule, in ActivityRetainedComponent, contributes the same name to the HiltViewModelMap
 * key set.
 */
package mobi.ixlato.network.v2.presentation.cart.summary;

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
    topLevelClass = CartSummaryViewModel.class
)
public final class CartSummaryViewModel_HiltModules {
  private CartSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value and the string returned by KeyModule.provide must stay identical, or the
     * map entry and the key set no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CartSummaryViewModel vm);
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
      return "mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryViewModel";
    }
  }
}
