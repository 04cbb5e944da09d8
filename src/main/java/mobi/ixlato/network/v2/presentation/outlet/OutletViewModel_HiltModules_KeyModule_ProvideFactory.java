/*
 * Supplies the OutletViewModel key string to Dagger as a Factory<String>; get and provide both
 * delegate to KeyModule.provide, and create hands out one shared factory.
 */
package mobi.ixlato.network.v2.presentation.outlet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OutletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OutletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(OutletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised by the JVM on first access, so INSTANCE is created
   * lazily, once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final OutletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
