/*
 * Gives Dagger the ChangeUserInfoViewModel key string as a Factory<String>, delegating to
 * KeyModule.provide through a single shared stateless instance.
 */
package mobi.ixlato.network.v2.presentation.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on the first call to create(). Class initialization
    // therefore yields exactly one instance, even with concurrent callers, without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when the @Provides method returns null, because bindings that are not marked
    // @Nullable must never be null.
    return Preconditions.checkNotNullFromProvides(ChangeUserInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
