/*
 * Assembles CheckoutCompletedRepositoryImpl from client preferences, a UserService, an
 * OrderService and an OtpCheckDataSource. The four providers are stored at construction and
 * resolved only when get() runs, in that order. newInstance then passes the values by position to
 * the repository constructor. No instance is kept and no qualifiers are recorded, so each get()
 * yields a new repository built from plain type bindings.
 */
package mobi.ixlato.network.v2.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.ixlato.network.v1.utils.ClientPreferences;
import mobi.ixlato.network.v2.data.repository.datasource.OtpCheckDataSource;
import mobi.ixlato.network.v2.data.service.OrderService;
import mobi.ixlato.network.v2.data.service.UserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutCompletedRepositoryImpl_Factory implements Factory<CheckoutCompletedRepositoryImpl> {
  // Client preferences is the first parameter throughout this class, and create, the constructor,
  // get and newInstance all rely on that position.
  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<OtpCheckDataSource> otpCheckDataSourceProvider;

  public CheckoutCompletedRepositoryImpl_Factory(Provider<ClientPreferences> clientPreferencesProvider,
      Provider<UserService> userServiceProvider, Provider<OrderService> orderServiceProvider,
      Provider<OtpCheckDataSource> otpCheckDataSourceProvider) {
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.otpCheckDataSourceProvider = otpCheckDataSourceProvider;
  }

  @Override
  public CheckoutCompletedRepositoryImpl get() {
    // Each get() makes four provider calls; if the third one, the order service, throws, the first
    // two values are fetched and then dropped.
    return newInstance(clientPreferencesProvider.get(), userServiceProvider.get(), orderServiceProvider.get(), otpCheckDataSourceProvider.get());
  }

  public static CheckoutCompletedRepositoryImpl_Factory create(
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<UserService> userServiceProvider, Provider<OrderService> orderServiceProvider,
      Provider<OtpCheckDataSource> otpCheckDataSourceProvider) {
    return new CheckoutCompletedRepositoryImpl_Factory(clientPreferencesProvider, userServiceProvider, orderServiceProvider, otpCheckDataSourceProvider);
  }

  public static CheckoutCompletedRepositoryImpl newInstance(ClientPreferences clientPreferences,
      UserService userService, OrderService orderService, OtpCheckDataSource otpCheckDataSource) {
    // Builds the repository directly from objects the caller already holds, with no provider
    // lookups.
    return new CheckoutCompletedRepositoryImpl(clientPreferences, userService, orderService, otpCheckDataSource);
  }
}
