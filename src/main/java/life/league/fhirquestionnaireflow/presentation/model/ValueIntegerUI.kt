/*
 * Wraps an Int answer; displayString gives its decimal text, so 42 shows as "42".
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ValueIntegerUI(val value: Int) : Parcelable, ValueUI {
    override val displayString: String
        get() = value.toString()
}
