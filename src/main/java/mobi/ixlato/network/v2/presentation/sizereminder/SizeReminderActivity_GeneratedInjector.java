/*
 * Declares the hook that the activity-scoped Hilt component implements; calling
 * injectSizeReminderActivity fills the injected members of a given SizeReminderActivity.
 */
package mobi.ixlato.network.v2.presentation.sizereminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SizeReminderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SizeReminderActivity_GeneratedInjector {
  void injectSizeReminderActivity(SizeReminderActivity activity);
}
