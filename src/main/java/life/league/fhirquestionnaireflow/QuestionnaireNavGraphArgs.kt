/*
 * Carries the arguments for the questionnaire navigation graph: a required questionnaireId and an
 * optional pageTitle. The to* methods write them into a Bundle or a SavedStateHandle under the
 * keys "questionnaireId" and "pageTitle". The companion factories read them back under those same
 * keys, so the key strings must match on both sides. Reading throws IllegalArgumentException when
 * questionnaireId is absent or null. An absent pageTitle becomes null.
 */
package life.league.fhirquestionnaireflow

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuestionnaireNavGraphArgs(
    val questionnaireId: String,
    val pageTitle: String? = null,
) : NavArgs {
    /**
     * pageTitle is written even when it is null, so the key is always present and fromBundle reads
     * it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        result.putString("pageTitle", this.pageTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("questionnaireId", this.questionnaireId)
        result.set("pageTitle", this.pageTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireNavGraphArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(QuestionnaireNavGraphArgs::class.java.classLoader)
            val __questionnaireId : String?
            if (bundle.containsKey("questionnaireId")) {
                __questionnaireId = bundle.getString("questionnaireId")
                // A present key holding null is rejected the same way as a missing key, because
                // the constructor needs a non-null id.
                if (__questionnaireId == null) {
                    throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
            }
            val __pageTitle : String?
            if (bundle.containsKey("pageTitle")) {
                __pageTitle = bundle.getString("pageTitle")
            } else {
                // Without this branch a bundle built elsewhere without pageTitle would fail, but
                // here it simply yields null, matching the constructor default.
                __pageTitle = null
            }
            return QuestionnaireNavGraphArgs(__questionnaireId, __pageTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionnaireNavGraphArgs {
            val __questionnaireId : String?
            if (savedStateHandle.contains("questionnaireId")) {
                // The generic get is inferred as String? from the declared type, so the key stays
                // the only contract with the writer.
                __questionnaireId = savedStateHandle["questionnaireId"]
                if (__questionnaireId == null) {
                    throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
            }
            val __pageTitle : String?
            if (savedStateHandle.contains("pageTitle")) {
                __pageTitle = savedStateHandle["pageTitle"]
            } else {
                __pageTitle = null
            }
            return QuestionnaireNavGraphArgs(__questionnaireId, __pageTitle)
        }
    }
}
