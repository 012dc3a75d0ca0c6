package life.league.core.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Money(
    /**
     * amountWithCoins coin breakdown in cents
     * this amount is shifted by 2
     **/
    @Json(name = "M")
    val amountWithCoins: Int = 0,
    @Json(name = "F")
    val dollarAmount: Int = 0,
    /**
     * currency identifier
     * */
    @Json(name = "C")
    val currency: String = ""
) : Parcelable {
    /**
     * Converts cents to whole units, e.g. 1234 becomes 12.34. Dividing by 100.0 avoids integer
     * division, which would give 12.
     */
    val doubleAmount: Double
        get() = amountWithCoins / 100.0
}
