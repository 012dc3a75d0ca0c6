package life.league.albertahealth.features.util

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Hands a result to the destination below the current one, under key in its SavedStateHandle, and
 * by default leaves the current destination. The result is never null, so a listener that checks
 * the key for a value sees every submit; an empty bundle carries no data.
 */
fun NavController.submitResult(
    key: String,
    result: Bundle = Bundle(),
    popBackStack: Boolean = true,
) {
    previousBackStackEntry?.savedStateHandle?.set(key, result)
    if (popBackStack) {
        popBackStack()
    }
}
