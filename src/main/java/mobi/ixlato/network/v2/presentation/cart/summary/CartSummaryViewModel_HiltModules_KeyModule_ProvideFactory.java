/*
 * Exposes the CartSummaryViewModel key string from KeyModule to Dagger as a Factory<String>
 * carrying the key-set qualifier. The factory has no fields, so create returns a single shared
 * instance held in a nested class.
 */
package mobi.ixlato.network.v2.presentation.cart.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CartSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null. It returns a fixed string, so the check
    // always succeeds.
    return Preconditions.checkNotNullFromProvides(CartSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CartSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
