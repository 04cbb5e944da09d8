/*
 * Declares the entry point through which the activity-level Hilt component injects the members of
 * a DeleteAccountActivity.
 */
package mobi.ixlato.network.v2.presentation.deleteaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeleteAccountActivity_GeneratedInjector {
  /**
   * Receives the activity, and the component sets each of its injected members.
   */
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
