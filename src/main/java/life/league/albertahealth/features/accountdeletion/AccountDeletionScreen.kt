/*
 * Renders the account deletion flow from a State<Unit>. Loading shows a spinner, Failed shows an
 * error screen with a retry, Uninitialized shows a confirmation page, and Loaded shows the
 * account-deleted page. The confirmation page picks a landscape or portrait body from the device
 * orientation. Both bodies fill a weighted region above a footer of buttons, and only their inner
 * parts scroll. Deletion and retry go out through onEvent as AccountDeletionEvent values, while
 * navigation goes through the two callback lambdas.
 */
package life.league.albertahealth.features.accountdeletion

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffold
import life.league.albertahealth.ui.uicomponents.LoadingScreen
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

/**
 * Size in dp shared by the banner image on the confirmation and deleted pages.
 */
private const val IMAGE_SIZE = 176

/**
 * Callback wiring differs by state. In Uninitialized, both the scaffold back arrow and the
 * "nevermind" button call onBackButtonClicked. In Loaded, the sign-out button and system back call
 * onSignOutButtonClicked. In Failed, dismissing calls onBackButtonClicked and retrying sends
 * OnRetryButtonClicked.
 */
@Composable
fun AccountDeletionScreen(
    state: State<Unit>,
    onEvent: (event: AccountDeletionEvent) -> Unit,
    onSignOutButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read from LocalConfiguration, so rotating the device recomposes this with the new value;
    // only the Uninitialized branch uses it.
    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    when (state) {
        is Loading -> LoadingScreen()
        is Failed -> ErrorScreen(
            modifier = modifier,
            image = R.drawable.im_error,
            onDismiss = { onBackButtonClicked() },
            retryButtonText = stringResource(R.string.albertahealth_try_again),
            onRetry = { onEvent(AccountDeletionEvent.OnRetryButtonClicked) },
        )
        is Uninitialized -> AccountDeletionContent(
            isLandscape = isLandscape,
            onSignOutButtonClicked = onBackButtonClicked,
            onEvent = onEvent,
            modifier = modifier,
        )
        is Loaded -> AccountDeletedContent(
            onBackButtonClicked = onSignOutButtonClicked,
            modifier = modifier
        )
    }
}

/**
 * The scaffold is built non-scrollable because scrolling is handled inside the weighted body. This
 * keeps the footer buttons on screen at any content length.
 */
@Composable
internal fun AccountDeletionContent(
    isLandscape: Boolean,
    onEvent: (event: AccountDeletionEvent) -> Unit,
    onSignOutButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold gets a fresh Modifier for its horizontal padding; the caller's modifier is
    // passed down to the body column instead.
    AlbertaHealthScaffold(
        title = stringResource(id = R.string.albertahealth_account_deletion_screen_title),
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
        onBackClick = onSignOutButtonClicked,
        isScrollable = false,
    ) {
        // Padding is applied on start, end and top only, so the footer buttons sit at the bottom
        // edge of the scaffold content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.oneAndHalf,
                ),
        ) {
            // The Column's own scope is passed as this so the body composables can call weight on
            // the outer column.
            if (isLandscape) {
                ContentLandscape(this, modifier)
            } else {
                PortraitContent(this, modifier)
            }
            // Emitted after the weighted body, so it takes its natural height and the body gets
            // the rest.
            FooterWithButtons(onEvent, onSignOutButtonClicked)
        }
    }
}

/**
 * In landscape, the image, heading and paragraph all scroll together, since the short screen
 * height may not fit the 176 dp image plus text.
 */
@Composable
private fun ContentLandscape(scope: ColumnScope, modifier: Modifier) {
    with(scope) {
        // weight(1f) comes before verticalScroll so the scroll container has a bounded height:
        // what is left after the footer.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            Image(
                painter = painterResource(id = R.drawable.im_activity_leave),
                contentDescription = stringResource(R.string.content_description_image_banner),
                modifier = Modifier
                    .size(IMAGE_SIZE.dp)
                    .align(Alignment.CenterHorizontally),
            )

            OneVerticalSpacer()

            GenesisHeadingText(
                text = stringResource(id = R.string.albertahealth_are_you_sure),
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            HalfVerticalSpacer()

            GenesisParagraphText(
                htmlContent = stringResource(id = R.string.albertahealth_account_deletion_screen_description),
                modifier = Modifier.padding(vertical = GenesisTheme.spacing.half),
            )
        }
    }
}

