/*
 * Exposes KeyModule's view-model name to Dagger as a KeySet-qualified String; create returns one
 * shared factory instance, and provide throws if the module returns null.
 */
package mobi.ixlato.network.v2.presentation.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogoutDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the instance is built lazily on the first create call, and class
     * initialization makes that thread-safe.
     */
    private static final LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
