/*
 * Declares a Hilt entry point in the activity component; its single method lets the component
 * inject the members of the SharedProductsListActivity it receives.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SharedProductsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharedProductsListActivity_GeneratedInjector {
  void injectSharedProductsListActivity(SharedProductsListActivity sharedProductsListActivity);
}
