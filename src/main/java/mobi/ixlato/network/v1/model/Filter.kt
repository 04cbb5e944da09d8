/*
 * Carries a filter's code name, display name, attribute list and price bounds, and writes them to
 * and reads them back from a Parcel. Gson fills the first three from JSON keys, while the prices
 * and the modified flag carry no serialized name. writeToParcel and CREATOR must handle fields in
 * the same order, with an int marker before each nullable list or double.
 */
package mobi.ixlato.network.v1.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("CodeName")
    var codeName: String? = null,
    @SerializedName("DisplayName")
    var displayName: String? = null,
    @SerializedName("Attributes")
    var attributes: List<Attribute>? = null,
    var maxPrice: Double? = null,
    var minPrice: Double? = null,
    var isPriceModified: Boolean = false,
) : Parcelable {

    /**
     * Any change to the write order here needs the same change in createFromParcel, or later
     * fields are read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeName)
        parcel.writeString(displayName)
        with(attributes) {
            // A 0 marks null and a 1 marks present, so an empty list (1, then size 0) stays
            // distinct from null.
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // The size goes first so the reader knows how many elements to read; two
                // attributes write 1, 2, then two parcelables.
                parcel.writeInt(this.size)
                this.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        }
        with(maxPrice) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        with(minPrice) {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            }
        }
        // Read back as true for any nonzero int.
        parcel.writeInt(if (isPriceModified) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Filter> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            Filter(
                codeName = parcel.readString(),
                displayName = parcel.readString(),
                attributes = if (parcel.readInt() == 0) null else {
                    // The List builder runs the lambda once per index in order, matching the
                    // forEach order used when writing.
                    List(parcel.readInt()) {
                        parcel.readParcelable<Attribute>(Filter::class.java.classLoader)
                    }
                },
                maxPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                minPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                isPriceModified = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
