/*
 * Carries an optional array of questionnaire responses as navigation arguments and converts it to
 * and from a Bundle or a SavedStateHandle under the single key questionnaireResponse. toBundle
 * pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Both readers
 * leave the responses null when the key is absent or holds null.
 */
package life.league.livechat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

data class LiveChatNavGraphArgs(
    val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("questionnaireResponse", this.questionnaireResponse)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveChatNavGraphArgs {
            // The class loader is set before reading so the parcelable elements of this module's
            // types can be unmarshalled.
            bundle.setClassLoader(LiveChatNavGraphArgs::class.java.classLoader)
            var questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
            if (bundle.containsKey("questionnaireResponse")) {
                // The Bundle returns a plain Parcelable array, so each element is cast into a new
                // typed array; an element of another type, or a null element, makes the cast
                // throw.
                val parsed: Array<QuestionnaireResponseUIModel>? =
                    bundle.getParcelableArray("questionnaireResponse")?.let { parcelables ->
                        Array(parcelables.size)
                        { ix -> parcelables[ix] as QuestionnaireResponseUIModel }
                    }
                questionnaireResponse = parsed
            }
            return LiveChatNavGraphArgs(questionnaireResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveChatNavGraphArgs {
            var questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
            if (savedStateHandle.contains("questionnaireResponse")) {
                // Read back as an array of nullable Parcelable and recast element by element, with
                // the same throwing cast as fromBundle.
                val parsed: Array<QuestionnaireResponseUIModel>? =
                    savedStateHandle.get<Array<Parcelable?>>("questionnaireResponse")?.let { parcelables ->
                        Array(parcelables.size)
                        { ix -> parcelables[ix] as QuestionnaireResponseUIModel }
                    }
                questionnaireResponse = parsed
            }

            return LiveChatNavGraphArgs(questionnaireResponse)
        }
    }
}
