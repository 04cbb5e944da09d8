// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

public class UserModel {
    private String username;
    private String email;

    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
}
