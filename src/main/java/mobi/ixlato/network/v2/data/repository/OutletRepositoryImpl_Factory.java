/*
 * Builds OutletRepositoryImpl from one ContentService provider. get() reads it at call time and
 * passes the value via newInstance to the repository constructor, creating a new repository each
 * time.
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
public final class OutletRepositoryImpl_Factory implements Factory<OutletRepositoryImpl> {
  /**
   * Despite the field name, this provider yields a ContentService, which reaches the repository
   * constructor as its categoryService argument.
   */
  private final Provider<ContentService> categoryServiceProvider;

  public OutletRepositoryImpl_Factory(Provider<ContentService> categoryServiceProvider) {
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public OutletRepositoryImpl get() {
    return newInstance(categoryServiceProvider.get());
  }

  public static OutletRepositoryImpl_Factory create(
      Provider<ContentService> categoryServiceProvider) {
    return new OutletRepositoryImpl_Factory(categoryServiceProvider);
  }

  public static OutletRepositoryImpl newInstance(ContentService categoryService) {
    return new OutletRepositoryImpl(categoryService);
  }
}
