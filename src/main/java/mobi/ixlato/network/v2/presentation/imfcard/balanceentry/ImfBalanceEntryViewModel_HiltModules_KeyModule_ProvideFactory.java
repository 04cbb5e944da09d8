/*
 * Supplies the ImfBalanceEntryViewModel key string to Dagger through one shared, stateless
 * factory. Both get() and the static provide() return KeyModule's value after a not-null check.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImfBalanceEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImfBalanceEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ImfBalanceEntryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImfBalanceEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImfBalanceEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
