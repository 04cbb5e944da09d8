/*
 * Registers OtpViewModel for Hilt's view model lookup: BindsModule binds it into a String-keyed
 * ViewModel map, and KeyModule contributes the matching key string to a String set.
 */
package mobi.ixlato.network.v2.presentation.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.otp.OtpViewModel")
    public abstract ViewModel binds(OtpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      // Kept identical to the StringKey on binds so that both entries name the same view model.
      return "mobi.ixlato.network.v2.presentation.otp.OtpViewModel";
    }
  }
}
