/*
 * Carries a person's email, two surnames, name and a list of region levels across an Android
 * Parcel. The Parcel constructor reads values in the same order that writeToParcel writes them, so
 * the two must change together. Each list entry is written and read inline by RegionLevel's own
 * parcel code.
 */
import android.os.Parcel
import android.os.Parcelable

class PII(var email: String,
          var surname1: String,
          var surname2: String,
          var name: String,
          var regionLevels: List<RegionLevel>) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<RegionLevel>().apply {
            // The count written by writeToParcel comes first. For example, a count of 2 makes the
            // loop read two consecutive RegionLevel records.
            val size = parcel.readInt()
            repeat(size) {
                add(RegionLevel.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(surname1)
        parcel.writeString(surname2)
        parcel.writeString(name)
        parcel.writeInt(regionLevels.size)
        regionLevels.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PII> {
        override fun createFromParcel(parcel: Parcel): PII {
            return PII(parcel)
        }

        override fun newArray(size: Int): Array<PII?> {
            return arrayOfNulls(size)
        }
    }
}
