/*
 * Parcelable pairing of a name with a list of programs, both defaulted so the constructor can take
 * no arguments.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataTypePrograms(
    val name: String = "",
    val programs: List<Program> = emptyList(),
) : Parcelable
