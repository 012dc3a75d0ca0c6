/*
 * Builds a Compose screen that shows a Masonry page loaded from a remote config, and switches to
 * an error view when the root config fails to load. The driver is built once per composition, gets
 * custom renderers and actions, and hands its controller to the caller. The ERROR action writes a
 * message and a throwable into two remembered states. A Crossfade keyed on the message shows
 * either the Masonry screen or the error content. Clearing both states after a reload brings the
 * Masonry screen back.
 */
package life.league.carehome.presentation.masonry

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.carehome.analytics.MasonryCareHomeAnalyticsTracker
import life.league.carehome.presentation.masonry.customrenderers.ChevronCardRenderer
import life.league.carehome.presentation.masonry.customrenderers.MasonryAppointmentCardRenderer
import life.league.carehome.presentation.masonry.customrenderers.MasonryVerticalLayoutWithDividersRenderer
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.action.MasonryReloadAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters

@Suppress("LongParameterList")
@Composable
fun MasonryCareHomeScreen(
  configKey: String,
  masonryVersion: String,
  namespace: String,
  leagueUiServices: LeagueUiServices,
  tracker: MasonryCareHomeAnalyticsTracker?,
  handleDeeplink: (String) -> Unit,
  handleConfigFetchError: (String) -> Unit,
  parameters: MasonryRemoteParameters = MasonryRemoteParameters(),
  content: (@Composable () -> Unit)? = null,
  onController: ((MasonryController) -> Unit)? = null,
  tenantIdToken: String? = null,
  padding: PaddingValues = PaddingValues(),
) {
  // A non-null message selects the error branch of the Crossfade below.
  val errorState = remember { mutableStateOf<String?>(null) }
  // Kept apart from the message so the error UI can receive the original throwable.
  val error = remember { mutableStateOf<Throwable?>(null) }
  // Because remember has no keys, the driver is built only once, and later changes to configKey,
  // parameters, namespace or tenantIdToken do not rebuild it.
  val driver =
    remember {
      // The tenant header is sent only when a token is given; a null token yields no extra
      // headers.
      val headers = tenantIdToken?.let { mapOf(X_TENANT_ID_TOKEN_HEADER to it) } ?: emptyMap()
      masonryDriverFactory(
        MasonryDriverFactoryParams(
          configKey = configKey,
          analytics = tracker,
          masonryVersion = masonryVersion,
          apiParams = parameters,
          additionalHeaders = headers,
        ),
      ).also {
        // The caller gets the controller once, at the moment the driver is created.
        onController?.invoke(it.controller())
        it.registerGclpRenderers(namespace)
        it.registerGclpActions(
          configKey = configKey,
          namespace = namespace,
          handleConfigFetchError = { errorMessage, throwable ->
            errorState.value = errorMessage
            error.value = throwable
          },
          handleDeeplink = handleDeeplink,
        )
      }
    }
  // Reload coroutines launched from the error UI use this scope, which is cancelled when this
  // composable leaves the composition.
  val scope = rememberCoroutineScope()

  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    // The target state is the message alone, so only null versus non-null decides which branch
    // shows.
    Crossfade(
      targetState = errorState.value,
    ) { screen ->
      when (screen) {
        null -> {
          driver.MasonryScreenWithCustomLoader(
            content = content,
            handleDeeplink = handleDeeplink,
            padding = padding,
          )
        }
        else -> {
          // The error branch also gets the driver and scope so it can trigger a reload.
          MasonryCareHomeErrorContent(
            services = leagueUiServices,
            errorState = errorState.value,
            error = error.value,
            configKey = configKey,
            driver = driver,
            scope = scope,
            handleConfigFetchError = handleConfigFetchError,
            onClearError = {
              errorState.value = null
              error.value = null
            },
          )
        }
      }
    }
  }
}

