package mobi.ixlato.network.v1.activity;

/**
 * Declares one method that takes a MainActivity instance for injection.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
