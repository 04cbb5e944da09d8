// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.response;

/** An error raised on the device (codes E000 to E012), not by the service. */
public class InternalError {
    private final String errorCode;

    public InternalError(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
