/*
 * Declares the ActivityComponent injection method for PasswordOperationsActivity; the component
 * implementing this interface sets the activity's injected fields when it is called.
 */
package mobi.ixlato.network.v2.presentation.password.passwordoperations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordOperationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PasswordOperationsActivity_GeneratedInjector {
  void injectPasswordOperationsActivity(PasswordOperationsActivity passwordOperationsActivity);
}
