/*
 * Declares the method through which the application-wide component injects the NetWorkApplication
 * object; SingletonC below implements it to provide that method.
 */
package mobi.ixlato.network;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetWorkApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NetWorkApplication_GeneratedInjector {
  void injectNetWorkApplication(NetWorkApplication netWorkApplication);
}
