/*
 * Hilt entry point installed in the activity component; WhichStoreInActivity receives its injected
 * members through injectWhichStoreInActivity.
 */
package mobi.ixlato.network.v2.presentation.whichstorein;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhichStoreInActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WhichStoreInActivity_GeneratedInjector {
  void injectWhichStoreInActivity(WhichStoreInActivity whichStoreInActivity);
}
