/*
 * Holds one challenge team together with the viewing user's state in it (joined, able to enroll,
 * own challenge id, time zone) and lets it travel between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order and
 * encoding. Adding, removing or reordering a field therefore means changing both in step, or every
 * later read gets the wrong value.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZoneId
import life.league.healthjourney.challenges.challenge.repository.models.Challenge

data class Team(
    val id: String,
    val name: String,
    val members: Int,
    val spotsAvailable: Int,
    val hasJoined: Boolean,
    val avatarUrl: String,
    val challengeName: String,
    val challengeId: String,
    val challengeStatus: Challenge.Status?,
    val userChallengeId: String?,
    val canUserEnroll: Boolean,
    val userZoneId: ZoneId
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeInt(members)
        writeInt(spotsAvailable)
        // Booleans go in as ints, 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (hasJoined) 1 else 0)
        writeString(avatarUrl)
        writeString(challengeName)
        writeString(challengeId)
        // A 0/1 presence flag comes before the nullable status so the reader knows whether a name
        // string follows.
        if (challengeStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is stored by its constant name, so renaming a Challenge.Status constant
            // stops older parcels from being read.
            writeString(challengeStatus.name)
        }
        writeString(userChallengeId)
        writeInt(if (canUserEnroll) 1 else 0)
        // ZoneId is written through Java serialization, and the reader casts it back.
        writeSerializable(userZoneId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return with(parcel) {
                Team(
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the stored name matches no
                        // current constant.
                        Challenge.Status.valueOf(readString()!!)
                    },
                    readString(),
                    readInt() != 0,
                    readSerializable() as ZoneId
                )
            }
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }
}
