/*
 * Plain holder for the login fields, with getters and setters only and no checks, so any field may
 * be null.
 */
package mobi.ixlato.network.v1.model;

/**
 * Body of mbUserV2/Login. Gson writes the field names as the JSON keys.
 */
public class LoginRequest {
    private String Email;
    private String Password;
    /**
     * With Gson's default settings, a null GuestToken is left out of the request JSON.
     */
    private String GuestToken;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getGuestToken() {
        return GuestToken;
    }

    public void setGuestToken(String guestToken) {
        GuestToken = guestToken;
    }
}
