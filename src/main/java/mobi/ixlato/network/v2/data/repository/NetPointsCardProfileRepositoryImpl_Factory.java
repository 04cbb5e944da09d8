/*
 * Builds NetPointsCardProfileRepositoryImpl objects from providers of the points service, the
 * content service and client preferences. get() resolves the three providers at call time and
 * passes them through newInstance, which calls the repository constructor in the same argument
 * order.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.service.ContentService;
import mobi.ixlato.network.v2.data.service.NetPointsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetPointsCardProfileRepositoryImpl_Factory implements Factory<NetPointsCardProfileRepositoryImpl> {
  /**
   * Holds the NetPointsService provider, whose value becomes the constructor's first argument,
   * named service.
   */
  private final Provider<NetPointsService> serviceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  public NetPointsCardProfileRepositoryImpl_Factory(Provider<NetPointsService> serviceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
  }

  @Override
  public NetPointsCardProfileRepositoryImpl get() {
    // Providers are called in this order: points service, content service, then preferences. A
    // fresh repository is built on every call.
    return newInstance(serviceProvider.get(), contentServiceProvider.get(), clientPreferencesProvider.get());
  }

  public static NetPointsCardProfileRepositoryImpl_Factory create(
      Provider<NetPointsService> serviceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<ClientPreferences> clientPreferencesProvider) {
    return new NetPointsCardProfileRepositoryImpl_Factory(serviceProvider, contentServiceProvider, clientPreferencesProvider);
  }

  public static NetPointsCardProfileRepositoryImpl newInstance(NetPointsService service,
      ContentService contentService, ClientPreferences clientPreferences) {
    return new NetPointsCardProfileRepositoryImpl(service, contentService, clientPreferences);
  }
}
