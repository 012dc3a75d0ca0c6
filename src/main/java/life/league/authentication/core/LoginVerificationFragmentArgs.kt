/*
 * Holds the three navigation arguments of the verification screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Every argument is optional. A missing
 * key gives false for is_requesting_change and null for the two strings, which matches the
 * constructor defaults, so a round trip returns equal values.
 */
package life.league.authentication.core

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginVerificationFragmentArgs(
    val isRequestingChange: Boolean = false,
    val countryCode: String? = null,
    val phoneNumber: String? = null
) : NavArgs {
    /**
     * All three keys are written even when a string is null, so fromBundle later finds the key and
     * reads null back rather than falling to the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_requesting_change", this.isRequestingChange)
        result.putString("country_code", this.countryCode)
        result.putString("phone_number", this.phoneNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("is_requesting_change", this.isRequestingChange)
        result.set("country_code", this.countryCode)
        result.set("phone_number", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginVerificationFragmentArgs {
            // The class loader is set before any read so the bundle's contents are unmarshalled
            // with this module's classes.
            bundle.classLoader = LoginVerificationFragmentArgs::class.java.classLoader
            val __isRequestingChange : Boolean
            // Each key is checked with containsKey first, and only a present key is read. An
            // absent key takes the same default as the constructor.
            if (bundle.containsKey("is_requesting_change")) {
                __isRequestingChange = bundle.getBoolean("is_requesting_change")
            } else {
                __isRequestingChange = false
            }
            val __countryCode : String?
            if (bundle.containsKey("country_code")) {
                __countryCode = bundle.getString("country_code")
            } else {
                __countryCode = null
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phone_number")) {
                __phoneNumber = bundle.getString("phone_number")
            } else {
                __phoneNumber = null
            }
            return LoginVerificationFragmentArgs(__isRequestingChange
                    , __countryCode
                    , __phoneNumber
                    )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginVerificationFragmentArgs {
            // This is nullable because a SavedStateHandle can hold null under a key. A stored null
            // for the boolean is rejected with IllegalArgumentException rather than becoming
            // false, while an absent key still gives false.
            val __isRequestingChange : Boolean?
            if (savedStateHandle.contains("is_requesting_change")) {
                __isRequestingChange = savedStateHandle["is_requesting_change"]
                if (__isRequestingChange == null) {
                    throw IllegalArgumentException("Argument \"is_requesting_change\" of type boolean does not support null values")
                }
            } else {
                __isRequestingChange = false
            }
            val __countryCode : String?
            if (savedStateHandle.contains("country_code")) {
                // Unlike the boolean, a stored null is accepted here and passed through as null,
                // the same as an absent key.
                __countryCode = savedStateHandle["country_code"]
            } else {
                __countryCode = null
            }
            val __phoneNumber : String?
            if (savedStateHandle.contains("phone_number")) {
                __phoneNumber = savedStateHandle["phone_number"]
            } else {
                __phoneNumber = null
            }
            return LoginVerificationFragmentArgs(__isRequestingChange
                    , __countryCode
                    , __phoneNumber
                    )
        }
    }
}
