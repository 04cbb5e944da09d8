/*
 * Declares, for the activity component, the method Hilt uses to fill OtpActivity's injected
 * members.
 */
package mobi.ixlato.network.v2.presentation.otp.v1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtpActivity_GeneratedInjector {
  /**
   * Called with the activity instance to be injected.
   */
  void injectOtpActivity(OtpActivity otpActivity);
}
