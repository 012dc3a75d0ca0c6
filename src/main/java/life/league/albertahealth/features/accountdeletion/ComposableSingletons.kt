/*
 * Holds two composable lambdas that render the deletion content and the post-deletion content with
 * empty callbacks and a plain Modifier.
 */
package life.league.albertahealth.features.accountdeletion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Sample content in portrait, with callbacks that do nothing.
 */
val accountDeletionContentSample =
    @Composable {
        AccountDeletionContent(
            isLandscape = false,
            onEvent = { _ -> },
            onSignOutButtonClicked = {},
            modifier = Modifier
        )
    }

/**
 * Needs only a back callback and a modifier, because unlike the sample above it takes no
 * orientation or event handler.
 */
val accountDeletedContentSample =
    @Composable {
        AccountDeletedContent(
            onBackButtonClicked = {},
            modifier = Modifier
        )
    }
