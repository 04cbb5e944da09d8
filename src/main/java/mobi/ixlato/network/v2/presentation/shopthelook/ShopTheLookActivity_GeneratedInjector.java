/*
 * Declares the hook that the activity-scoped Hilt component implements; calling
 * injectShopTheLookActivity fills the injected members of a given ShopTheLookActivity.
 */
package mobi.ixlato.network.v2.presentation.shopthelook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopTheLookActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopTheLookActivity_GeneratedInjector {
  void injectShopTheLookActivity(ShopTheLookActivity activity);
}
