/*
 * Declares the entry point that the activity component uses to perform member injection on an
 * OrderCancelActivity; Hilt installs it in ActivityComponent and calls injectOrderCancelActivity
 * with the activity instance.
 */
package mobi.ixlato.network.v2.presentation.order.cancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderCancelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderCancelActivity_GeneratedInjector {
  void injectOrderCancelActivity(OrderCancelActivity orderCancelActivity);
}
