/*
 * Factory form of KeyModule.provide(). create() returns one shared instance, and both get() and
 * the static provide() return the view model's key string.
 */
package mobi.ixlato.network.v1.homepage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentHomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragmentHomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(FragmentHomePageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FragmentHomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentHomePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
