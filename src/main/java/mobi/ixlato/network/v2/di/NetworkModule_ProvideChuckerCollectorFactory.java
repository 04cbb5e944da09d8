/*
 * Dagger factory that yields a ChuckerCollector by taking a Context from its provider on each
 * get() and passing it to NetworkModule.INSTANCE.provideChuckerCollector; the factory keeps no
 * result itself.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChuckerCollectorFactory
    implements Factory<ChuckerCollector> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerCollectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerCollector get() {
    return provideChuckerCollector(contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerCollectorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideChuckerCollectorFactory(contextProvider);
  }

  public static ChuckerCollector provideChuckerCollector(Context context) {
    // Throws if the module method returns null, so callers never receive a null collector.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideChuckerCollector(context));
  }
}
