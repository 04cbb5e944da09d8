/*
 * Declares the entry point through which the activity-level Hilt component fills in the injected
 * members of a ContactActivity.
 */
package mobi.ixlato.network.v2.presentation.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactActivity_GeneratedInjector {
  /**
   * Takes the activity to be filled in, and the component supplies each of its injected members.
   */
  void injectContactActivity(ContactActivity contactActivity);
}