@Suppress("ParametersListWrapping", "LongParameterList")
@Composable
private fun MasonryCareHomeErrorContent(
  services: LeagueUiServices,
  errorState: String?,
  error: Throwable?,
  configKey: String,
  driver: MasonryDriver<String>,
  scope: CoroutineScope,
  handleConfigFetchError: (String) -> Unit,
  onClearError: () -> Unit,
) {
  // Without a custom error UI, the failure goes to the caller. Keying the effect on the message
  // fires it once per distinct message, and a null message is sent as an empty string.
  if (services.errorUiProvider == null) {
    LaunchedEffect(errorState) {
      handleConfigFetchError(errorState.orEmpty())
    }
  } else {
    // An Exception throwable is passed through as is. A null throwable or a non-Exception
    // throwable is wrapped in a new Exception that uses the message and keeps the throwable as its
    // cause.
    services.errorUiProvider?.invoke(
      LeagueErrorContext.create(
        error as? Exception ?: Exception(errorState, error),
        errorState,
        {
          // Reload the failed config, then drop the error so the screen renders again
          scope.launch {
            // The reload is sent as a raw action of type reload in the default namespace, aimed at
            // the node whose id equals configKey.
            driver
              .controller()
              .actionController
              .executeRawAction(
                "default",
                "reload",
                MasonryReloadAction.Payload(nodeIds = listOf(configKey)),
              )
            // Runs only after the reload call returns. Clearing both states switches the Crossfade
            // back to the Masonry screen.
            onClearError.invoke()
          }
        },
      ),
      Modifier,
    )
  }
}

@Composable
private fun MasonryDriver<String>.MasonryScreenWithCustomLoader(
  content: (@Composable () -> Unit)?,
  handleDeeplink: (String) -> Unit,
  padding: PaddingValues,
) {
  // The two branches differ only in the custom root loader. In both, deeplinks go to
  // handleDeeplink and the override returns true.
  if (content != null) {
    MasonryScreen(
      driver = this,
      paddingValues = padding,
      rootLoader = content,
      onOverrideDefaultDeeplinkAction = { url -> handleDeeplink(url); true },
    )
  } else {
    MasonryScreen(
      driver = this,
      paddingValues = padding,
      onOverrideDefaultDeeplinkAction = { url -> handleDeeplink(url); true },
    )
  }
}

private fun MasonryDriver<String>.registerGclpActions(
  configKey: String,
  namespace: String,
  handleConfigFetchError: (String, Throwable?) -> Unit,
  handleDeeplink: (String) -> Unit,
) {
  // ERROR and DEEPLINK are registered under configKey as the namespace, and DEEPLINK again under
  // namespace, so links from either namespace reach handleDeeplink.
  controller().actionController.apply {
    register(
      namespace = configKey,
      type = "ERROR",
      action =
        MasonryErrorAction { payload ->
          // Only failures of the root node are reported as a screen error
          if (payload.isRoot) {
            // The message carries the failing node's id and type.
            handleConfigFetchError(
              "Get Care - Failed to load the async function on the widget with id{${payload.nodeId}} and type{${payload.nodeType}}",
              payload.throwable,
            )
          }
        },
    )
    register(
      namespace = configKey,
      type = "DEEPLINK",
      action =
        MasonryDeeplinkAction { payload ->
          handleDeeplink.invoke(payload.url)
        },
    )
    register(
      namespace = namespace,
      type = "DEEPLINK",
      action =
        MasonryDeeplinkAction { payload ->
          handleDeeplink.invoke(payload.url)
        },
    )
  }
}

/**
 * Two renderers replace types in the given namespace, while appointmentCard is registered in the
 * default namespace.
 */
private fun MasonryDriver<String>.registerGclpRenderers(namespace: String) {
  controller().rendererController.apply {
    register(
      namespace = namespace,
      type = "extraSmallCard",
      renderer = ChevronCardRenderer(),
    )
    register(
      namespace = namespace,
      type = "verticalLayout",
      renderer = MasonryVerticalLayoutWithDividersRenderer(),
    )
    register(
      namespace = "default",
      type = "appointmentCard",
      renderer = MasonryAppointmentCardRenderer(),
    )
  }
}

/**
 * Header name used to send tenantIdToken with Masonry requests.
 */
private const val X_TENANT_ID_TOKEN_HEADER = "X-Tenant-ID-Token"
