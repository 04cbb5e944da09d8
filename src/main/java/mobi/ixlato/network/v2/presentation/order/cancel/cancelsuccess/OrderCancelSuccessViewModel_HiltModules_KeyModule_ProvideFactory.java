/*
 * Wraps the OrderCancelSuccessViewModel key from KeyModule in a Factory<String>. get and the
 * static provide both return the module's string after Preconditions rejects a null. create
 * returns one shared instance because the factory holds no state.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess;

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
public final class OrderCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderCancelSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first touches InstanceHolder; JVM class initialisation runs this
     * just once even when several threads call create.
     */
    private static final OrderCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
