/*
 * Hilt entry point in the activity component through which AccountUpdateActivity receives its
 * injected members.
 */
package mobi.ixlato.network.v2.presentation.otp.accountupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountUpdateActivity_GeneratedInjector {
  /**
   * The single injection method, which the component implements for this activity.
   */
  void injectAccountUpdateActivity(AccountUpdateActivity accountUpdateActivity);
}
