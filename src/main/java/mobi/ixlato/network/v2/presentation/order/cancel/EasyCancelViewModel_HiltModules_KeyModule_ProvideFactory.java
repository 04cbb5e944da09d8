/*
 * Factory that supplies the EasyCancelViewModel key string from KeyModule.provide, wrapped in a
 * null check.
 */
package mobi.ixlato.network.v2.presentation.order.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    return Preconditions.checkNotNullFromProvides(EasyCancelViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built once, when create() first touches this class, and is shared
  // because the factory holds no state.
  private static final class InstanceHolder {
    private static final EasyCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EasyCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
