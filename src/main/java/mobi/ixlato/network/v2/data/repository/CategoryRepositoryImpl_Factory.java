/*
 * Provides CategoryRepositoryImpl objects whose only dependency is a MenuService. get() pulls the
 * service from its provider and passes it to newInstance, creating a new repository on each call,
 * and the empty qualifier metadata means the service is matched by type alone.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.service.MenuService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<MenuService> menuServiceProvider;

  public CategoryRepositoryImpl_Factory(Provider<MenuService> menuServiceProvider) {
    this.menuServiceProvider = menuServiceProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // The menu service is fetched on every call, so the factory never holds a service instance
    // itself.
    return newInstance(menuServiceProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(Provider<MenuService> menuServiceProvider) {
    return new CategoryRepositoryImpl_Factory(menuServiceProvider);
  }

  public static CategoryRepositoryImpl newInstance(MenuService menuService) {
    return new CategoryRepositoryImpl(menuService);
  }
}
