/*
 * Assembles WidgetRecommendationRepositoryImpl from a WidgetService and ClientPreferences. The
 * constructor holds both providers. get resolves the widget service, then the preferences, and
 * passes them to newInstance, which calls the repository constructor. create is the static way to
 * obtain a factory from providers.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.WidgetService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetRecommendationRepositoryImpl_Factory implements Factory<WidgetRecommendationRepositoryImpl> {
  // Held as a provider, so the widget service is not resolved until get runs.
  private final Provider<WidgetService> widgetServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public WidgetRecommendationRepositoryImpl_Factory(
      Provider<WidgetService> widgetServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.widgetServiceProvider = widgetServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public WidgetRecommendationRepositoryImpl get() {
    // Nothing is cached here: two calls give two repositories, and a provider that throws stops
    // construction.
    return newInstance(widgetServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static WidgetRecommendationRepositoryImpl_Factory create(
      Provider<WidgetService> widgetServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new WidgetRecommendationRepositoryImpl_Factory(widgetServiceProvider, clientPreferencesProvider);
  }

  public static WidgetRecommendationRepositoryImpl newInstance(WidgetService widgetService,
      ClientPreferences clientPreferences) {
    return new WidgetRecommendationRepositoryImpl(widgetService, clientPreferences);
  }
}
