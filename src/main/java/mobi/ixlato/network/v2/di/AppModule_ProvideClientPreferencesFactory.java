/*
 * Supplies ClientPreferences to Dagger through AppModule.INSTANCE.provideClientPreferences,
 * feeding it a Context drawn from contextProvider whenever get() runs. The Singleton scope and
 * ApplicationContext qualifier appear only as metadata. ClientPreferences is also one of the two
 * inputs AppModule_ProvidePreferencesManagerFactory asks for.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideClientPreferencesFactory implements Factory<ClientPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideClientPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientPreferences get() {
    return provideClientPreferences(contextProvider.get());
  }

  public static AppModule_ProvideClientPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideClientPreferencesFactory(contextProvider);
  }

  public static ClientPreferences provideClientPreferences(Context context) {
    // Dagger's check turns a null from the module into an exception rather than passing it on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClientPreferences(context));
  }
}
