/*
 * Declares a Hilt entry point, installed in the activity component, through which that component
 * injects the members of a CustomerCampaignReceiveActivity.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerCampaignReceiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerCampaignReceiveActivity_GeneratedInjector {
  /**
   * Called with the activity instance so the component can fill its injected members.
   */
  void injectCustomerCampaignReceiveActivity(
      CustomerCampaignReceiveActivity customerCampaignReceiveActivity);
}
