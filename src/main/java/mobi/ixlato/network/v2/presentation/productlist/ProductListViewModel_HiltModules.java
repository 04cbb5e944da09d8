/*
 * Registers ProductListViewModel with Hilt's ViewModel lookup through two modules. BindsModule
 * puts the ViewModel into a map inside the ViewModel component, keyed by its fully qualified class
 * name. KeyModule adds that same name to a key set in the activity-retained component. Both
 * strings must match each other and the class's real package and name, or the map entry and the
 * key set entry will not line up.
 */
package mobi.ixlato.network.v2.presentation.productlist;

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
        topLevelClass = ProductListViewModel.class
)
public final class ProductListViewModel_HiltModules {
    /**
     * The private constructor keeps this holder from being instantiated; it only groups the two
     * modules.
     */
    private ProductListViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("mobi.ixlato.network.v2.presentation.productlist.ProductListViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ProductListViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "mobi.ixlato.network.v2.presentation.productlist.ProductListViewModel";
        }
    }
}
