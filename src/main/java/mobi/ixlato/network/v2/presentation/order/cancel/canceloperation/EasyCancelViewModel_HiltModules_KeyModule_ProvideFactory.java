/*
 * Exposes KeyModule's EasyCancelViewModel key as a Factory<String> for the graph. The factory
 * carries no fields, so create hands back one lazily made shared instance, and get simply
 * delegates to the static provide.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation;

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
public final class EasyCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EasyCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module ever returns null, because a @Provides method
    // may not yield null here.
    return Preconditions.checkNotNullFromProvides(EasyCancelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EasyCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EasyCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
