/*
 * Parcelable time span made of a type string and required, non-null start and end dates.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class EffectiveTime(
    val type: String,
    val start: Date,
    val end: Date,
) : Parcelable
