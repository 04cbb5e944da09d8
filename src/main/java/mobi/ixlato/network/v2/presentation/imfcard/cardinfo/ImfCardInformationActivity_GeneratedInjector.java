/*
 * Declares an activity-component entry point whose single method lets Hilt inject the fields of an
 * ImfCardInformationActivity instance it is given.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImfCardInformationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImfCardInformationActivity_GeneratedInjector {
  void injectImfCardInformationActivity(ImfCardInformationActivity imfCardActivity);
}
