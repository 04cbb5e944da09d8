/*
 * Builds ProfileViewModel instances from three providers: a profile repository, a
 * notification-check use case and the local data source. The constructor stores the providers, and
 * they are resolved only inside get(). There each is called once, and the results go through
 * newInstance to the ViewModel constructor. create() wraps providers in a new factory, and
 * newInstance() serves callers that already hold the dependencies. The three parameters keep the
 * same order in every signature, so a change to the ViewModel constructor needs matching changes
 * in each.
 */
package mobi.ixlato.network.v2.presentation.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.local.LocalDataSource;
import mobi.ixlato.network.v2.data.repository.ProfileRepository;
import mobi.ixlato.network.v2.data.repository.usecase.HasNotificationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    private final Provider<ProfileRepository> repositoryProvider;

    private final Provider<HasNotificationUseCase> hasNotificationUseCaseProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    public ProfileViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
            Provider<HasNotificationUseCase> hasNotificationUseCaseProvider,
            Provider<LocalDataSource> localDataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.hasNotificationUseCaseProvider = hasNotificationUseCaseProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public ProfileViewModel get() {
        // Arguments evaluate left to right, so the repository is requested before the use case and
        // the local data source. Nothing is cached, so each call returns a new ViewModel.
        return newInstance(repositoryProvider.get(), hasNotificationUseCaseProvider.get(), localDataSourceProvider.get());
    }

    public static ProfileViewModel_Factory create(Provider<ProfileRepository> repositoryProvider,
            Provider<HasNotificationUseCase> hasNotificationUseCaseProvider,
            Provider<LocalDataSource> localDataSourceProvider) {
        return new ProfileViewModel_Factory(repositoryProvider, hasNotificationUseCaseProvider, localDataSourceProvider);
    }

    public static ProfileViewModel newInstance(ProfileRepository repository,
            HasNotificationUseCase hasNotificationUseCase, LocalDataSource localDataSource) {
        return new ProfileViewModel(repository, hasNotificationUseCase, localDataSource);
    }
}
