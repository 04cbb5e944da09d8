/*
 * Supplies ContactRepositoryImpl objects built from a single ClientPreferences input. On each
 * call, get() fetches the preferences from the stored provider and passes them to newInstance.
 * Every call therefore creates a separate repository around whatever preferences object the
 * provider returns.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider<ClientPreferences> clientPreferencesProvider;

  public ContactRepositoryImpl_Factory(Provider<ClientPreferences> clientPreferencesProvider) {
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    return newInstance(clientPreferencesProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new ContactRepositoryImpl_Factory(clientPreferencesProvider);
  }

  public static ContactRepositoryImpl newInstance(ClientPreferences clientPreferences) {
    // Usable without a provider when the preferences object is already at hand.
    return new ContactRepositoryImpl(clientPreferences);
  }
}
