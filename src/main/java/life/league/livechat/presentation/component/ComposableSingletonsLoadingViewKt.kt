/*
 * Holds a stored composable lambda that shows LoadingView with no arguments.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable

internal val loadingViewLambda: @Composable () -> Unit = { LoadingView() }
