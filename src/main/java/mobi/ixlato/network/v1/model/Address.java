/*
 * Holds one customer address with location IDs, display names, contact and tax details, and
 * default and active flags, and can be passed between Android components as a Parcelable. Phone,
 * TaxNo and CitizenID are kept exactly as set. Their plain getters run the stored value through
 * CryptoManager.decrypt, while getEncryptedPhone and getEncryptedCitizenID return it as stored.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * builds new instances through that constructor.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.ixlato.network.v1.utils.CryptoManager;

public class Address implements Parcelable {
    private int ID;
    private int CustomerID;
    private int CityID;
    private int DistrictID;
    private int TownID;
    private int CountryID;
    private String AddressDescription;
    private String Name;
    private String AddressText;
    /**
     * Stored as set and decrypted only by getPhone. writeToParcel writes this stored form, so a
     * copy rebuilt from a Parcel decrypts the same way.
     */
    private String Phone;
    private String Email;
    private String TaxOffice;
    private String TaxNo;
    private String CitizenID;
    private String Zip;
    private String TownName;
    private String DistrictName;
    private String CityName;
    private String CountryName;
    /**
     * The four boolean flags are not written with a boolean call; they travel through the Parcel
     * as single bytes.
     */
    private boolean IsDefaultBillingAddress;
    private boolean IsDefaultDeliveryAddress;
    private boolean IsActive;
    private boolean ShippingAllowed;
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public int getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(int districtID) {
        DistrictID = districtID;
    }

    public int getTownID() {
        return TownID;
    }

    public void setTownID(int townID) {
        TownID = townID;
    }

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String townName) {
        TownName = townName;
    }

    public int getCountryID() {
        return CountryID;
    }

    public void setCountryID(int countryID) {
        CountryID = countryID;
    }

    public String getAddressDescription() {
        return AddressDescription;
    }

    public void setAddressDescription(String addressDescription) {
        AddressDescription = addressDescription;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddressText() {
        return AddressText;
    }

    public void setAddressText(String addressText) {
        AddressText = addressText;
    }

    public String getPhone() {
        // Tries to decrypt the stored phone. If decrypt throws or returns an empty string, the
        // stored value is returned unchanged instead.
        try {
            String decrypted = CryptoManager.INSTANCE.decrypt(Phone, "YOUR_CRYPTO_KEY");
            return decrypted.isEmpty() ? Phone : decrypted;
        } catch (java.lang.Exception e) {
            return Phone;
        }
    }

    public String getEncryptedPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getTaxOffice() {
        return TaxOffice;
    }

    public void setTaxOffice(String taxOffice) {
        TaxOffice = taxOffice;
    }

    public String getTaxNo() {
        // Unlike getPhone, there is no fallback here: the decrypt result is returned as is, and
        // any exception it raises reaches the caller.
        return CryptoManager.INSTANCE.decrypt(TaxNo, "YOUR_CRYPTO_KEY");
    }

    public void setTaxNo(String taxNo) {
        TaxNo = taxNo;
    }

    public String getCitizenID() {
        // Decrypts the same way as getTaxNo, with no fallback to the stored value.
        return CryptoManager.INSTANCE.decrypt(CitizenID, "YOUR_CRYPTO_KEY");
    }

    /**
     * Returns the stored form: the same value setCitizenID received and writeToParcel writes.
     */
    public String getEncryptedCitizenID() {
        return CitizenID;
    }

    public void setCitizenID(String citizenID) {
        CitizenID = citizenID;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public boolean isDefaultBillingAddress() {
        return IsDefaultBillingAddress;
    }

    public void setDefaultBillingAddress(boolean defaultBillingAddress) {
        IsDefaultBillingAddress = defaultBillingAddress;
    }

    public boolean isDefaultDeliveryAddress() {
        return IsDefaultDeliveryAddress;
    }

    public void setDefaultDeliveryAddress(boolean defaultDeliveryAddress) {
        IsDefaultDeliveryAddress = defaultDeliveryAddress;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public boolean isShippingAllowed() {
        return ShippingAllowed;
    }

    public void setShippingAllowed(boolean shippingAllowed) {
        ShippingAllowed = shippingAllowed;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. The Parcel constructor reads in exactly this
        // order, so adding or moving a field means changing both methods.
        dest.writeInt(this.ID);
        dest.writeInt(this.CustomerID);
        dest.writeInt(this.CityID);
        dest.writeInt(this.DistrictID);
        dest.writeInt(this.TownID);
        dest.writeInt(this.CountryID);
        dest.writeString(this.AddressDescription);
        dest.writeString(this.Name);
        dest.writeString(this.AddressText);
        dest.writeString(this.Phone);
        dest.writeString(this.Email);
        dest.writeString(this.TaxOffice);
        dest.writeString(this.TaxNo);
        dest.writeString(this.CitizenID);
        dest.writeString(this.Zip);
        dest.writeString(this.TownName);
        dest.writeString(this.DistrictName);
        dest.writeString(this.CityName);
        dest.writeString(this.CountryName);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.IsDefaultBillingAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDefaultDeliveryAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShippingAllowed ? (byte) 1 : (byte) 0);
    }

    /**
     * Empty instance to be filled through the setters: all ints start at 0, strings at null and
     * flags at false.
     */
    public Address() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A mismatch would shift every later
     * value into the wrong field.
     */
    protected Address(Parcel in) {
        this.ID = in.readInt();
        this.CustomerID = in.readInt();
        this.CityID = in.readInt();
        this.DistrictID = in.readInt();
        this.TownID = in.readInt();
        this.CountryID = in.readInt();
        this.AddressDescription = in.readString();
        this.Name = in.readString();
        this.AddressText = in.readString();
        this.Phone = in.readString();
        this.Email = in.readString();
        this.TaxOffice = in.readString();
        this.TaxNo = in.readString();
        this.CitizenID = in.readString();
        this.Zip = in.readString();
        this.TownName = in.readString();
        this.DistrictName = in.readString();
        this.CityName = in.readString();
        this.CountryName = in.readString();
        this.IsDefaultBillingAddress = in.readByte() != 0;
        this.IsDefaultDeliveryAddress = in.readByte() != 0;
        this.IsActive = in.readByte() != 0;
        this.ShippingAllowed = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Address objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new Address[size];
        }
    };
}
