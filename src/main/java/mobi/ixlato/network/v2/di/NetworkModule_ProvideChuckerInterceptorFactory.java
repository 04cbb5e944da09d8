/*
 * Dagger factory that builds a ChuckerInterceptor from two dependencies: each get() asks the
 * Context provider and then the ChuckerCollector provider, and hands both to
 * NetworkModule.INSTANCE.provideChuckerInterceptor. The constructor and the static create method
 * only store the providers, so nothing is resolved until get() runs.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChuckerInterceptorFactory
    implements Factory<ChuckerInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  public NetworkModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    this.contextProvider = contextProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Argument order matches provideChuckerInterceptor's parameters: context first, collector
    // second.
    return provideChuckerInterceptor(contextProvider.get(), chuckerCollectorProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      Provider<Context> contextProvider, Provider<ChuckerCollector> chuckerCollectorProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider, chuckerCollectorProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Context context,
      ChuckerCollector chuckerCollector) {
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckerInterceptor(context, chuckerCollector));
  }
}
