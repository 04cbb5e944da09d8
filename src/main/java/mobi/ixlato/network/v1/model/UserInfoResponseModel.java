/*
 * Maps a user-info response from JSON through Gson annotations: the main user record, a cancel
 * reason list, password-change fields, a language id and three status flags. Only main is bound to
 * a specific model class. The cancel-reason and password fields are typed Object, so Gson fills
 * them with generic strings, numbers, maps, lists or null.
 */
package mobi.ixlato.network.v1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoResponseModel {

    /**
     * Deserialized into UserInfoModel, whose own field mapping decides what is read from the Main
     * object.
     */
    @Expose
    @SerializedName("Main")
    private UserInfoModel main;
    /**
     * Typed Object, so a JSON array arrives as a List of generic values (maps for objects, Doubles
     * for numbers) rather than typed reasons.
     */
    @Expose
    @SerializedName("CancelReasonList")
    private Object cancelReasonList;
    /**
     * The three password fields are typed Object; a JSON string arrives as a String and a JSON
     * null as null, so callers must check the type before casting.
     */
    @Expose
    @SerializedName("OldPassword")
    private Object oldPassword;
    @Expose
    @SerializedName("NewPassword")
    private Object newPassword;
    @Expose
    @SerializedName("ConfirmNewPassword")
    private Object confirmNewPassword;
    /**
     * An Integer wrapper that is null when the key is missing; a fractional JSON number such as
     * 1.5 cannot be read into it and makes Gson fail with a syntax error.
     */
    @Expose
    @SerializedName("LanguageID")
    private Integer languageID;
    /**
     * The three flags are Boolean wrappers and stay null when their keys are absent, which is
     * distinct from false.
     */
    @Expose
    @SerializedName("IsChangePassword")
    private Boolean isChangePassword;
    @Expose
    @SerializedName("IsCustomerInfoRequiresUpdate")
    private Boolean isCustomerInfoRequiresUpdate;
    @Expose
    @SerializedName("IsCustomerUpdateVerification")
    private Boolean isCustomerUpdateVerification;

    /**
     *
     * @return
     * The main
     */
    public UserInfoModel getMain() {
        return main;
    }

    /**
     *
     * @param main
     * The Main
     */
    public void setMain(UserInfoModel main) {
        this.main = main;
    }

    /**
     *
     * @return
     * The cancelReasonList
     */
    public Object getCancelReasonList() {
        return cancelReasonList;
    }

    /**
     *
     * @param cancelReasonList
     * The CancelReasonList
     */
    public void setCancelReasonList(Object cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }

    /**
     *
     * @return
     * The oldPassword
     */
    public Object getOldPassword() {
        return oldPassword;
    }

    /**
     *
     * @param oldPassword
     * The OldPassword
     */
    public void setOldPassword(Object oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     *
     * @return
     * The newPassword
     */
    public Object getNewPassword() {
        return newPassword;
    }

    /**
     *
     * @param newPassword
     * The NewPassword
     */
    public void setNewPassword(Object newPassword) {
        this.newPassword = newPassword;
    }

    /**
     *
     * @return
     * The confirmNewPassword
     */
    public Object getConfirmNewPassword() {
        return confirmNewPassword;
    }

    /**
     *
     * @param confirmNewPassword
     * The ConfirmNewPassword
     */
    public void setConfirmNewPassword(Object confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
    }

    /**
     *
     * @return
     * The languageID
     */
    public Integer getLanguageID() {
        return languageID;
    }

    /**
     *
     * @param languageID
     * The LanguageID
     */
    public void setLanguageID(Integer languageID) {
        this.languageID = languageID;
    }

    /**
     *
     * @return
     * The isChangePassword
     */
    public Boolean getIsChangePassword() {
        // Returns the wrapper; unboxing it in a condition throws NullPointerException if the key
        // was missing from the JSON.
        return isChangePassword;
    }

    /**
     *
     * @param isChangePassword
     * The IsChangePassword
     */
    public void setIsChangePassword(Boolean isChangePassword) {
        this.isChangePassword = isChangePassword;
    }

    /**
     *
     * @return
     * The isCustomerInfoRequiresUpdate
     */
    public Boolean getIsCustomerInfoRequiresUpdate() {
        // Same null rule as getIsChangePassword; compare with Boolean.TRUE to treat absence as
        // false.
        return isCustomerInfoRequiresUpdate;
    }

    /**
     *
     * @param isCustomerInfoRequiresUpdate
     * The IsCustomerInfoRequiresUpdate
     */
    public void setIsCustomerInfoRequiresUpdate(Boolean isCustomerInfoRequiresUpdate) {
        this.isCustomerInfoRequiresUpdate = isCustomerInfoRequiresUpdate;
    }

    /**
     *
     * @return
     * The isCustomerUpdateVerification
     */
    public Boolean getIsCustomerUpdateVerification() {
        return isCustomerUpdateVerification;
    }

    /**
     *
     * @param isCustomerUpdateVerification
     * The IsCustomerUpdateVerification
     */
    public void setIsCustomerUpdateVerification(Boolean isCustomerUpdateVerification) {
        this.isCustomerUpdateVerification = isCustomerUpdateVerification;
    }

}
