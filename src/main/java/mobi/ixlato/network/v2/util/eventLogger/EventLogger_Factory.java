/*
 * Dagger factory that builds an EventLogger from a BaseAnalytics and a ClientPreferences, each
 * taken from its own provider on every get call.
 */
package mobi.ixlato.network.v2.util.eventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventLogger_Factory implements Factory<EventLogger> {
  private final Provider<BaseAnalytics> analyticsProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public EventLogger_Factory(Provider<BaseAnalytics> analyticsProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public EventLogger get() {
    // Both providers are queried on each call, in argument order: analytics first, then
    // preferences.
    return newInstance(analyticsProvider.get(), clientPreferencesProvider.get());
  }

  // Static creation path that only wraps the two providers; nothing is resolved until get is
  // called.
  public static EventLogger_Factory create(Provider<BaseAnalytics> analyticsProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new EventLogger_Factory(analyticsProvider, clientPreferencesProvider);
  }

  // Builds an EventLogger directly from dependencies that are already resolved, without going
  // through providers.
  public static EventLogger newInstance(BaseAnalytics analytics,
      ClientPreferences clientPreferences) {
    return new EventLogger(analytics, clientPreferences);
  }
}
