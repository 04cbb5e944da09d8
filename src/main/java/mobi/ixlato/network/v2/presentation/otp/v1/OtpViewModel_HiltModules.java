/*
 * Makes OtpViewModel retrievable through Hilt's view-model map. Its class name is added to the key
 * set of the activity-retained component and, in the view-model component, bound as the map key
 * for the instance.
 */
package mobi.ixlato.network.v2.presentation.otp.v1;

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
    topLevelClass = OtpViewModel.class
)
public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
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
      // Must equal the StringKey on BindsModule.binds, or the key and the binding are left
      // unpaired.
      return "mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.otp.v1.OtpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OtpViewModel vm);
  }
}
