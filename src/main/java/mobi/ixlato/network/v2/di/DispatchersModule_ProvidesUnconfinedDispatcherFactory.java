/*
 * Supplies the unconfined CoroutineDispatcher by calling
 * DispatchersModule.INSTANCE.providesUnconfinedDispatcher on every get(). The qualifier metadata
 * names only the Dispatcher annotation type, the same one recorded on the default-dispatcher
 * factory. The stateless factory is shared through a lazily initialized holder.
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
public final class DispatchersModule_ProvidesUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesUnconfinedDispatcher();
  }

  public static DispatchersModule_ProvidesUnconfinedDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesUnconfinedDispatcher() {
    // Dagger's check throws if the module ever returns null for this dispatcher.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesUnconfinedDispatcher());
  }

  /**
   * The holder is loaded only on the first create() call, and since class initialization runs
   * once, all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvidesUnconfinedDispatcherFactory INSTANCE = new DispatchersModule_ProvidesUnconfinedDispatcherFactory();
  }
}
