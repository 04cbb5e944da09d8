/*
 * Dagger factory that supplies the view model key string from KeyModule.provide through a single
 * shared instance.
 */
package mobi.ixlato.network.v2.presentation.whichstorein;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhichStoreInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhichStoreInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the instance lazily on first access, and every call returns
    // that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(WhichStoreInViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WhichStoreInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhichStoreInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
