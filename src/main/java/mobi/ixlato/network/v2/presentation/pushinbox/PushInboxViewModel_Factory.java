/*
 * Builds PushInboxViewModel instances from a push messaging manager and the deeplink repository.
 * The constructor stores both providers. get() resolves each once and hands the results to
 * newInstance, which calls the ViewModel constructor, and create() wraps a provider pair in a new
 * factory. No instance is kept, so each get() yields a new ViewModel. The manager and repository
 * it receives may still be shared, depending on how their own bindings are scoped.
 */
package mobi.ixlato.network.v2.presentation.pushinbox;

import com.dengage.sdk.DengageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.DeeplinkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PushInboxViewModel_Factory implements Factory<PushInboxViewModel> {
    private final Provider<DengageManager> dengageManagerProvider;

    private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

    public PushInboxViewModel_Factory(Provider<DengageManager> dengageManagerProvider,
            Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
        this.dengageManagerProvider = dengageManagerProvider;
        this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
    }

    @Override
    public PushInboxViewModel get() {
        // The manager provider is queried before the deeplink provider, matching the ViewModel
        // constructor's argument order.
        return newInstance(dengageManagerProvider.get(), deeplinkRepositoryProvider.get());
    }

    public static PushInboxViewModel_Factory create(
            Provider<DengageManager> dengageManagerProvider,
            Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
        return new PushInboxViewModel_Factory(dengageManagerProvider, deeplinkRepositoryProvider);
    }

    public static PushInboxViewModel newInstance(DengageManager dengageManager,
            DeeplinkRepository deeplinkRepository) {
        return new PushInboxViewModel(dengageManager, deeplinkRepository);
    }
}
