/*
 * Exposes KeyModule's view-model name to Dagger as a KeySet-qualified String; create returns one
 * shared factory instance, and provide throws if the module returns null.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImfCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImfCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImfCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the instance is built lazily on the first create call, and class
     * initialization makes that thread-safe.
     */
    private static final ImfCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImfCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
