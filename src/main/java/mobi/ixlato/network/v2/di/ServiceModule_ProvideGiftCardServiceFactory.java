/*
 * Supplies GiftCardService to Dagger. On each get() a Retrofit is read from retrofitProvider and
 * passed to ServiceModule.INSTANCE.provideGiftCardService. It shares the NetworkService qualifier
 * metadata with the network Retrofit factory and the other ServiceModule factories, and it keeps
 * no service between calls.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.GiftCardService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideGiftCardServiceFactory implements Factory<GiftCardService> {
  /**
   * The Retrofit is not resolved at construction; resolution waits until get() asks for it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideGiftCardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardService get() {
    return provideGiftCardService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideGiftCardServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideGiftCardServiceFactory(retrofitProvider);
  }

  public static GiftCardService provideGiftCardService(Retrofit retrofit) {
    // A null module result fails Dagger's check and throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideGiftCardService(retrofit));
  }
}
