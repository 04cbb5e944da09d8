/*
 * Builds PreferencesManagerImpl from an application Context and a ClientPreferences object. Both
 * are fetched from their providers only when get() is called, then passed in that order to
 * newInstance. The Singleton scope appears only in the metadata: this class keeps no instance and
 * constructs a new one on every get().
 */
package mobi.ixlato.network.v2.data.local.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesManagerImpl_Factory implements Factory<PreferencesManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public PreferencesManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public PreferencesManagerImpl get() {
    // Context is requested before client preferences, matching the constructor's parameter order,
    // and a failure in the context provider stops the second lookup.
    return newInstance(contextProvider.get(), clientPreferencesProvider.get());
  }

  public static PreferencesManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new PreferencesManagerImpl_Factory(contextProvider, clientPreferencesProvider);
  }

  public static PreferencesManagerImpl newInstance(Context context,
      ClientPreferences clientPreferences) {
    return new PreferencesManagerImpl(context, clientPreferences);
  }
}