/**
 * In portrait, the image and heading stay fixed and only the description paragraph scrolls.
 */
@Composable
private fun PortraitContent(scope: ColumnScope, modifier: Modifier) {
    with(scope) {
        // weight(1f) here resolves against the outer column from scope, giving this column the
        // space above the footer.
        Column(
            modifier = modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.im_activity_leave),
                contentDescription = stringResource(R.string.content_description_image_banner),
                modifier = Modifier
                    .size(IMAGE_SIZE.dp)
                    .align(Alignment.CenterHorizontally),
            )

            OneVerticalSpacer()

            GenesisHeadingText(
                text = stringResource(id = R.string.albertahealth_are_you_sure),
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            HalfVerticalSpacer()

            // weight(1f) takes the height remaining in the inner column after the image, spacers
            // and heading. The paragraph's own scroll then lets long text scroll without moving
            // the image or heading.
            GenesisParagraphText(
                htmlContent = stringResource(id = R.string.albertahealth_account_deletion_screen_description),
                modifier = Modifier
                    .padding(vertical = GenesisTheme.spacing.half)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            )
        }
    }
}

/**
 * The expression body emits the destructive button first. The also block then emits a spacer and
 * the quiet button, so all three land in the caller's Column in that order.
 */
@Composable
private fun FooterWithButtons(
    onEvent: (event: AccountDeletionEvent) -> Unit,
    onSignOutButtonClicked: () -> Unit,
) = GenesisButton(
    label = stringResource(id = R.string.albertahealth_account_deletion_screen_delete_button_label),
    style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
    modifier = Modifier.fillMaxWidth(),
    onClick = {
        onEvent(AccountDeletionEvent.OnDeleteAccountButtonClicked)
    }
).also {
    OneVerticalSpacer()

    // Runs the same lambda the scaffold back arrow gets in AccountDeletionContent.
    GenesisButton(
        label = stringResource(id = R.string.albertahealth_account_deletion_screen_nevermind_button_label),
        style = GenesisButtonStyle.TERTIARY_QUIET,
        modifier = Modifier.fillMaxWidth(),
        onClick = { onSignOutButtonClicked() }
    )
}

/**
 * Shown once deletion has loaded; the only way out is the sign-out button or system back.
 */
@Composable
internal fun AccountDeletedContent(onBackButtonClicked: () -> Unit, modifier: Modifier = Modifier) {
    // System back behaves like the sign-out button on this screen
    BackHandler { onBackButtonClicked() }

    Column(
        modifier = modifier
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one
            ),
    ) {
        // Top spacing places the banner lower than on the confirmation page.
        TwoAndHalfVerticalSpacer()

        Image(
            painter = painterResource(id = R.drawable.im_account_deleted),
            contentDescription = stringResource(R.string.content_description_image_banner),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(IMAGE_SIZE.dp)
        )

        OneVerticalSpacer()

        GenesisHeadingText(
            text = stringResource(id = R.string.albertahealth_account_deleted_screen_header),
            style = GenesisHeadingTextStyle.LARGE,
        )

        HalfVerticalSpacer()

        GenesisParagraphText(
            text = stringResource(
                id = R.string.albertahealth_account_deleted_screen_description
            ),
        )

        // The weighted spacer takes the leftover height, pushing the sign-out button to the bottom
        // of the column.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        GenesisButton(
            label = stringResource(id = R.string.albertahealth_account_deleted_screen_sign_out_button_label),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onBackButtonClicked() },
        )
    }
}

/**
 * Preview helper that renders the portrait confirmation page under the given theme with no-op
 * callbacks.
 */
@Composable
private fun DeleteAccountContentPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    AccountDeletionContent(isLandscape = false, onEvent = {}, onSignOutButtonClicked = {})
}

/**
 * Preview helper that renders the deleted page under the given theme; its back and sign-out
 * actions do nothing.
 */
@Composable
private fun AccountDeletedScreenPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    AccountDeletedContent(onBackButtonClicked = {})
}
