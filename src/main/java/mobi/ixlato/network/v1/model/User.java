package mobi.ixlato.network.v1.model;

import mobi.ixlato.network.v1.utils.CryptoManager;

public class User {
    private int ID;
    private int Day;
    private int Month;
    private int Year;
    private String Email, GUID, ExternalSystemCode, Password, FirstName, LastName, GenderName, Birthday, CellPhone, FullName;
    private boolean ReceiveCampaignMessages;
    private int GenderID;
    private String CreateTime;
    private String Segment;
    /**
     * Boxed, unlike the int ID and GenderID, so it stays null until set, while those two default
     * to 0.
     */
    private Integer MDMID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getDay() {
        return Day;
    }

    public void setDay(int day) {
        Day = day;
    }

    public int getMonth() {
        return Month;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getExternalSystemCode() {
        return ExternalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        ExternalSystemCode = externalSystemCode;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getGenderName() {
        return GenderName;
    }

    public void setGenderName(String genderName) {
        GenderName = genderName;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    // Falls back to the stored value when decryption yields nothing
    public String getCellPhone() {
        // decrypt runs twice per read with the same arguments, once for the emptiness test and
        // once for the returned value. Neither call caches anything, so every read repeats the
        // decryption.
        return !CryptoManager.INSTANCE.decrypt(CellPhone, "ENCRYPTION_KEY_PLACEHOLDER").isEmpty() ? CryptoManager.INSTANCE.decrypt(CellPhone, "ENCRYPTION_KEY_PLACEHOLDER") : CellPhone;
    }

    /**
     * Stores the argument unchanged; decryption happens only in getCellPhone, so the field holds
     * whatever form the caller passed in.
     */
    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public boolean isReceiveCampaignMessages() {
        return ReceiveCampaignMessages;
    }

    public void setReceiveCampaignMessages(boolean receiveCampaignMessages) {
        ReceiveCampaignMessages = receiveCampaignMessages;
    }

    public int getGenderID() {
        return GenderID;
    }

    public void setGenderID(int genderID) {
        GenderID = genderID;
    }

    public Integer getMDMID() {
        return MDMID;
    }

    public void setMDMID(Integer MDMID) {
        this.MDMID = MDMID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSegment() {
        return Segment;
    }

    public void setSegment(String segment) {
        Segment = segment;
    }
}
