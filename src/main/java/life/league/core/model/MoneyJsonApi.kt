package life.league.core.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Has the same fields as Money but uses the lowercase keys m, f and c; toMoney converts it.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MoneyJsonApi(
    /**
     * amountWithCoins coin breakdown in cents
     * this amount is shifted by 2
     **/
    @Json(name = "m")
    val amountWithCoins: Int = 0,
    @Json(name = "f")
    val dollarAmount: Int = 0,
    /**
     * currency identifier
     * */
    @Json(name = "c")
    val currency: String = ""
) : Parcelable
