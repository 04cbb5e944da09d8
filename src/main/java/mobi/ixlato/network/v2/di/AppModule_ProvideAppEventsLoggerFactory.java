/*
 * Supplies FacebookEventLogger to Dagger. get() pulls a Context from contextProvider and hands it
 * through provideAppEventsLogger to AppModule.INSTANCE.provideAppEventsLogger. Singleton scope and
 * the ApplicationContext qualifier exist only as metadata, and the factory stores nothing but the
 * Context provider, so it does not memoize the logger.
 */
package mobi.ixlato.network.v2.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.util.eventLogger.FacebookEventLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideAppEventsLoggerFactory implements Factory<FacebookEventLogger> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppEventsLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookEventLogger get() {
    return provideAppEventsLogger(contextProvider.get());
  }

  /**
   * create and the constructor are interchangeable; both only capture the provider, without
   * calling it.
   */
  public static AppModule_ProvideAppEventsLoggerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppEventsLoggerFactory(contextProvider);
  }

  public static FacebookEventLogger provideAppEventsLogger(Context context) {
    // A null from the module method throws here, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppEventsLogger(context));
  }
}
