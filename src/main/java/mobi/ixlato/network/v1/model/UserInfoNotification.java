/*
 * Maps a customer's notification settings from JSON through Gson annotations: two ids, a
 * notification type, value and allow time of open type, and permission flags for SMS, email,
 * campaigns and discounts. Every field is a reference type, so any key missing from the JSON
 * leaves its field null.
 */
package mobi.ixlato.network.v1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoNotification {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    /**
     * Typed Object, so Gson fills it with whatever the JSON holds: a String, a Double for any
     * number, a Boolean, a LinkedTreeMap for an object or a List for an array.
     */
    @SerializedName("NotificationType")
    @Expose
    private Object notificationType;
    /**
     * Same open typing as notificationType; for example, a JSON value of 5 arrives as the Double
     * 5.0, not an Integer.
     */
    @SerializedName("NotificationValue")
    @Expose
    private Object notificationValue;
    /**
     * A Boolean wrapper, so an absent key gives null, which is distinct from false.
     */
    @SerializedName("IsAllowed")
    @Expose
    private Boolean isAllowed;
    /**
     * Also Object, so a timestamp string arrives as a String and a JSON null as null.
     */
    @SerializedName("AllowTime")
    @Expose
    private Object allowTime;
    /**
     * The four channel flags below are wrappers too and follow the same null-when-absent rule.
     */
    @SerializedName("IsSMSAllowed")
    @Expose
    private Boolean isSMSAllowed;
    @SerializedName("IsEmailAllowed")
    @Expose
    private Boolean isEmailAllowed;
    @SerializedName("IsCampaignAllowed")
    @Expose
    private Boolean isCampaignAllowed;
    @SerializedName("IsDiscountAllowed")
    @Expose
    private Boolean isDiscountAllowed;

    /**
     * @return The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     * @return The customerID
     */
    public Integer getCustomerID() {
        return customerID;
    }

    /**
     * @param customerID The CustomerID
     */
    public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
    }

    /**
     * @return The notificationType
     */
    public Object getNotificationType() {
        return notificationType;
    }

    /**
     * @param notificationType The NotificationType
     */
    public void setNotificationType(Object notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * @return The notificationValue
     */
    public Object getNotificationValue() {
        return notificationValue;
    }

    /**
     * @param notificationValue The NotificationValue
     */
    public void setNotificationValue(Object notificationValue) {
        this.notificationValue = notificationValue;
    }

    /**
     * @return The isAllowed
     */
    public Boolean getIsAllowed() {
        // Using the returned value directly in a condition unboxes it and throws
        // NullPointerException when the key was absent.
        return isAllowed;
    }

    /**
     * @param isAllowed The IsAllowed
     */
    public void setIsAllowed(Boolean isAllowed) {
        this.isAllowed = isAllowed;
    }

    /**
     * @return The allowTime
     */
    public Object getAllowTime() {
        return allowTime;
    }

    /**
     * @param allowTime The AllowTime
     */
    public void setAllowTime(Object allowTime) {
        this.allowTime = allowTime;
    }

    /**
     * @return The isSMSAllowed
     */
    public Boolean getIsSMSAllowed() {
        return isSMSAllowed;
    }

    /**
     * @param isSMSAllowed The IsSMSAllowed
     */
    public void setIsSMSAllowed(Boolean isSMSAllowed) {
        this.isSMSAllowed = isSMSAllowed;
    }

    /**
     * @return The isEmailAllowed
     */
    public Boolean getIsEmailAllowed() {
        return isEmailAllowed;
    }

    /**
     * @param isEmailAllowed The IsEmailAllowed
     */
    public void setIsEmailAllowed(Boolean isEmailAllowed) {
        this.isEmailAllowed = isEmailAllowed;
    }

    /**
     * @return The isCampaignAllowed
     */
    public Boolean getIsCampaignAllowed() {
        return isCampaignAllowed;
    }

    /**
     * @param isCampaignAllowed The IsCampaignAllowed
     */
    public void setIsCampaignAllowed(Boolean isCampaignAllowed) {
        this.isCampaignAllowed = isCampaignAllowed;
    }

    /**
     * @return The isDiscountAllowed
     */
    public Boolean getIsDiscountAllowed() {
        return isDiscountAllowed;
    }

    /**
     * @param isDiscountAllowed The IsDiscountAllowed
     */
    public void setIsDiscountAllowed(Boolean isDiscountAllowed) {
        this.isDiscountAllowed = isDiscountAllowed;
    }

}
