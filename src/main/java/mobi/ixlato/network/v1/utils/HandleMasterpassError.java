/*
 * Callback for passing an error message and whether it came from an exception.
 */
package mobi.ixlato.network.v1.utils;

public interface HandleMasterpassError {
    void handleMPError(String message, boolean isException);
}
