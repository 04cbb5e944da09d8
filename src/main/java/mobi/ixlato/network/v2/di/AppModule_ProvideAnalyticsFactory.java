/*
 * Supplies BaseAnalytics to Dagger by passing a Context to AppModule.INSTANCE.provideAnalytics.
 * The Context is read from contextProvider on each get(). The Singleton scope and
 * ApplicationContext qualifier are only recorded here, and the class holds no instance, so every
 * get() reaches the module method again.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAnalyticsFactory implements Factory<BaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseAnalytics get() {
    return provideAnalytics(contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsFactory(contextProvider);
  }

  public static BaseAnalytics provideAnalytics(Context context) {
    // Dagger's null check makes a null module result throw here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalytics(context));
  }
}
