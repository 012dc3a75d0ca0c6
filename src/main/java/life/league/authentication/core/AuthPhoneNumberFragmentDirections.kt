/*
 * Builds the navigation action from the phone-number screen to verification. It packs the change
 * flag, country code and phone number into a Bundle under fixed keys, which the receiving screen
 * must read back by the same names.
 */
package life.league.authentication.core

import android.os.Bundle
import androidx.navigation.NavDirections

public class AuthPhoneNumberFragmentDirections private constructor() {
  public companion object {
    public fun navigateToVerification(
      isRequestingChange: Boolean = false,
      countryCode: String? = null,
      phoneNumber: String? = null
    ): NavDirections = NavigateToVerification(isRequestingChange, countryCode, phoneNumber)
  }

  public data class NavigateToVerification(
    public val isRequestingChange: Boolean = false,
    public val countryCode: String? = null,
    public val phoneNumber: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_verification

    /**
     * A new Bundle is built on every read. A null country code or phone number is stored as a null
     * string entry, not left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("is_requesting_change", this.isRequestingChange)
        result.putString("country_code", this.countryCode)
        result.putString("phone_number", this.phoneNumber)
        return result
      }
  }
}
