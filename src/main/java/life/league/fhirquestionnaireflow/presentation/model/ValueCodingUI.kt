/*
 * Wraps a coded answer and shows its display text, or empty text when the coding has no display.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ValueCodingUI(val value: CodingUIModel) : Parcelable, ValueUI {
    override val displayString: String
        get() = value.display ?: ""
}
