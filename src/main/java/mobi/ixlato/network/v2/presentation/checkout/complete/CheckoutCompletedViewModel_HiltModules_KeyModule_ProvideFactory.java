/*
 * Supplies the CheckoutCompletedViewModel key string from KeyModule to Dagger as a Factory<String>
 * marked with the key-set qualifier. Having no state, the factory is shared as one instance that
 * create returns from a nested holder class.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null. This method returns a
    // constant string, so it never throws here.
    return Preconditions.checkNotNullFromProvides(CheckoutCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckoutCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
