package life.league.albertahealth.features.accountdeletion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Sample content with loading off and callbacks that do nothing.
 */
val accountDeletionContentSample =
    @Composable {
        AccountDeletionContent(
            isLoading = false,
            onEvent = { _ -> },
            onRetryClick = {},
            modifier = Modifier
        )
    }

/**
 * Sample of the deleted-account content; its back callback does nothing.
 */
val accountDeletedContentSample =
    @Composable {
        AccountDeletedContent(
            onBackClick = {},
            modifier = Modifier
        )
    }
