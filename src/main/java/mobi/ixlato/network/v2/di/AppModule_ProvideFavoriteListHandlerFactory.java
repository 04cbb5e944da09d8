/*
 * Supplies FavoritePreferencesManager to Dagger through
 * AppModule.INSTANCE.provideFavoriteListHandler, passing a Context that contextProvider yields at
 * each get(). Only the Context provider is held, so the factory does not cache the manager. The
 * Singleton scope and ApplicationContext qualifier are metadata for Dagger.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideFavoriteListHandlerFactory implements Factory<FavoritePreferencesManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFavoriteListHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritePreferencesManager get() {
    return provideFavoriteListHandler(contextProvider.get());
  }

  public static AppModule_ProvideFavoriteListHandlerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFavoriteListHandlerFactory(contextProvider);
  }

  /**
   * This static form is for callers that already hold a Context; a null module result throws
   * instead of being returned.
   */
  public static FavoritePreferencesManager provideFavoriteListHandler(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteListHandler(context));
  }
}
