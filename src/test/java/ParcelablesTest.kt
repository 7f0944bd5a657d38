/*
 * Checks that a Panelist with nested PII, RegionLevel and RegionValue survives a write to and a
 * read from a Parcel, with and without PII. roundTrip does the Parcel work for any Parcelable and
 * its CREATOR. panelist builds the same fixed values on each call, so an original and a copy can
 * be compared.
 */
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelablesTest {

    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds before reading; otherwise createFromParcel would start at the end of the
            // written data.
            parcel.setDataPosition(0)
            // Reading must consume exactly the bytes written. A field written but not read, or
            // read twice, leaves the position off the data size.
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            parcel.recycle()
        }
    }

    private fun panelist(pii: PII?) =
        Panelist("1002", null, "F", "120", "fr_FR", "fr", "premium", pii)

    @Test
    fun panelistRoundTripsWithItsPiiAndRegionLevels() {
        val pii = PII("luc@example.com", "Martin", "Durand", "Luc", listOf(
            RegionLevel("region", RegionValue("Bretagne", RegionValue.INPUT.LIST)),
            RegionLevel("city", RegionValue("Rennes", RegionValue.INPUT.FREE))))

        val copy = roundTrip(panelist(pii), Panelist.CREATOR)

        // Clearing pii on the copy lets data-class equality check every other field. The PII
        // fields are then compared one by one.
        assertEquals(panelist(null), copy.copy(pii = null))
        val copiedPii = copy.pii!!
        assertEquals(listOf("luc@example.com", "Martin", "Durand", "Luc"),
            listOf(copiedPii.email, copiedPii.surname1, copiedPii.surname2, copiedPii.name))
        assertEquals(listOf(Triple("region", "Bretagne", RegionValue.INPUT.LIST), Triple("city", "Rennes", RegionValue.INPUT.FREE)),
            copiedPii.regionLevels.map { Triple(it.level, it.regionValue.value, it.regionValue.valueType) })
    }

    @Test
    fun panelistWithoutPiiRoundTrips() {
        val copy = roundTrip(panelist(null), Panelist.CREATOR)

        assertEquals(panelist(null), copy)
        assertNull(copy.pii)
    }
}
