/*
 * Supplies the ProductDetailViewModel key string to Dagger as a Factory<String>; get and provide
 * both delegate to KeyModule.provide, and create returns one shared factory.
 */
package mobi.ixlato.network.v2.presentation.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key cannot
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(ProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised by the JVM on first access, so INSTANCE is built lazily and
   * once, the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
