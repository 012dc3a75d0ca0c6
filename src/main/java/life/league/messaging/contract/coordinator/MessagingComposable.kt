/*
 * Holds the composable slot for the messaging home screen list, which is empty by default.
 */
package life.league.messaging.contract.coordinator

import androidx.compose.runtime.Composable

@Suppress("unused")
data class MessagingComposable(
    val messageHomeScreenListView: @Composable (@Composable () -> Unit) -> Unit = {},
)
