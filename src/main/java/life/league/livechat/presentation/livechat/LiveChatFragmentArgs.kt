/*
 * Carries an optional array of questionnaire responses into the live chat screen and moves it in
 * and out of a Bundle or a SavedStateHandle, always under the key "questionnaireResponse".
 * toBundle and toSavedStateHandle write the array as it is, and the companion readers rebuild it.
 * A missing key or a null array gives null questionnaireResponse, so callers must handle the
 * absent case.
 */
package life.league.livechat.presentation.livechat

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

import androidx.navigation.NavArgs

public data class LiveChatFragmentArgs(
  public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("questionnaireResponse", this.questionnaireResponse)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LiveChatFragmentArgs {
      // Sets the class loader before reading so the parcelable elements can be rebuilt from this
      // module's classes.
      bundle.setClassLoader(LiveChatFragmentArgs::class.java.classLoader)
      var __questionnaireResponse : Array<QuestionnaireResponseUIModel>? = null
      if (bundle.containsKey("questionnaireResponse")) {
        val __array = bundle.getParcelableArray("questionnaireResponse")
        // The array comes back as plain Parcelable elements, so each one is cast to
        // QuestionnaireResponseUIModel and copied into a typed array.
        __questionnaireResponse = __array?.map {
          it as QuestionnaireResponseUIModel
        }?.toTypedArray()
      }
      return LiveChatFragmentArgs(
          __questionnaireResponse
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveChatFragmentArgs {
      var __questionnaireResponse : Array<QuestionnaireResponseUIModel>? = null
      if (savedStateHandle.contains("questionnaireResponse")) {
        val __array = savedStateHandle.get<Array<Parcelable>>("questionnaireResponse")
        __questionnaireResponse = __array?.map {
          it as QuestionnaireResponseUIModel
        }?.toTypedArray()
      }
      return LiveChatFragmentArgs(
          __questionnaireResponse
      )
    }
  }
}
