/*
 * A parcelable choice pairing a display label with a float value.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueOption(
    val label: String,
    val value: Float
) : Parcelable
