/*
 * Hilt entry point on the fragment component. Hilt_ForgotPasswordFragment casts its component to
 * this type and calls the method to fill ForgotPasswordFragment's injected fields.
 */
package mobi.ixlato.network.v1.login.forgotPassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
