/*
 * Wraps a java.net.URI answer; displayString is the URI's toString form, so each URI answer shows
 * as text.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ValueUriUI(val value: URI) : Parcelable, ValueUI {
    override val displayString: String
        get() = value.toString()
}
