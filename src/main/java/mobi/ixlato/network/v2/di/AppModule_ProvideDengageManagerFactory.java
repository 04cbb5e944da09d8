/*
 * Supplies DengageManager to Dagger by handing a Context, fetched from contextProvider on every
 * get(), to AppModule.INSTANCE.provideDengageManager. Scope and qualifier are kept as annotation
 * metadata only, and no manager instance is stored here.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import com.dengage.sdk.DengageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideDengageManagerFactory implements Factory<DengageManager> {
  /**
   * The Context is not read until get() runs, so building the factory runs no module code.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDengageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DengageManager get() {
    return provideDengageManager(contextProvider.get());
  }

  public static AppModule_ProvideDengageManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDengageManagerFactory(contextProvider);
  }

  public static DengageManager provideDengageManager(Context context) {
    // A null result makes Dagger's precondition throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDengageManager(context));
  }
}
