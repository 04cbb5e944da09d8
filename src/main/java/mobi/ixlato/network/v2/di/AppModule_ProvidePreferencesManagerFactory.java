/*
 * Supplies PreferencesManager to Dagger by combining two inputs. get() reads a Context and a
 * ClientPreferences from their providers and passes both to
 * AppModule.INSTANCE.providePreferencesManager. ClientPreferences is the same type that
 * AppModule_ProvideClientPreferencesFactory yields. Scope and qualifier are metadata only, and
 * nothing is cached in this class.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.local.manager.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final Provider<Context> contextProvider;

  /**
   * The second dependency is kept as a Provider, so it is not resolved until get() runs.
   */
  private final Provider<ClientPreferences> clientPreferencesProvider;

  public AppModule_ProvidePreferencesManagerFactory(Provider<Context> contextProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public PreferencesManager get() {
    // Java evaluates arguments left to right, so the Context provider is always queried before the
    // ClientPreferences provider.
    return providePreferencesManager(contextProvider.get(), clientPreferencesProvider.get());
  }

  public static AppModule_ProvidePreferencesManagerFactory create(Provider<Context> contextProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new AppModule_ProvidePreferencesManagerFactory(contextProvider, clientPreferencesProvider);
  }

  public static PreferencesManager providePreferencesManager(Context context,
      ClientPreferences clientPreferences) {
    // A null module result throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferencesManager(context, clientPreferences));
  }
}
