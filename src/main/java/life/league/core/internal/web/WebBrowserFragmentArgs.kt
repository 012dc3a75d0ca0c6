/*
 * Holds the arguments for a web browser screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the property names as keys. The two from-methods read a key only when it
 * is present and otherwise use the constructor defaults: null html and typeform, an empty title,
 * and true for shouldDeleteAllData. They throw IllegalArgumentException when url is missing, or
 * when a value that may not be null is stored as null. Writing with toBundle or toSavedStateHandle
 * and reading back with the matching from-method gives an equal instance.
 */
package life.league.core.internal.web

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

public data class WebBrowserFragmentArgs(
  public val url: String,
  public val html: String? = null,
  public val webBrowserTitle: String = "",
  public val typeform: String? = null,
  public val shouldDeleteAllData: Boolean = true
) : NavArgs {
  /**
   * Every field is written, even a null html or typeform, so the key is present and fromBundle
   * reads it back as null rather than treating it as absent.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("html", this.html)
    result.putString("webBrowserTitle", this.webBrowserTitle)
    result.putString("typeform", this.typeform)
    result.putBoolean("shouldDeleteAllData", this.shouldDeleteAllData)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("html", this.html)
    result.set("webBrowserTitle", this.webBrowserTitle)
    result.set("typeform", this.typeform)
    result.set("shouldDeleteAllData", this.shouldDeleteAllData)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebBrowserFragmentArgs {
      bundle.setClassLoader(WebBrowserFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        // url has no default, so a key stored with a null value is rejected just as a missing key
        // is.
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __html : String?
      if (bundle.containsKey("html")) {
        // Unlike url and webBrowserTitle, a stored null is accepted here and passed through
        // unchanged.
        __html = bundle.getString("html")
      } else {
        __html = null
      }
      val __webBrowserTitle : String?
      if (bundle.containsKey("webBrowserTitle")) {
        __webBrowserTitle = bundle.getString("webBrowserTitle")
        if (__webBrowserTitle == null) {
          throw IllegalArgumentException("Argument \"webBrowserTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing title falls back to the empty string, which matches the constructor default.
        __webBrowserTitle = ""
      }
      val __typeform : String?
      if (bundle.containsKey("typeform")) {
        __typeform = bundle.getString("typeform")
      } else {
        __typeform = null
      }
      val __shouldDeleteAllData : Boolean
      if (bundle.containsKey("shouldDeleteAllData")) {
        // Bundle.getBoolean returns false for a key stored without a boolean value, so such an
        // entry becomes false here instead of failing.
        __shouldDeleteAllData = bundle.getBoolean("shouldDeleteAllData")
      } else {
        __shouldDeleteAllData = true
      }
      return WebBrowserFragmentArgs(__url, __html, __webBrowserTitle, __typeform, __shouldDeleteAllData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebBrowserFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        // The value is read untyped into a String variable, so a non-string stored under "url"
        // fails on assignment rather than at this check.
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
      // The value is read as a nullable Boolean so a stored null can be caught. The Bundle path
      // cannot see a null there because getBoolean already turns it into false.
      val __shouldDeleteAllData : Boolean?
      if (savedStateHandle.contains("shouldDeleteAllData")) {
        __shouldDeleteAllData = savedStateHandle["shouldDeleteAllData"]
        if (__shouldDeleteAllData == null) {
          throw IllegalArgumentException("Argument \"shouldDeleteAllData\" of type boolean does not support null values")
        }
      } else {
        __shouldDeleteAllData = true
      }
      return WebBrowserFragmentArgs(__url, __html, __webBrowserTitle, __typeform, __shouldDeleteAllData)
    }
  }
}
