/*
 * Declares the member injection hook for an OtpActivity instance.
 */
package mobi.ixlato.network.v2.presentation.otp;

public interface OtpActivity_GeneratedInjector {
  void injectOtpActivity(OtpActivity otpActivity);
}
