/*
 * Dagger factory that wraps an AppEventsLogger provider and builds a new FacebookEventLoggerImpl
 * from it on each get call.
 */
package mobi.ixlato.network.v2.util.eventLogger;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookEventLoggerImpl_Factory implements Factory<FacebookEventLoggerImpl> {
  private final Provider<AppEventsLogger> loggerProvider;

  public FacebookEventLoggerImpl_Factory(Provider<AppEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookEventLoggerImpl get() {
    // Each call resolves the logger from the provider and constructs a fresh
    // FacebookEventLoggerImpl.
    return newInstance(loggerProvider.get());
  }

  public static FacebookEventLoggerImpl_Factory create(Provider<AppEventsLogger> loggerProvider) {
    return new FacebookEventLoggerImpl_Factory(loggerProvider);
  }

  // Lets callers construct the implementation from a logger they already hold.
  public static FacebookEventLoggerImpl newInstance(AppEventsLogger logger) {
    return new FacebookEventLoggerImpl(logger);
  }
}
