/*
 * Declares the injection method that Hilt's ActivityComponent uses to fill the injected members of
 * a CartActivity, tied to that activity through OriginatingElement.
 */
package mobi.ixlato.network.v2.presentation.cart.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
