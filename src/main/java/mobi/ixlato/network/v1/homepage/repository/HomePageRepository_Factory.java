/*
 * Dagger factory that makes a new HomePageRepository on each get(), while create() returns one
 * shared factory.
 */
package mobi.ixlato.network.v1.homepage.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePageRepository_Factory implements Factory<HomePageRepository> {
  @Override
  public HomePageRepository get() {
    return newInstance();
  }

  public static HomePageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePageRepository newInstance() {
    return new HomePageRepository();
  }

  // The holder class makes the shared factory only when create() first touches it, through Java's
  // one-time class initialization.
  private static final class InstanceHolder {
    private static final HomePageRepository_Factory INSTANCE = new HomePageRepository_Factory();
  }
}
