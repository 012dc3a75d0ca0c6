/*
 * Wraps a Boolean answer for display; for example, true shows as "true".
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ValueBooleanUI(val value: Boolean) : Parcelable, ValueUI {
    override val displayString: String
        get() = value.toString()
}
