/*
 * Hilt entry point on the activity component. Hilt_LoginRegisterActivity casts its component to
 * this type and calls the method to fill LoginRegisterActivity's injected fields.
 */
package mobi.ixlato.network.v1.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginRegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginRegisterActivity_GeneratedInjector {
  void injectLoginRegisterActivity(LoginRegisterActivity loginRegisterActivity);
}
