/*
 * Holds two Dagger modules that register FragmentHomePageViewModel with Hilt. KeyModule adds the
 * view model's class-name key to a set, and BindsModule puts the view model into a ViewModel map
 * under that same key.
 */
package mobi.ixlato.network.v1.homepage.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FragmentHomePageViewModel_HiltModules {
  private FragmentHomePageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixlato.network.v1.homepage.viewmodel.FragmentHomePageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string returned by KeyModule.provide(), or the key set and the
     * map would name different entries.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v1.homepage.viewmodel.FragmentHomePageViewModel")
    public abstract ViewModel binds(FragmentHomePageViewModel vm);
  }
}
