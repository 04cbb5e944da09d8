/*
 * Declares the hook that the activity-scoped Hilt component implements; calling
 * injectChangeUserInfoActivity populates the injected members of a given ChangeUserInfoActivity.
 */
package mobi.ixlato.network.v2.presentation.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeUserInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeUserInfoActivity_GeneratedInjector {
  void injectChangeUserInfoActivity(ChangeUserInfoActivity activity);
}
