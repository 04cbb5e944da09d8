/*
 * Hilt entry point installed in the activity component, so that component can inject
 * OrderTrackingActivity.
 */
package mobi.ixlato.network.v2.presentation.order.track;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTrackingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderTrackingActivity_GeneratedInjector {
  /**
   * Takes the activity instance and fills its injected fields from the activity component.
   */
  void injectOrderTrackingActivity(OrderTrackingActivity orderTrackingActivity);
}
