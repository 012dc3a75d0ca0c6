/*
 * Renders a metrics screen driven by a Masonry driver, with a full-screen disclaimer bottom sheet
 * laid over it. The driver is built from a root node id, the remote parameters and the headers,
 * and its configure block registers two actions: one forwards deeplink URLs to handleDeepLink, the
 * other stores a modal payload and raises a show flag. Those two remembered states are shared
 * between the action callback and the sheet. Dismissing clears only the flag, so the last payload
 * stays until the next modal action replaces it.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import life.league.core.extension.asHtmlAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.aboutme.presentation.masonry.action.AboutMeOpenModalAction
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.driver.rememberMasonryDriver
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Namespace for the deeplink action; it differs from the modal action's namespace below.
 */
private const val ABOUT_ME_METRICS_NAMESPACE = "about_me_metrics"

private const val ABOUT_ME_NAMESPACE = "aboutme"

/**
 * The backslash stops Kotlin from reading $root as a string template, so the node id holds a
 * literal dollar sign.
 */
private const val CONFIG_KEY = "aboutMeMetrics\$root"

@Composable
internal fun BottomSheetContent(
    payload: AboutMeOpenModalAction.ModalPayload?,
    onDismiss: () -> Unit,
) {
    // Null when there is no payload or when the payload has no body.
    val body = payload?.body

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shows no paragraph when the body is missing. The weight
        // lets long text scroll inside the leftover height, so the button below stays on screen.
        body?.asHtmlAnnotatedString()?.let { annotated ->
            GenesisParagraphText(
                text = annotated,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                style = GenesisParagraphTextStyle.SMALL,
            )
        }

        // This check lets the label be passed below without a safe call. With no label, no button
        // is shown, and the sheet can then only be closed through its own dismiss request.
        if (payload?.buttonLabel != null) {
            GenesisButton(
                label = payload.buttonLabel,
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier.fillMaxWidth(),
                onClick = onDismiss,
            )
        }
    }
}

/**
 * Renders the sheet content once for each theme from ThemePreviewProvider, in both light and dark
 * mode.
 */
@ExcludeFromGeneratedCoverageReport
@PreviewLightDark
@Composable
fun BottomSheetContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        Column {
            BottomSheetContent(
                payload = AboutMeOpenModalAction.ModalPayload(
                    heading = "body",
                    body = "currentPassword",
                    buttonLabel = "String",
                ),
                onDismiss = {},
            )
        }
    }
}

/**
 * The remote parameters come in as a function and are invoked when the driver is built. The
 * headers are passed to the driver through their items.
 */
@Composable
internal fun Masonry2AboutMeMetricsScreen(
    handleDeepLink: (String) -> Unit,
    masonryRemoteParameters: () -> MasonryRemoteParameters,
    masonryRemoteHeaders: ImmutableMap<String, String>,
) {
    // Both states are remembered so they survive recomposition. The modal action writes them, and
    // the sheet and its dismiss callbacks read them.
    val showModalSheet = remember { mutableStateOf(false) }
    val modalPayload = remember { mutableStateOf<AboutMeOpenModalAction.ModalPayload?>(null) }

    val driver = rememberMasonryDriver(
        rootNodeId = CONFIG_KEY,
        apiParams = masonryRemoteParameters(),
        additionalHeaders = masonryRemoteHeaders.items,
        configure = {
            actionController.register(
                namespace = ABOUT_ME_METRICS_NAMESPACE,
                type = "DEEPLINK",
                action = MasonryDeeplinkAction { payload -> handleDeepLink(payload.url) },
            )

            actionController.register(
                namespace = ABOUT_ME_NAMESPACE,
                type = "metricCardDisclaimerModal",
                action = AboutMeOpenModalAction { payload ->
                    showModalSheet.value = true
                    // The sheet needs both the flag and a non-null payload, so both are set in the
                    // same callback.
                    modalPayload.value = payload
                },
            )
        },
    )

    GenesisTheme {
        Box {
            // Disclaimer modal opened by a metric card action
            if (showModalSheet.value && modalPayload.value != null) {
                // Because partial expansion is skipped, the sheet opens straight to its full
                // height. The dismiss request and the content's button both only lower the flag.
                GenesisModalBottomSheet(
                    sheetState = rememberModalBottomSheetState(
                        skipPartiallyExpanded = true,
                    ),
                    title = modalPayload.value?.heading,
                    sheetLayout = SheetLayout.Fullscreen,
                    tonalElevation = 0.dp,
                    onDismissRequest = { showModalSheet.value = false },
                ) {
                    BottomSheetContent(
                        payload = modalPayload.value,
                        onDismiss = { showModalSheet.value = false },
                    )
                }
            }

            MasonryScreen(driver = driver)
        }
    }
}
