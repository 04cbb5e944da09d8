/*
 * Data holder carrying a token string and a reference number from a response, with a getter and
 * setter for each.
 */
package mobi.ixlato.network.v1.model.Response;

public class MasterpassTokenResponse {

    private String Token;
    private String ReferenceNo;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        ReferenceNo = referenceNo;
    }
}
