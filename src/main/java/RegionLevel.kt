/*
 * Pairs a level string with a RegionValue. The level is written first, followed by the value's own
 * fields inline, and the reader reproduces that same order.
 */
import android.os.Parcel
import android.os.Parcelable

class RegionLevel(var level: String, var regionValue: RegionValue) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        RegionValue.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        regionValue.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionLevel> {
        override fun createFromParcel(parcel: Parcel): RegionLevel {
            return RegionLevel(parcel)
        }

        override fun newArray(size: Int): Array<RegionLevel?> {
            return arrayOfNulls(size)
        }
    }
}
