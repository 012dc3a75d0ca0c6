/*
 * Wraps a free-text answer; displayString returns the text exactly as stored, with no formatting.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ValueStringUI(val value: String) : Parcelable, ValueUI {
    override val displayString: String
        get() = value
}
