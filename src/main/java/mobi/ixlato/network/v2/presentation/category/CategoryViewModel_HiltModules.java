/*
 * Registers CategoryViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, places the view model into the ViewModel map under its fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, adds that same class name to the
 * HiltViewModelMap key set.
 */
package mobi.ixlato.network.v2.presentation.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CategoryViewModel.class
)
public final class CategoryViewModel_HiltModules {
  private CategoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the value returned by KeyModule.provide must match exactly. If either
     * is renamed alone, the map entry and the key set point at different names.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.category.CategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "mobi.ixlato.network.v2.presentation.category.CategoryViewModel";
    }
  }
}
