/*
 * Formats floats with at most one decimal, abbreviating thousands: 1234 gives "1.2k".
 */
package life.league.genesis.commons.extension

import java.text.DecimalFormat

fun Float.abbreviateThousandValue(): String {
    return when {
        this >= 1_000 -> string(this.div(1_000)) + 'k'
        else -> string(this)
    }
}

private fun string(value: Float): String {
    return DecimalFormat("#.#").format(value)
}
