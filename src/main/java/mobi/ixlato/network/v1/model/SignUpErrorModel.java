/*
 * Holds the error text read from JSON under the key Error.
 */
package mobi.ixlato.network.v1.model;

import com.google.gson.annotations.SerializedName;

public class SignUpErrorModel {

    @SerializedName("Error")
    private String Error;


    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

}
