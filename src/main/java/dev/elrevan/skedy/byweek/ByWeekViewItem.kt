/*
 * Holds one week's title and its dates, and writes them into a Parcel field by field so they can
 * be rebuilt in the same order.
 */
package dev.elrevan.skedy.byweek

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate

data class ByWeekViewItem(
    val title: String,
    val dates: List<LocalDate>
) : Parcelable {
    /**
     * Writes the title, then the number of dates, then each date; createFromParcel must read them
     * back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(dates.size)
        dates.forEach {
            parcel.writeSerializable(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ByWeekViewItem> {
        override fun createFromParcel(parcel: Parcel): ByWeekViewItem {
            // Throws if the stored title is null.
            val title = parcel.readString()!!
            // The count written first tells how many dates follow.
            val size = parcel.readInt()
            val dates = MutableList(size) {
                parcel.readSerializable()
            }
            return ByWeekViewItem(title, dates as List<LocalDate>)
        }

        override fun newArray(size: Int): Array<ByWeekViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
