/*
 * Holds one named group of Option entries with a display name, a sort position and a single-choice
 * flag, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor are a pair: the constructor reads the five values back in exactly the order they are
 * written, so the two must be changed together. CREATOR is what the platform uses to rebuild
 * instances, and it only hands the Parcel to that constructor.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Selection implements Parcelable {

    private String CodeName;
    private String DisplayName;
    private int DisplayOrder;
    private List<Option> OptionList;
    /**
     * Sent as one byte, 1 for true and 0 for false; when read back, any non-zero byte counts as
     * true.
     */
    private boolean IsSingleChoice;


    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public List<Option> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<Option> optionList) {
        OptionList = optionList;
    }

    public boolean isSingleChoice() {
        return IsSingleChoice;
    }

    public void setSingleChoice(boolean singleChoice) {
        IsSingleChoice = singleChoice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CodeName);
        dest.writeString(this.DisplayName);
        dest.writeInt(this.DisplayOrder);
        // writeList stores each element by its own type, so every Option in the list has to be
        // something a Parcel can write.
        dest.writeList(this.OptionList);
        dest.writeByte(this.IsSingleChoice ? (byte) 1 : (byte) 0);
    }

    public Selection() {
    }

    protected Selection(Parcel in) {
        this.CodeName = in.readString();
        this.DisplayName = in.readString();
        this.DisplayOrder = in.readInt();
        // A fresh list is created before readList fills it, so a rebuilt Selection always has a
        // non-null OptionList.
        this.OptionList = new ArrayList<Option>();
        // Option's class loader is passed so that the Option entries in the list can be
        // unmarshalled.
        in.readList(this.OptionList, Option.class.getClassLoader());
        this.IsSingleChoice = in.readByte() != 0;
    }

    public static final Creator<Selection> CREATOR = new Creator<Selection>() {
        @Override
        public Selection createFromParcel(Parcel source) {
            return new Selection(source);
        }

        @Override
        public Selection[] newArray(int size) {
            return new Selection[size];
        }
    };
}
