/*
 * Declares an activity-component entry point whose single method lets Hilt inject the fields of a
 * LogoutDialogActivity instance it is given.
 */
package mobi.ixlato.network.v2.presentation.logout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogoutDialogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LogoutDialogActivity_GeneratedInjector {
  void injectLogoutDialogActivity(LogoutDialogActivity logoutDialogActivity);
}
