/*
 * Groups a coroutine scope, an Android context, an optional navigation controller and an optional
 * string-to-Boolean callback into one immutable value.
 */
package life.league.masonry.engine.core.state

import android.content.Context

import androidx.navigation.NavController

import kotlinx.coroutines.CoroutineScope

data class ViewScopedActionParams(
    val coroutineScope: CoroutineScope,

    val navController: NavController?,

    val onOverrideDefaultDeeplinkAction: ((String) -> Boolean)?,

    val context: Context,
)
