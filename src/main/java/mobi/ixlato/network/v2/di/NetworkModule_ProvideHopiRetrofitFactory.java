/*
 * Builds a Retrofit for Dagger from an OkHttpClientProvider, which get() reads from
 * okHttpClientProvider and passes to NetworkModule.INSTANCE.provideHopiRetrofit. The recorded
 * qualifier is KartacaService, which separates this binding from the other Retrofit factories fed
 * by the same input. Singleton scope is metadata only, and the factory keeps no Retrofit.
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
@QualifierMetadata("mobi.ixlato.network.v2.di.KartacaService")
@DaggerGenerated
public final class NetworkModule_ProvideHopiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClientProvider> okHttpClientProvider;

  public NetworkModule_ProvideHopiRetrofitFactory(
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideHopiRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideHopiRetrofitFactory create(
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    return new NetworkModule_ProvideHopiRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideHopiRetrofit(OkHttpClientProvider okHttpClientProvider) {
    // A null Retrofit from the module causes an exception here rather than being handed out.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHopiRetrofit(okHttpClientProvider));
  }
}
