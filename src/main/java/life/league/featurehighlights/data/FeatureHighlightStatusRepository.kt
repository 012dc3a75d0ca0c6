/*
 * Persists, in the onboarding preferences file, whether feature highlights have already been
 * shown.
 */
package life.league.featurehighlights.data

import android.content.Context
import life.league.core.localdatasource.SharedPreferencesDataSource

class FeatureHighlightStatusRepository(
    context: Context,
) {
    private val sharedPrefs = SharedPreferencesDataSource(context, "life.league.onboarding")

    /**
     * Returns false until a value has been stored.
     */
    fun isHighlightsShown(): Boolean = sharedPrefs.getBoolean(KEY_HIGHLIGHTS_SHOWN, false)

    /**
     * Internal, so only this module can change the flag.
     */
    internal fun setHighlightsShown(shown: Boolean) = sharedPrefs.putBoolean(KEY_HIGHLIGHTS_SHOWN, shown)

    companion object {
        private const val KEY_HIGHLIGHTS_SHOWN = "life.league.onboarding.highlights.show"
    }
}
