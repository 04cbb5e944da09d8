/*
 * Declares the method Hilt's ActivityComponent uses to inject the members of a
 * CartSummaryActivity, linked to that activity through OriginatingElement.
 */
package mobi.ixlato.network.v2.presentation.cart.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartSummaryActivity_GeneratedInjector {
  void injectCartSummaryActivity(CartSummaryActivity cartSummaryActivity);
}
