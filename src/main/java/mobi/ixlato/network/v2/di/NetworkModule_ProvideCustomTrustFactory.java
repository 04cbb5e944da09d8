/*
 * Dagger factory that supplies a CustomTrust: get() takes a Context from the stored provider and
 * forwards it to NetworkModule.INSTANCE.provideCustomTrust, resolving the context anew on every
 * call.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.CustomTrust;

public final class NetworkModule_ProvideCustomTrustFactory implements Factory<CustomTrust> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCustomTrustFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTrust get() {
    return provideCustomTrust(contextProvider.get());
  }

  public static NetworkModule_ProvideCustomTrustFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCustomTrustFactory(contextProvider);
  }

  public static CustomTrust provideCustomTrust(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get() either yields a
    // non-null CustomTrust or fails.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomTrust(context));
  }
}
