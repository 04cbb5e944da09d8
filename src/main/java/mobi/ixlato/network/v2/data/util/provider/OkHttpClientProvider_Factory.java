/*
 * Builds OkHttpClientProvider objects for Dagger by calling the constructor directly.
 * NetworkModule_ProvideOkHttpFactory goes through NetworkModule instead. Scope and qualifier
 * metadata are empty and nothing is stored except the Context provider, so each get() call
 * constructs a new provider.
 */
package mobi.ixlato.network.v2.data.util.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientProvider_Factory implements Factory<OkHttpClientProvider> {
  private final Provider<Context> contextProvider;

  public OkHttpClientProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClientProvider get() {
    return newInstance(contextProvider.get());
  }

  public static OkHttpClientProvider_Factory create(Provider<Context> contextProvider) {
    return new OkHttpClientProvider_Factory(contextProvider);
  }

  /**
   * This static form skips the Provider, for callers that already hold a Context.
   */
  public static OkHttpClientProvider newInstance(Context context) {
    return new OkHttpClientProvider(context);
  }
}
