/*
 * Registers EasyCancelViewModel for Hilt's view model lookup: BindsModule puts the instance into a
 * String-keyed ViewModel map, and KeyModule adds the same key string to a String set.
 */
package mobi.ixlato.network.v2.presentation.order.cancel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EasyCancelViewModel_HiltModules {
  private EasyCancelViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixlato.network.v2.presentation.order.cancel.EasyCancelViewModel")
    public abstract ViewModel binds(EasyCancelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      // Kept identical to the StringKey on binds so that the set entry names the same map key.
      return "mobi.ixlato.network.v2.presentation.order.cancel.EasyCancelViewModel";
    }
  }
}
