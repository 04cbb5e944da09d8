/*
 * Supplies the push inbox ViewModel's key string as a Dagger factory, delegating to
 * KeyModule.provide() and rejecting a null result. create() always returns the one shared
 * instance, since the factory keeps no state.
 */
package mobi.ixlato.network.v2.presentation.pushinbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PushInboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PushInboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // InstanceHolder is initialized on the first call to create(), so the single instance is
        // built lazily, and JVM class initialization makes that step thread-safe.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null; with a constant literal the check always passes.
        return Preconditions.checkNotNullFromProvides(PushInboxViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final PushInboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushInboxViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
