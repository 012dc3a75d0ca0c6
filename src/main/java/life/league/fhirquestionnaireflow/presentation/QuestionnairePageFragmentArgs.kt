/*
 * Holds the four navigation arguments of the questionnaire page and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. Only questionnaireId is required: both
 * readers throw IllegalArgumentException when it is missing or null. When their keys are absent,
 * pageTitle and questionnaireResponse fall back to null and questionnairePagesCount to 1. The keys
 * used for writing must match the ones checked when reading, or values quietly revert to these
 * defaults.
 */
package life.league.fhirquestionnaireflow.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

public data class QuestionnairePageFragmentArgs public constructor(
  public val questionnaireId: String,
  public val pageTitle: String? = null,
  public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
  public val questionnairePagesCount: Int = 1,
) : NavArgs {
  /**
   * Writes every field, nulls included, so a round trip through fromBundle restores the same
   * values rather than the defaults.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("questionnaireId", this.questionnaireId)
    result.putString("pageTitle", this.pageTitle)
    result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
    result.putInt("questionnairePagesCount", this.questionnairePagesCount)
    return result
  }

  /**
   * Stores the array as is; fromSavedStateHandle reads it back as Array<Parcelable> and casts each
   * element.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("questionnaireId", questionnaireId)
    result.set("pageTitle", pageTitle)
    result.set("questionnaireResponse", questionnaireResponse)
    result.set("questionnairePagesCount", questionnairePagesCount)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuestionnairePageFragmentArgs {
      // Sets the class loader so the bundle can unparcel QuestionnaireResponseUIModel entries.
      bundle.setClassLoader(QuestionnairePageFragmentArgs::class.java.classLoader)
      val __questionnaireId : String?
      if (bundle.containsKey("questionnaireId")) {
        __questionnaireId = bundle.getString("questionnaireId")
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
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
        __pageTitle = null
      }
      val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
      if (bundle.containsKey("questionnaireResponse")) {
        // getParcelableArray returns Array<Parcelable>, so each item is cast one by one into a new
        // typed array. An element of another type throws ClassCastException, and a stored null
        // array stays null.
        __questionnaireResponse = bundle.getParcelableArray("questionnaireResponse")?.let {
          it.map {
              item -> item as QuestionnaireResponseUIModel
            }.toTypedArray()
        }
      } else {
        __questionnaireResponse = null
      }
      val __questionnairePagesCount : Int
      if (bundle.containsKey("questionnairePagesCount")) {
        // getInt returns 0 when the key holds null or a non-integer value, so only an absent key
        // yields the default of 1.
        __questionnairePagesCount = bundle.getInt("questionnairePagesCount")
      } else {
        __questionnairePagesCount = 1
      }
      return QuestionnairePageFragmentArgs(__questionnaireId, __pageTitle, __questionnaireResponse, __questionnairePagesCount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionnairePageFragmentArgs {
      val __questionnaireId : String?
      if (savedStateHandle.contains("questionnaireId")) {
        __questionnaireId = savedStateHandle.get("questionnaireId")
        if (__questionnaireId == null) {
          throw IllegalArgumentException("Argument \"questionnaireId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionnaireId\" is missing and does not have an android:defaultValue")
      }
      val __pageTitle : String?
      if (savedStateHandle.contains("pageTitle")) {
        __pageTitle = savedStateHandle.get("pageTitle")
      } else {
        __pageTitle = null
      }
      val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
      if (savedStateHandle.contains("questionnaireResponse")) {
        __questionnaireResponse = savedStateHandle.get<Array<Parcelable>>("questionnaireResponse")?.map {
            item -> item as QuestionnaireResponseUIModel
          }?.toTypedArray()
      } else {
        __questionnaireResponse = null
      }
      val __questionnairePagesCount : Int?
      if (savedStateHandle.contains("questionnairePagesCount")) {
        __questionnairePagesCount = savedStateHandle.get("questionnairePagesCount")
        // Unlike fromBundle, which reads a stored null as 0, a null count here throws. For
        // example, a handle holding questionnairePagesCount = null fails, while a handle without
        // that key gives 1.
        if (__questionnairePagesCount == null) {
          throw IllegalArgumentException("Argument \"questionnairePagesCount\" of type integer does not support null values")
        }
      } else {
        __questionnairePagesCount = 1
      }
      return QuestionnairePageFragmentArgs(__questionnaireId, __pageTitle, __questionnaireResponse, __questionnairePagesCount)
    }
  }
}
