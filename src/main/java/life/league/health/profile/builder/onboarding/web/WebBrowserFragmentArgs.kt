/*
 * Carries the five navigation arguments of the web browser screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. The two instance methods write every
 * field, nulls included. The two companion factories read the fields back, require url, and fill
 * in a default for any of the other four keys that is absent. A value written by toBundle and read
 * by fromBundle gives an equal instance, as does toSavedStateHandle with fromSavedStateHandle,
 * because the key names and defaults match on both sides.
 */
package life.league.health.profile.builder.onboarding.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * url is the only argument without a default. The defaults here (null html and typeform, an empty
 * title, true for shouldDeleteAllData) are the same ones both factories use when a key is missing.
 */
data class WebBrowserFragmentArgs(
  val url: String,
  val html: String? = null,
  val webBrowserTitle: String = "",
  val typeform: String? = null,
  val shouldDeleteAllData: Boolean = true
) : NavArgs {
  @Suppress("CHECKRESULT")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    // A null html or typeform is still stored as a present key holding null, so the readers take
    // the containsKey branch and get null back.
    result.putString("html", this.html)
    result.putString("webBrowserTitle", this.webBrowserTitle)
    result.putString("typeform", this.typeform)
    result.putBoolean("shouldDeleteAllData", this.shouldDeleteAllData)
    return result
  }

  @Suppress("CHECKRESULT")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["url"] = this.url
    result["html"] = this.html
    result["webBrowserTitle"] = this.webBrowserTitle
    result["typeform"] = this.typeform
    result["shouldDeleteAllData"] = this.shouldDeleteAllData
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebBrowserFragmentArgs {
      bundle.setClassLoader(WebBrowserFragmentArgs::class.java.classLoader)
      // A url key that is present but holds null is rejected just like a missing one, so url is
      // never null in the returned instance.
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __html : String?
      if (bundle.containsKey("html")) {
        __html = bundle.getString("html")
      } else {
        __html = null
      }
      // Unlike html, the title may be absent, in which case it falls back to "", but it may not be
      // present with null: a bundle with webBrowserTitle mapped to null throws.
      val __webBrowserTitle : String?
      if (bundle.containsKey("webBrowserTitle")) {
        __webBrowserTitle = bundle.getString("webBrowserTitle")
        if (__webBrowserTitle == null) {
          throw IllegalArgumentException("Argument \"webBrowserTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        __webBrowserTitle = ""
      }
      val __typeform : String?
      if (bundle.containsKey("typeform")) {
        __typeform = bundle.getString("typeform")
      } else {
        __typeform = null
      }
      val __shouldDeleteAllData : Boolean
      // getBoolean returns false when the value under this key is not a Boolean, so this path has
      // no null check and a stored null reads as false.
      if (bundle.containsKey("shouldDeleteAllData")) {
        __shouldDeleteAllData = bundle.getBoolean("shouldDeleteAllData")
      } else {
        __shouldDeleteAllData = true
      }
      return WebBrowserFragmentArgs(__url, __html, __webBrowserTitle, __typeform,
          __shouldDeleteAllData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebBrowserFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __html : String?
      if (savedStateHandle.contains("html")) {
        __html = savedStateHandle["html"]
      } else {
        __html = null
      }
      val __webBrowserTitle : String?
      if (savedStateHandle.contains("webBrowserTitle")) {
        __webBrowserTitle = savedStateHandle["webBrowserTitle"]
        if (__webBrowserTitle == null) {
          throw IllegalArgumentException("Argument \"webBrowserTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        __webBrowserTitle = ""
      }
      val __typeform : String?
      if (savedStateHandle.contains("typeform")) {
        __typeform = savedStateHandle["typeform"]
      } else {
        __typeform = null
      }
      // This is nullable because the handle can hold null under the key. Here a null throws
      // instead of becoming false, as it would in the bundle path.
      val __shouldDeleteAllData : Boolean?
      if (savedStateHandle.contains("shouldDeleteAllData")) {
        __shouldDeleteAllData = savedStateHandle["shouldDeleteAllData"]
        if (__shouldDeleteAllData == null) {
          throw IllegalArgumentException("Argument \"shouldDeleteAllData\" of type boolean does not support null values")
        }
      } else {
        __shouldDeleteAllData = true
      }
      return WebBrowserFragmentArgs(__url, __html, __webBrowserTitle, __typeform,
          __shouldDeleteAllData)
    }
  }
}
