// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.response;

/** A reply of the Masterpass service: its code and description. */
public class ServiceResult {
    private final String responseCode;
    private final String responseDesc;

    public ServiceResult(String responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }
}
