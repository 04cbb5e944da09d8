/*
 * Registers OtpViewModelV2 with Hilt's view-model lookup. KeyModule contributes its fully
 * qualified name to the key set held by the activity-retained component, and BindsModule maps the
 * same name to the instance within the view-model component.
 */
package mobi.ixlato.network.v2.presentation.otp.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OtpViewModelV2.class
)
public final class OtpViewModelV2_HiltModules {
  private OtpViewModelV2_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay identical to the StringKey on BindsModule.binds below.
      return "mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.otp.v2.OtpViewModelV2")
    @HiltViewModelMap
    public abstract ViewModel binds(OtpViewModelV2 vm);
  }
}
