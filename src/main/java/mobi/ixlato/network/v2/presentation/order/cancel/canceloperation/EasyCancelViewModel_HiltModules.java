/*
 * Ties EasyCancelViewModel into Hilt's string-keyed view-model lookup. KeyModule contributes the
 * class's qualified name to the KeySet in ActivityRetainedComponent. The abstract BindsModule maps
 * that same name to the view model in ViewModelComponent, so Hilt can check the set and then fetch
 * the binding from the map.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = EasyCancelViewModel.class
)
public final class EasyCancelViewModel_HiltModules {
  private EasyCancelViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds below; renaming or moving the class means
      // updating both strings.
      return "mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.EasyCancelViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mobi.ixlato.network.v2.presentation.order.cancel.canceloperation.EasyCancelViewModel")
    public abstract ViewModel binds(EasyCancelViewModel vm);
  }
}
