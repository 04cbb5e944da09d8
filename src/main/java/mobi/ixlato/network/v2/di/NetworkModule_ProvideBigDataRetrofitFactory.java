/*
 * Builds the Retrofit bound under the BigDataService qualifier. get() obtains an
 * OkHttpClientProvider from its provider and passes it to
 * NetworkModule.INSTANCE.provideBigDataRetrofit. Two sibling factories also produce Retrofit from
 * the same input type, so the recorded qualifier is what tells these bindings apart. No Retrofit
 * instance is cached here.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.util.provider.OkHttpClientProvider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.BigDataService")
@DaggerGenerated
public final class NetworkModule_ProvideBigDataRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClientProvider> okHttpClientProvider;

  public NetworkModule_ProvideBigDataRetrofitFactory(
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideBigDataRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBigDataRetrofitFactory create(
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    return new NetworkModule_ProvideBigDataRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideBigDataRetrofit(OkHttpClientProvider okHttpClientProvider) {
    // Dagger's check throws if the module returns null, so this Retrofit is never injected as
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBigDataRetrofit(okHttpClientProvider));
  }
}
