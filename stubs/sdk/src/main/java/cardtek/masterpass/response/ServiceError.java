// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.response;

public class ServiceError extends ServiceResult {
    private final boolean inProgress;

    public ServiceError(String responseCode, String responseDesc, boolean inProgress) {
        super(responseCode, responseDesc);
        this.inProgress = inProgress;
    }

    /** True while the operation is still being processed by the service. */
    public boolean getInProgress() {
        return inProgress;
    }
}
