/*
 * Hilt injector contract that injects dependencies into a FragmentHomePage.
 */
package mobi.ixlato.network.v1.homepage.view;

public interface FragmentHomePage_GeneratedInjector {
  void injectFragmentHomePage(FragmentHomePage fragmentHomePage);
}
