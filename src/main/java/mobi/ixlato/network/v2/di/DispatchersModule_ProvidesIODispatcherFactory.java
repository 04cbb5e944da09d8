/*
 * Supplies the IO-qualified CoroutineDispatcher to the injection graph by delegating to
 * DispatchersModule. The factory holds no state, so one instance is shared. No scope is declared,
 * so each injection calls the module again. A null from the module fails at once in
 * checkNotNullFromProvides.
 */
package mobi.ixlato.network.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("mobi.ixlato.network.v2.di.Dispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DispatchersModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIODispatcher());
  }

  /**
   * The JVM initialises this holder once, on the first create call, so the single instance is
   * built only when first needed.
   */
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvidesIODispatcherFactory INSTANCE = new DispatchersModule_ProvidesIODispatcherFactory();
  }
}
