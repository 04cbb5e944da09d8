/*
 * Registers CustomerCampaignReceiveViewModel with Hilt's view-model lookup in two halves.
 * KeyModule adds the class name to the key set in the activity-retained component, and BindsModule
 * maps the same name to the view model in the view-model component. The two string values must
 * match, or the key and the binding will not line up.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = CustomerCampaignReceiveViewModel.class
)
public final class CustomerCampaignReceiveViewModel_HiltModules {
  private CustomerCampaignReceiveViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a plain ViewModel entry in the map, without a method body
     * of its own.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerCampaignReceiveViewModel vm);
  }
}
