/*
 * Supplies the KeyModule's key string as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide and reject a null result through checkNotNullFromProvides.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerCampaignReceiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerCampaignReceiveViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerCampaignReceiveViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single instance until create first reads it, relying on
  // Java's lazy class initialisation.
  private static final class InstanceHolder {
    private static final CustomerCampaignReceiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerCampaignReceiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
