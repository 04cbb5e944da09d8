/*
 * Exposes the SizeReminderViewModel key string to Dagger as a Factory<String>, forwarding to
 * KeyModule.provide through one shared stateless instance.
 */
package mobi.ixlato.network.v2.presentation.sizereminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SizeReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SizeReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder creates the instance lazily on first use. JVM class-loading rules ensure
    // that happens exactly once, even without synchronization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the @Provides method with an exception, since non-nullable Dagger
    // bindings cannot carry null.
    return Preconditions.checkNotNullFromProvides(SizeReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SizeReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SizeReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
