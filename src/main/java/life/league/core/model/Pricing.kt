/*
 * Holds a total price and an out-of-pocket amount, each defaulting to an empty Money, and turns
 * the total into display text. It can be passed in a Parcel and is read from the JSON keys
 * total_price and out_of_pocket.
 */
package life.league.core.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import life.league.core.R
import life.league.core.util.CurrencyUtil
import life.league.core.util.StringProvider

@Parcelize
@JsonClass(generateAdapter = true)
data class Pricing(
    @Json(name = "total_price")
    val totalPrice: Money = Money(),

    @Json(name = "out_of_pocket")
    val outOfPocket: Money = Money()
) : Parcelable {

    fun formatPrice(isCurrencyShown: Boolean, stringProvider: StringProvider): String {
        // Only a total above zero is formatted as a price; zero or a negative total falls back to
        // the localized "varies" text.
        return if (totalPrice.amountWithCoins > 0) {
            if (isCurrencyShown) {
                CurrencyUtil.getFormattedPriceText(
                    totalPrice.dollarAmount.toString(),
                    totalPrice.currency,
                    false
                )
            } else {
                // Differs from the branch above only in the currency argument.
                CurrencyUtil.getFormattedPriceText(totalPrice.dollarAmount.toString(), "", false)
            }
        } else {
            stringProvider.getString(R.string.core_pricing_varies)
        }
    }
}
