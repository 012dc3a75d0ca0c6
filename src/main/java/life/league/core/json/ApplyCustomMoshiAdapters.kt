/*
 * Adds caller-chosen adapters to a Moshi builder, given a League-API flag.
 */
package life.league.core.json

import com.squareup.moshi.Moshi

fun interface ApplyCustomMoshiAdapters {
    operator fun invoke(moshiBuilder: Moshi.Builder, forLeagueApi: Boolean): Moshi.Builder
}
