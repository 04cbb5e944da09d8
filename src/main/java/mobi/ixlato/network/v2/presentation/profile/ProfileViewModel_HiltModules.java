/*
 * Makes ProfileViewModel available to Hilt's ViewModel lookup. BindsModule, installed in the
 * ViewModel component, maps the fully qualified class name to the ViewModel. KeyModule, installed
 * in the activity-retained component, adds that name to the key set. The two string literals must
 * stay identical to each other and to the class's package and name.
 */
package mobi.ixlato.network.v2.presentation.profile;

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
        topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
    private ProfileViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("mobi.ixlato.network.v2.presentation.profile.ProfileViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ProfileViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "mobi.ixlato.network.v2.presentation.profile.ProfileViewModel";
        }
    }
}
