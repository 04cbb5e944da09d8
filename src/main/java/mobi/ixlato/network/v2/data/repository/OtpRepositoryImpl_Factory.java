/*
 * Builds OtpRepositoryImpl objects from providers of five dependencies: the OTP, user, points and
 * card services plus client preferences. The factory keeps the providers unresolved until get()
 * asks each one for its value. get() then passes all five to newInstance, which calls the
 * repository constructor in the same order.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.ImfCardService;
import mobi.ixlato.network.v2.data.service.NetPointsService;
import mobi.ixlato.network.v2.data.service.OtpService;
import mobi.ixlato.network.v2.data.service.UserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpRepositoryImpl_Factory implements Factory<OtpRepositoryImpl> {
  private final Provider<OtpService> otpServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetPointsService> netPointsServiceProvider;

  /**
   * Supplies the ImfCardService, which the repository constructor receives as its imfService
   * argument.
   */
  private final Provider<ImfCardService> imfServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public OtpRepositoryImpl_Factory(Provider<OtpService> otpServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetPointsService> netPointsServiceProvider,
      Provider<ImfCardService> imfServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.otpServiceProvider = otpServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.netPointsServiceProvider = netPointsServiceProvider;
    this.imfServiceProvider = imfServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public OtpRepositoryImpl get() {
    // Providers are called in parameter order, OTP service first and preferences last. An
    // exception from one skips the rest, and every successful call returns a new repository.
    return newInstance(otpServiceProvider.get(), userServiceProvider.get(), netPointsServiceProvider.get(), imfServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static OtpRepositoryImpl_Factory create(Provider<OtpService> otpServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<NetPointsService> netPointsServiceProvider,
      Provider<ImfCardService> imfServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new OtpRepositoryImpl_Factory(otpServiceProvider, userServiceProvider, netPointsServiceProvider, imfServiceProvider, clientPreferencesProvider);
  }

  /**
   * Builds the repository straight from ready-made services, bypassing the providers entirely.
   */
  public static OtpRepositoryImpl newInstance(OtpService otpService, UserService userService,
      NetPointsService netPointsService, ImfCardService imfService,
      ClientPreferences clientPreferences) {
    return new OtpRepositoryImpl(otpService, userService, netPointsService, imfService, clientPreferences);
  }
}
