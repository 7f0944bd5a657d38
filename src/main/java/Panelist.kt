/*
 * Moves a panelist record, with an optional nested PII, through an Android Parcel. Values are read
 * back in the exact order writeToParcel emits them. Name and gender may be null. The other strings
 * are forced non-null on read, so a null there throws.
 */
import android.os.Parcel
import android.os.Parcelable

data class Panelist(var id: String,
                    var name: String?,
                    var gender: String?,
                    var points: String,
                    var locale: String,
                    var shop: String,
                    var membership: String,
                    var pii: PII?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PII(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(points)
        parcel.writeString(locale)
        parcel.writeString(shop)
        parcel.writeString(membership)
        // The flag must come before the PII data so that the reader knows whether to decode it.
        if (pii == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // PII is written inline rather than with writeParcelable, so no class name is stored
            // and the reader calls PII(parcel) directly.
            pii!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Panelist> {
        override fun createFromParcel(parcel: Parcel): Panelist {
            return Panelist(parcel)
        }

        override fun newArray(size: Int): Array<Panelist?> {
            return arrayOfNulls(size)
        }
    }
}
