/*
 * Hilt entry point installed in the fragment component; its one method lets that component supply
 * dependencies to a given RegisterFragment instance.
 */
package mobi.ixlato.network.v1.login.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(
      RegisterFragment registerFragment);
}
