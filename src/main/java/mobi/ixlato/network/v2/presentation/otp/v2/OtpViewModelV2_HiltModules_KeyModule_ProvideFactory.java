/*
 * Wraps KeyModule.provide as a Factory of the OtpViewModelV2 key string and checks that the value
 * is not null before returning it.
 */
package mobi.ixlato.network.v2.presentation.otp.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtpViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one lazily loaded instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtpViewModelV2_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading builds INSTANCE on the first use of create.
   */
  private static final class InstanceHolder {
    private static final OtpViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
