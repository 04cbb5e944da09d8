/*
 * Creates OtpViewModel instances for Dagger. On every get call it pulls an OtpRepository and a
 * ClientPreferences from their providers and passes them to the constructor in that order. The
 * static create and newInstance methods let callers build the factory or the view model directly.
 */
package mobi.ixlato.network.v2.presentation.otp.v1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.repository.OtpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<OtpRepository> repositoryProvider;

  /**
   * Read once per get, after the repository provider.
   */
  private final Provider<ClientPreferences> clientPreferencesProvider;

  public OtpViewModel_Factory(Provider<OtpRepository> repositoryProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public OtpViewModel get() {
    return newInstance(repositoryProvider.get(), clientPreferencesProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<OtpRepository> repositoryProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new OtpViewModel_Factory(repositoryProvider, clientPreferencesProvider);
  }

  /**
   * Argument order mirrors the OtpViewModel constructor, so reordering the parameters there
   * requires changing this call.
   */
  public static OtpViewModel newInstance(OtpRepository repository,
      ClientPreferences clientPreferences) {
    return new OtpViewModel(repository, clientPreferences);
  }
}
