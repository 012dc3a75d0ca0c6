/*
 * Wraps a list of value options, empty by default, as one parcelable object.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueOptionList(
    val valueOptions: List<ValueOption> = emptyList()
) : Parcelable
