/*
 * Lets Hilt's activity component inject dependencies into an ImfCardBalanceEntryActivity: the
 * component implements this interface, and calling its single method fills the activity's injected
 * members.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImfCardBalanceEntryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImfCardBalanceEntryActivity_GeneratedInjector {
  void injectImfCardBalanceEntryActivity(ImfCardBalanceEntryActivity imfCardBalanceEntryActivity);
}
