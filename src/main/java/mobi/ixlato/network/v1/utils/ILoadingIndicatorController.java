/*
 * Callback pair that lets callers show or hide a loading indicator.
 */
package mobi.ixlato.network.v1.utils;

public interface ILoadingIndicatorController {
    void showLoadingIndicator();
    void hideLoadingIndicator();
}
