package mobi.ixlato.network.v1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobi.ixlato.network.v1.utils.CryptoManager;

public class UserInfoModel {

    /**
     * Gson matches the JSON key "ID" to this field by the annotation, not by the field name, so
     * renaming iD leaves the wire format unchanged, while changing the annotation string breaks
     * the mapping.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("ExternalSystemCode")
    @Expose
    private String externalSystemCode;
    @SerializedName("GUID")
    @Expose
    private String gUID;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("GenderID")
    @Expose
    private Integer genderID;
    @SerializedName("GenderName")
    @Expose
    private String genderName;
    @SerializedName("JobID")
    @Expose
    private Integer jobID;
    /**
     * The birthday string and the Day, Month and Year numbers are read from separate keys; nothing
     * here derives one from the others, so they can disagree.
     */
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("Day")
    @Expose
    private Integer day;
    @SerializedName("Month")
    @Expose
    private Integer month;
    @SerializedName("Year")
    @Expose
    private Integer year;
    /**
     * The JSON key carries an "Is" prefix, but the accessors are getBirthDateChanged and
     * setBirthDateChanged.
     */
    @SerializedName("IsBirthDateChanged")
    @Expose
    private Boolean isBirthDateChanged;
    @SerializedName("CellPhone")
    @Expose
    private String cellPhone;
    /**
     * Also read through accessors without the "is" prefix, getCustomerEmailAndPhoneUpdateActive
     * and its setter.
     */
    @SerializedName("IsCustomerEmailAndPhoneUpdateActive")
    @Expose
    private Boolean isCustomerEmailAndPhoneUpdateActive;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("ReceiveCampaignMessages")
    @Expose
    private Boolean receiveCampaignMessages;
    @SerializedName("ShoeSize")
    @Expose
    private String shoeSize;
    @SerializedName("BodySize")
    @Expose
    private String bodySize;
    /**
     * Stays null unless the JSON contains "BodySizeInfo" or setBodySizeInfo is called, so callers
     * must check for null before iterating.
     */
    @SerializedName("BodySizeInfo")
    @Expose
    private List<BodySizeInfo> bodySizeInfo = null;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getEmail() {
        // Decrypted on every read, while setEmail stores its argument as given. As in
        // User.getCellPhone, a value that does not decrypt is returned as stored.
        String decrypted = CryptoManager.INSTANCE.decrypt(email, "ENCRYPTION_KEY_PLACEHOLDER");
        return decrypted.isEmpty() ? email : decrypted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGUID() {
        return gUID;
    }

    public void setGUID(String gUID) {
        this.gUID = gUID;
    }

    public String getExternalSystemCode() {
        return externalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        this.externalSystemCode = externalSystemCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getGenderID() {
        return genderID;
    }

    public void setGenderID(Integer genderID) {
        this.genderID = genderID;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public Integer getJobID() {
        return jobID;
    }

    public void setJobID(Integer jobID) {
        this.jobID = jobID;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getCellPhone() {
        // Decrypted on every read, like getEmail, with the same fallback to the stored value.
        String decrypted = CryptoManager.INSTANCE.decrypt(cellPhone, "ENCRYPTION_KEY_PLACEHOLDER");
        return decrypted.isEmpty() ? cellPhone : decrypted;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Returns a boxed Boolean. Using the result directly in an if statement or assigning it to a
     * boolean unboxes it, which throws NullPointerException when the key was absent.
     */
    public Boolean getReceiveCampaignMessages() {
        return receiveCampaignMessages;
    }

    public void setReceiveCampaignMessages(Boolean receiveCampaignMessages) {
        this.receiveCampaignMessages = receiveCampaignMessages;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    /**
     * Returns the String field typed as Object, so callers must cast it to read it as text.
     */
    public Object getBodySize() {
        return bodySize;
    }

    public List<BodySizeInfo> getBodySizeInfo() {
        return bodySizeInfo;
    }

    public void setBodySizeInfo(List<BodySizeInfo> bodySizeInfo) {
        this.bodySizeInfo = bodySizeInfo;
    }

    public Boolean getBirthDateChanged() {
        return isBirthDateChanged;
    }

    public void setBirthDateChanged(Boolean birthDateChanged) {
        isBirthDateChanged = birthDateChanged;
    }

    public Boolean getCustomerEmailAndPhoneUpdateActive() {
        return isCustomerEmailAndPhoneUpdateActive;
    }

    public void setCustomerEmailAndPhoneUpdateActive(Boolean customerEmailAndPhoneUpdateActive) {
        isCustomerEmailAndPhoneUpdateActive = customerEmailAndPhoneUpdateActive;
    }

}
