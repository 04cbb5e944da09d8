/*
 * Registers OrderTrackingViewModel with Hilt's view-model lookup in two halves. KeyModule adds its
 * class name to the key set in the activity-retained component, and BindsModule maps that same
 * name to the instance in the view-model component. The two strings must match exactly, or the
 * view model cannot be found by key.
 */
package mobi.ixlato.network.v2.presentation.order.track;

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
    topLevelClass = OrderTrackingViewModel.class
)
public final class OrderTrackingViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private OrderTrackingViewModel_HiltModules() {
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
      return "mobi.ixlato.network.v2.presentation.order.track.OrderTrackingViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.order.track.OrderTrackingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderTrackingViewModel vm);
  }
}
