/*
 * Produces OtpViewModelV2 for Dagger from an OtpRepository and a MemberShipRepository. Each time
 * get runs, it reads both providers and hands the values to newInstance, which calls the
 * constructor. create wraps supplied providers into a new factory.
 */
package mobi.ixlato.network.v2.presentation.otp.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v2.data.repository.MemberShipRepository;
import mobi.ixlato.network.v2.data.repository.OtpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpViewModelV2_Factory implements Factory<OtpViewModelV2> {
  private final Provider<OtpRepository> repositoryProvider;

  /**
   * Second constructor argument, read after repositoryProvider in each get.
   */
  private final Provider<MemberShipRepository> memberShipRepositoryProvider;

  public OtpViewModelV2_Factory(Provider<OtpRepository> repositoryProvider,
      Provider<MemberShipRepository> memberShipRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberShipRepositoryProvider = memberShipRepositoryProvider;
  }

  @Override
  public OtpViewModelV2 get() {
    // Builds a fresh view model per call; any reuse across calls depends on the repositories' own
    // bindings.
    return newInstance(repositoryProvider.get(), memberShipRepositoryProvider.get());
  }

  public static OtpViewModelV2_Factory create(Provider<OtpRepository> repositoryProvider,
      Provider<MemberShipRepository> memberShipRepositoryProvider) {
    return new OtpViewModelV2_Factory(repositoryProvider, memberShipRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor.
   */
  public static OtpViewModelV2 newInstance(OtpRepository repository,
      MemberShipRepository memberShipRepository) {
    return new OtpViewModelV2(repository, memberShipRepository);
  }
}
