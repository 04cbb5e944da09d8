// Stand-in for the Cardtek Masterpass SDK (not served by any registry here): called members only.
package cardtek.masterpass.results;

public class CheckMasterPassResult {
    private final String accountStatus;

    public CheckMasterPassResult(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    /** Flags as '0'/'1' characters: [1] has an account, [2] has cards, [3] linked to this client. */
    public String getAccountStatus() {
        return accountStatus;
    }
}
