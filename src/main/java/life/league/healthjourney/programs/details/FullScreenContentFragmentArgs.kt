/*
 * Carries the single required FullScreenContent argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key content. Each conversion checks at runtime whether
 * FullScreenContent is Parcelable or Serializable and stores or reads it that way. If it is
 * neither, the conversion throws UnsupportedOperationException. The readers also throw
 * IllegalArgumentException when the key is missing or holds null, so a successful read always
 * yields non-null content.
 */
package life.league.healthjourney.programs.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.programs.models.FullScreenContent

public data class FullScreenContentFragmentArgs(
  public val content: FullScreenContent,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check comes first, so a type implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
      result.putParcelable("content", this.content as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
      result.putSerializable("content", this.content as Serializable)
    } else {
      throw UnsupportedOperationException(FullScreenContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
      result.set("content", this.content as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
      result.set("content", this.content as Serializable)
    } else {
      throw UnsupportedOperationException(FullScreenContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FullScreenContentFragmentArgs {
      // Points the bundle at this class's loader so it can resolve the app's FullScreenContent
      // class when unmarshalling the stored value.
      bundle.setClassLoader(FullScreenContentFragmentArgs::class.java.classLoader)
      val __content : FullScreenContent?
      if (bundle.containsKey("content")) {
        if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java) ||
            Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
          // The untyped get followed by a cast covers both storage paths, since either kind of
          // value comes back as a plain object.
          __content = bundle.get("content") as FullScreenContent?
        } else {
          throw UnsupportedOperationException(FullScreenContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, though with a
        // different message.
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      // After the null check, __content is smart-cast to non-null for the constructor.
      return FullScreenContentFragmentArgs(__content)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullScreenContentFragmentArgs {
      val __content : FullScreenContent?
      if (savedStateHandle.contains("content")) {
        if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java) ||
            Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
          // The value's type is inferred from the declared nullable FullScreenContent variable,
          // and it is checked for null right after.
          __content = savedStateHandle["content"]
        } else {
          throw UnsupportedOperationException(FullScreenContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      return FullScreenContentFragmentArgs(__content)
    }
  }
}
