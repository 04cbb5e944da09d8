/*
 * Dagger factory for FragmentHomePageViewModel. It holds a provider of HomePageRepository, and on
 * every get() it takes a repository from that provider and passes it to a new view model.
 */
package mobi.ixlato.network.v1.homepage.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixlato.network.v1.homepage.repository.HomePageRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentHomePageViewModel_Factory implements Factory<FragmentHomePageViewModel> {
  // Queried on each get(), so whether view models share one repository depends on how this
  // provider is bound, not on this class.
  private final Provider<HomePageRepository> repositoryProvider;

  public FragmentHomePageViewModel_Factory(Provider<HomePageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FragmentHomePageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FragmentHomePageViewModel_Factory create(
      Provider<HomePageRepository> repositoryProvider) {
    return new FragmentHomePageViewModel_Factory(repositoryProvider);
  }

  public static FragmentHomePageViewModel newInstance(HomePageRepository repository) {
    return new FragmentHomePageViewModel(repository);
  }
}
