/*
 * Supplies FavoritePreferencesManagerImpl objects that need only an Android Context, bound under
 * the ApplicationContext qualifier recorded on the class. Each get() reads the context provider
 * once and builds a new instance through newInstance, and nothing is cached here.
 */
package mobi.ixlato.network.v2.data.local.favoritedatastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritePreferencesManagerImpl_Factory implements Factory<FavoritePreferencesManagerImpl> {
  private final Provider<Context> contextProvider;

  public FavoritePreferencesManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritePreferencesManagerImpl get() {
    // A fresh manager is constructed on every call, so two get() calls give two separate objects.
    return newInstance(contextProvider.get());
  }

  public static FavoritePreferencesManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new FavoritePreferencesManagerImpl_Factory(contextProvider);
  }

  public static FavoritePreferencesManagerImpl newInstance(Context context) {
    return new FavoritePreferencesManagerImpl(context);
  }
}
