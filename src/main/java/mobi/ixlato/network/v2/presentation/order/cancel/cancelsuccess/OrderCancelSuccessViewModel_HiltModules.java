/*
 * Makes OrderCancelSuccessViewModel findable by Hilt's view-model factory. Two modules cooperate
 * through one string. KeyModule adds the class's qualified name to the KeySet set of
 * ActivityRetainedComponent. BindsModule binds the view model into ViewModelComponent's map under
 * that name as a plain ViewModel.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess;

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
    topLevelClass = OrderCancelSuccessViewModel.class
)
public final class OrderCancelSuccessViewModel_HiltModules {
  private OrderCancelSuccessViewModel_HiltModules() {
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
      // Has to equal the @StringKey on binds exactly, so a class move or rename needs both strings
      // updated together.
      return "mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess.OrderCancelSuccessViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is typed as ViewModel, so lookups by this key return the base type and callers
     * cast back to OrderCancelSuccessViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess.OrderCancelSuccessViewModel")
    public abstract ViewModel binds(OrderCancelSuccessViewModel vm);
  }
}
