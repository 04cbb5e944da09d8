/*
 * Wraps SharedListViewModel's KeyModule.provide as a Dagger Factory of String, reached both
 * through get and through the static provide.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist;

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
public final class SharedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the shared instance; the factory carries no fields, so one object serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(SharedListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
