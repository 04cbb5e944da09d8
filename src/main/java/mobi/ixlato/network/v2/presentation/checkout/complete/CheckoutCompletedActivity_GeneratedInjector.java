/*
 * Declares the injection method that Hilt's ActivityComponent calls to populate the injected
 * members of a CheckoutCompletedActivity, linked to it through OriginatingElement.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutCompletedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutCompletedActivity_GeneratedInjector {
  void injectCheckoutCompletedActivity(CheckoutCompletedActivity checkoutCompletedActivity);
}
