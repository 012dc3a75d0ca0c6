/*
 * Holds everything the history screen renders and writes it to a Parcel by hand so it can be saved
 * and restored. createFromParcel must read the fields in the same order that writeToParcel writes
 * them. screenState is left out of the parcel and is rebuilt on read, and the time zone travels as
 * its id.
 */
package life.league.healthjourney.history.presentation.state

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.history.domain.model.HistoryItem
import java.util.TimeZone

/**
 * copy() passes the same data list to the new state, so a change made to the list in place is also
 * seen through the earlier state.
 */
data class HistoryViewState(
    val data: MutableList<HistoryItem> = mutableListOf(),
    val userTimeZone: TimeZone = TimeZone.getDefault(),
    val screenState: State<Unit> = Uninitialized(),
    val showEmptyState: Boolean = false,
    val isLoadingNext: Boolean = false,
    val isLoadingNextFailed: Boolean = false,
    val nextPage: String? = null,  // null when there is no next page available
    val restoreWhenReenter: Boolean = false,
) : Parcelable {

    // Show the "Load More" button only if we have nextPage from API
    val showLoadMoreButton: Boolean
        get() = nextPage != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The time zone is stored as its id string and rebuilt with TimeZone.getTimeZone on read.
        parcel.writeString(userTimeZone.id)
        // Each HistoryItem is written with its own Parcelable code, and the reader uses the
        // matching parcelize creator.
        parcel.writeTypedList(data)
        // Each boolean is written as one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        parcel.writeByte(if (showEmptyState) 1 else 0)
        parcel.writeByte(if (isLoadingNext) 1 else 0)
        parcel.writeByte(if (isLoadingNextFailed) 1 else 0)
        // writeString accepts null, so a missing next page comes back as null.
        parcel.writeString(nextPage)
        parcel.writeByte(if (restoreWhenReenter) 1 else 0)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryViewState> = object : Parcelable.Creator<HistoryViewState> {
            override fun createFromParcel(parcel: Parcel): HistoryViewState {
                val userTimeZone = parcel.readString() ?: ""
                // A restored state is always shown as loaded
                return HistoryViewState(
                    mutableListOf<HistoryItem>().apply {
                        parcel.readTypedList(this, parcelableCreator<HistoryItem>())
                    },
                    TimeZone.getTimeZone(userTimeZone),
                    Loaded(Unit),
                    showEmptyState = parcel.readByte().toInt() != 0,
                    isLoadingNext = parcel.readByte().toInt() != 0,
                    isLoadingNextFailed = parcel.readByte().toInt() != 0,
                    nextPage = parcel.readString(),
                    restoreWhenReenter = parcel.readByte().toInt() != 0,
                )
            }

            // The platform calls this to allocate an array when it reads an array of this type.
            override fun newArray(size: Int): Array<HistoryViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
