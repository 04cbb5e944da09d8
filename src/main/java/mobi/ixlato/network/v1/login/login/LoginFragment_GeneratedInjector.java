/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * dependencies into a given LoginFragment.
 */
package mobi.ixlato.network.v1.login.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(
      LoginFragment loginFragment);
}
