/*
 * Hilt entry point in the activity component for injecting OtpActivityV2's members.
 */
package mobi.ixlato.network.v2.presentation.otp.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpActivityV2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtpActivityV2_GeneratedInjector {
  /**
   * Receives the activity instance whose injected fields the component fills.
   */
  void injectOtpActivityV2(OtpActivityV2 otpActivityV2);
}
