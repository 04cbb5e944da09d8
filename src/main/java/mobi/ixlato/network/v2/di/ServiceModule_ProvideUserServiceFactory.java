/*
 * Produces UserService for injection. get takes the Retrofit from its provider and passes it to
 * ServiceModule.provideUserService, and a null service throws in checkNotNullFromProvides. The
 * binding is recorded under the NetworkService qualifier, and its Singleton scope lets the
 * component keep one UserService.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.UserService;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.ixlato.network.v2.di.NetworkService")
@DaggerGenerated
public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(retrofitProvider);
  }

  /**
   * A static path that skips the provider, for a caller that already holds a Retrofit.
   */
  public static UserService provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserService(retrofit));
  }
}
