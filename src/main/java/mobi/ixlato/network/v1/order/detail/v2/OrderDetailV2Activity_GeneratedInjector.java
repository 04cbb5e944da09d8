/*
 * Hilt entry point, installed in the activity component, whose single method lets that component
 * inject dependencies into the fields of an OrderDetailV2Activity.
 */
package mobi.ixlato.network.v1.order.detail.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailV2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderDetailV2Activity_GeneratedInjector {
  void injectOrderDetailV2Activity(OrderDetailV2Activity OrderDetailV2Activity);
}
