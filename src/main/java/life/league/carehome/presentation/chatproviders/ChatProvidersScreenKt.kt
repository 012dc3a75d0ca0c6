/*
 * Draws the chat providers screen with Jetpack Compose: an app bar with a chat-history action sits
 * above a body chosen by the observable State. Uninitialized and Loading show a spinner, Loaded
 * shows a lazily built list of provider rows, and Failed shows a generic error whose retry calls
 * back to the caller. Each row puts a remote image, the provider's text and an optional free
 * badge, and a trailing indicator icon side by side. Taps travel out only through the callback
 * parameters, and no state is remembered here.
 */
package life.league.carehome.presentation.chatproviders

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.care_home.R
import life.league.carecore.components.GenericErrorComposable
import life.league.carecore.components.LoadingSpinner
import life.league.carehome.presentation.compponents.CareHomeTopAppBar
import life.league.carehome.presentation.model.ProviderUIModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun AppBar(
    onNavigationClick: () -> Unit,
    onChatHistoryClick: () -> Unit
) {
    // The trailing lambda is passed as the last parameter of CareHomeTopAppBar; here it holds the
    // chat-history button.
    CareHomeTopAppBar(
        title = stringResource(R.string.care_chat_providers_title),
        onNavigationClick = onNavigationClick,
        true,
    ) {
        // The test tag lets UI tests find the history button.
        IconButton(
            onClick = onChatHistoryClick,
            modifier = Modifier.testTag("chat_history_navigation_icon"),
        ) {
            Icon(painter = painterResource(id = R.drawable.care_ic_chat_history), contentDescription = null)
        }
    }
}

@Composable
private fun ChatProviderData(model: ProviderUIModel, modifier: Modifier = Modifier) {
    // Vertical centring works within the width and height the caller's modifier gives;
    // ChatProviderRow passes a weight so this column takes the space between image and icon.
    Column(modifier, verticalArrangement = Arrangement.Center) {
        Text(text = model.title, style = GenesisTheme.typography.subtitleOne)

        Text(text = model.description, style = GenesisTheme.typography.bodyTwo)

        HalfVerticalSpacer()
        Row {
            // The spacer is inside the branch, so without a badge the availability text starts
            // flush at the left edge.
            if (model.isFree) {
                // Clip comes before background so the highlight colour is rounded, and padding
                // comes after background so the coloured area includes the horizontal padding.
                Text(
                    text = stringResource(id = R.string.care_home_appointment_free).uppercase(),
                    modifier = Modifier
                        .clip(RoundedCornerShape(GenesisTheme.border.radius.smallSize))
                        .background(colorResource(id = R.color.highlight_icon))
                        .padding(
                            start = GenesisTheme.spacing.quarter,
                            end = GenesisTheme.spacing.quarter
                        ),
                    style = GenesisTheme.typography.overline.copy(
                        color = GenesisTheme.colors.onSurface.textReversed
                    )
                )
                QuarterHorizontalSpacer()
            }

            // The availability value is always prefixed with a bullet character and a space.
            Text(text = "\u2022 ${model.availability}", style = GenesisTheme.typography.caption)
        }
    }
}

@Composable
private fun ChatProviderImage(
    model: ProviderUIModel
) {
    // A transparent placeholder keeps the 48 dp slot blank while the image loads; padding is
    // applied before size, so the top offset lies outside the 48 dp box, and clip is last so the
    // cropped image takes the medium shape.
    RemoteImage(
        url = model.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(top = GenesisTheme.spacing.quarter)
            .size(48.dp)
            .clip(GenesisTheme.shapes.medium),
        contentScale = ContentScale.Crop,
        placeholder = ColorPainter(color = Color.Transparent)
    )
}

@Composable
private fun ChatProviderRow(
    model: ProviderUIModel
) {
    // The data column's weight takes all width left after the image, spacers and icon, so long
    // text wraps instead of pushing the icon out of the row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        ChatProviderImage(model)

        ThreeQuartersHorizontalSpacer()

        ChatProviderData(model, modifier = Modifier.weight(1.0f))

        ThreeQuartersHorizontalSpacer()

        // Only the icon is centred vertically; the image stays at the top with its small offset.
        NavigationIndicatorIcon(modifier = Modifier.align(Alignment.CenterVertically))
    }
}

@Composable
private fun ChatProvidersList(
    providers: List<ProviderUIModel>,
    onProviderClick: (ProviderUIModel) -> Unit,
) {
    // Navigation bar insets as content padding let the last row scroll clear of the system
    // navigation bar.
    LazyColumn(
        modifier = Modifier.testTag("chat_providers_list"),
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        // The index drives the divider check: with three providers, lastIndex is 2, so dividers
        // appear after indexes 0 and 1 only; an empty list draws no rows. Clickable comes before
        // padding, so the whole padded area is the touch target.
        itemsIndexed(providers) { index, model ->
            Column(
                Modifier
                    .clickable(role = Role.Button) { onProviderClick(model) }
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.oneAndHalf
                    )
            ) {
                ChatProviderRow(model)

                OneVerticalSpacer()

                // No divider after the last provider
                if (index < providers.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * The lint suppression covers the Crossfade lambda ignoring its target-state argument.
 */
@SuppressLint("UnusedCrossfadeTargetStateParameter")
@Composable
fun ChatProvidersScreen(
    state: State<ChatProvidersScreenState>,
    onNavigationClick: () -> Unit,
    onRetryClick: () -> Unit,
    onProviderClick: (ProviderUIModel) -> Unit,
    onChatHistoryClick: () -> Unit,
) {
    // The app bar stays fixed at the top while the content below fades between states.
    Column(Modifier.fillMaxSize()) {
        AppBar(onNavigationClick, onChatHistoryClick)

        // Animates between state types; the content reads the captured state directly
        Crossfade(targetState = state.javaClass) {
            // Because the Crossfade key is the state's class, a fade runs only when the type
            // changes, such as Loading to Loaded; a new Loaded with different data recomposes in
            // place without a fade.
            when (val screenState = state) {
                is Uninitialized,
                is Loading -> LoadingSpinner()
                is Loaded -> {
                    Column {
                        // The top gap is added only in the Loaded case, above the list.
                        OneAndHalfVerticalSpacer()

                        ChatProvidersList(
                            providers = screenState.data.providers,
                            onProviderClick = onProviderClick
                        )
                    }
                }
                is Failed -> GenericErrorComposable(state = screenState, submoduleName = "chat") { onRetryClick() }
            }
        }
    }
}

@Composable
private fun NavigationIndicatorIcon(
    modifier: Modifier = Modifier
) {
    // The indicator is decorative, so it has no content description and a fixed 16 dp size.
    Image(
        painter = painterResource(id = R.drawable.ic_care_home_indicator),
        contentDescription = null,
        modifier = modifier.size(16.dp)
    )
}
