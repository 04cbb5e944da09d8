/*
 * Dagger factory for OtpViewModel that holds three providers, for the OTP repository, the
 * membership repository and client preferences. The constructor and create only store them; each
 * get() resolves all three at call time and passes them to newInstance, which calls the view model
 * constructor.
 */
package mobi.ixlato.network.v2.presentation.otp;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.repository.MemberShipRepository;
import mobi.ixlato.network.v2.data.repository.OtpRepository;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<OtpRepository> repositoryProvider;

  private final Provider<MemberShipRepository> memberShipRepositoryProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public OtpViewModel_Factory(Provider<OtpRepository> repositoryProvider,
      Provider<MemberShipRepository> memberShipRepositoryProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberShipRepositoryProvider = memberShipRepositoryProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public OtpViewModel get() {
    // Every call resolves fresh values from the providers, so whether instances are shared is
    // decided by what those providers return.
    return newInstance(repositoryProvider.get(), memberShipRepositoryProvider.get(), clientPreferencesProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<OtpRepository> repositoryProvider,
      Provider<MemberShipRepository> memberShipRepositoryProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new OtpViewModel_Factory(repositoryProvider, memberShipRepositoryProvider, clientPreferencesProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, with no null checks here.
   */
  public static OtpViewModel newInstance(OtpRepository repository,
      MemberShipRepository memberShipRepository, ClientPreferences clientPreferences) {
    return new OtpViewModel(repository, memberShipRepository, clientPreferences);
  }
}
