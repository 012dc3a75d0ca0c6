/*
 * Renders a Masonry-driven screen whose settings are read from the screen context's deeplink, and
 * shows nothing when that deeplink cannot be parsed. The parsed arguments choose the theme
 * background, the title bar text, the bottom padding and the driver's config key. Two actions are
 * registered on the driver's action controller. A root-level ERROR action swaps the content for
 * the host's error UI. A DEEPLINK action forwards URLs to navigation. The error state lives in two
 * remembered variables, and the error UI's retry handler clears them to bring the Masonry content
 * back.
 */
package life.league.masonry.ui

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.ui.LeagueScreenContext
import life.league.core.ui.NavigationCommand
import life.league.core.util.Log
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.configuration.masonryComponent
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.utils.colorFromHexStringOrToken

private const val TAG = "MasonryScreenContent"

@Composable
fun MasonryScreenContent(
    screenContext: LeagueScreenContext,
    modifier: Modifier = Modifier
) {
    val deeplink = screenContext.deeplink
    // Parsing runs again only when the deeplink changes. A failure is logged and the composable
    // returns early, so nothing at all is drawn.
    val screenArgs = remember(deeplink) {
        deeplink.parseMasonryScreenArgs()
            .onFailure { Log.e(TAG, "Failed to parse Masonry screen arguments from deeplink: $deeplink", it) }
            .getOrNull()
    } ?: return

    // The token name may also be a hex colour. The current surface background colour is the
    // fallback when it resolves to neither.
    GenesisTheme(
        selector = {
            colorFromHexStringOrToken(
                screenArgs.backgroundColorTokenName,
                GenesisTheme.surfaceBackgroundColor()
            )
        }
    ) {
        // A non-null errorMessage is what switches the content to the error UI. errorThrowable is
        // only read when the error context is built.
        var errorMessage: String? by remember { mutableStateOf(null) }
        var errorThrowable: Throwable? by remember { mutableStateOf(null) }
        // The driver is kept for as long as rootNodeId stays the same. Clearing the error on retry
        // therefore shows this same driver again rather than a new one.
        val driver = remember(screenArgs.rootNodeId) {
            masonryDriverFactory(
                MasonryDriverFactoryParams(
                    configKey = screenArgs.rootNodeId,
                    masonryVersion = "2.0"
                )
            ).apply {
                // The ERROR handler is registered under rootNodeId, not under the deeplink's
                // namespace. It is registered once, when the driver is created.
                controller().actionController.register(
                    namespace = screenArgs.rootNodeId,
                    type = "ERROR",
                    action = MasonryErrorAction { payload ->
                        if (payload.isRoot) {
                            errorMessage = "Failed to load with id{${payload.nodeId}} and type{${payload.nodeType}}"
                            errorThrowable = payload.throwable
                        }
                    }
                )
            }
        }

        // This registration is repeated whenever the driver or the namespace changes. An empty
        // namespace (the parse default) is passed through unchanged.
        LaunchedEffect(driver, screenArgs.namespace) {
            driver.controller().actionController.register(
                namespace = screenArgs.namespace,
                type = "DEEPLINK",
                action = MasonryDeeplinkAction { payload ->
                    screenContext.onNavigationCommand(NavigationCommand.PushDeeplink(payload.url))
                }
            )
        }

        Column(
            modifier = modifier
        ) {
            GenesisTopAppBar(
                title = {
                    GenesisText(
                        text = screenArgs.title,
                        style = GenesisTextStyle.BASE_EMPHASIZED
                    )
                },
                leftAction = {
                    screenContext.onNavigationCommand(NavigationCommand.Pop)
                }
            )

            // Only the bottom system-bar inset is applied, and only to the Masonry content. The
            // top app bar does not receive it.
            val contentPadding = if (screenArgs.applySystemBarPadding) {
                PaddingValues(
                    bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
                )
            } else {
                PaddingValues()
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The crossfade is keyed on the message, so each new error message animates a
                // transition.
                Crossfade(
                    targetState = errorMessage
                ) { localErrorMessage ->
                    if (localErrorMessage == null) {
                        MasonryScreen(
                            driver = driver,
                            paddingValues = contentPadding
                        )
                    } else {
                        // When no errorUiProvider is configured, the error branch draws nothing.
                        masonryComponent.leagueUiServices.errorUiProvider?.let { errorUiProvider ->
                            errorUiProvider(
                                LeagueErrorContext.create(
                                    exception = (errorThrowable as? Exception) ?: Exception(errorMessage, errorThrowable),
                                    errorMessage = errorMessage,
                                    retryHandler = {
                                        errorMessage = null
                                        errorThrowable = null
                                    }
                                ),
                                Modifier
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Every failure is returned inside the Result rather than thrown, because runCatching captures it.
 * For example, a path whose first segment is "home" with the query
 * title=Home&applySystemBarPadding=true yields rootNodeId "home", title "Home", an empty
 * namespace, the default background token and padding enabled.
 */
fun Uri?.parseMasonryScreenArgs(): Result<MasonryScreenArgs> {
    return runCatching {
        if (this == null) throw IllegalStateException("Deeplink is required for MasonryScreenContent")
        // Without a first path segment there is no driver config key, so the parse fails.
        val rootNodeId = pathSegments.firstOrNull() ?: throw IllegalArgumentException("rootNodeId not found in deeplink path: $this")
        val namespace = getQueryParameter("namespace") ?: ""
        val title = getQueryParameter("title") ?: ""
        val backgroundColorTokenName = getQueryParameter("backgroundColorTokenName") ?: "\$surfaceBackgroundPrimary"
        // Android's getBooleanQueryParameter treats "false" and "0" as false and any other present
        // value as true. It returns the default false when the parameter is absent.
        val applySystemBarPadding = getBooleanQueryParameter("applySystemBarPadding", false)
        MasonryScreenArgs(
            rootNodeId = rootNodeId,
            namespace = namespace,
            title = title,
            backgroundColorTokenName = backgroundColorTokenName,
            applySystemBarPadding = applySystemBarPadding
        )
    }
}
