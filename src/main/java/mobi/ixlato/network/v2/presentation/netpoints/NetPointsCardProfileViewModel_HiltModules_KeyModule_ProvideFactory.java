/*
 * Supplies the KeySet string from KeyModule as a Dagger Factory<String>. The factory holds no
 * state, so one shared instance serves every caller. Both get and the static provide return the
 * module's string after a non-null check.
 */
package mobi.ixlato.network.v2.presentation.netpoints;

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
public final class NetPointsCardProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetPointsCardProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetPointsCardProfileViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class loads only when create first touches it, giving a lazily built single
  // instance without explicit locking.
  private static final class InstanceHolder {
    private static final NetPointsCardProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetPointsCardProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
