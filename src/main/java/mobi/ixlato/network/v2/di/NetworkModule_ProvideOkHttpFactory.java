/*
 * Supplies OkHttpClientProvider through NetworkModule.INSTANCE.provideOkHttp, giving it a Context
 * read from contextProvider on each get(). OkHttpClientProvider_Factory builds the same type
 * through the constructor; this variant routes through the module and records Singleton scope plus
 * the ApplicationContext qualifier. The three Retrofit factories each take an OkHttpClientProvider
 * as input.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.util.provider.OkHttpClientProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClientProvider> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClientProvider get() {
    return provideOkHttp(contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpFactory(contextProvider);
  }

  public static OkHttpClientProvider provideOkHttp(Context context) {
    // A null from the module throws here, so Retrofit factories never receive a null client
    // provider.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(context));
  }
}
