/*
 * Builds OrderCancelSuccessRepositoryImpl from a single content service provider. get() reads the
 * provider and passes its value through newInstance to the repository constructor.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.ContentService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderCancelSuccessRepositoryImpl_Factory implements Factory<OrderCancelSuccessRepositoryImpl> {
  private final Provider<ContentService> contentServiceProvider;

  public OrderCancelSuccessRepositoryImpl_Factory(
      Provider<ContentService> contentServiceProvider) {
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public OrderCancelSuccessRepositoryImpl get() {
    // The provider is consulted on each call and a new repository is created every time. If the
    // provider throws, no repository is built.
    return newInstance(contentServiceProvider.get());
  }

  public static OrderCancelSuccessRepositoryImpl_Factory create(
      Provider<ContentService> contentServiceProvider) {
    return new OrderCancelSuccessRepositoryImpl_Factory(contentServiceProvider);
  }

  public static OrderCancelSuccessRepositoryImpl newInstance(ContentService contentService) {
    return new OrderCancelSuccessRepositoryImpl(contentService);
  }
}
