/*
 * Holds a string value tagged with an INPUT kind and parcels both as strings.
 */
import android.os.Parcel
import android.os.Parcelable

class RegionValue(var value: String, var valueType: INPUT) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        INPUT.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // Because the name is stored rather than the ordinal, reordering the constants is
        // harmless, but renaming one breaks reading.
        parcel.writeString(valueType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionValue> {
        override fun createFromParcel(parcel: Parcel): RegionValue {
            return RegionValue(parcel)
        }

        override fun newArray(size: Int): Array<RegionValue?> {
            return arrayOfNulls(size)
        }
    }

    enum class INPUT {
        FREE,
        LIST,
        BOTH
    }
}
