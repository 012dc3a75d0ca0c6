package life.league.albertahealth.features

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.albertahealth.databinding.AlbertaHealthActivityBinding
import life.league.albertahealth.domain.usecases.StartDestination
import life.league.albertahealth.features.util.deeplink.DeeplinkHandler
import life.league.albertahealth.features.util.session.IdleTimeoutHandlerListener
import life.league.albertahealth.features.util.session.SessionExpiryHandler
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.SessionUtils

/**
 * The launcher activity. It keeps the splash screen up until AlbertaHealthViewModel has picked the
 * start destination, then sets the app navigation graph on the nav host with that destination.
 */
@AndroidEntryPoint
class AlbertaHealthActivity : Hilt_AlbertaHealthActivity() {

    @Inject
    internal lateinit var sessionExpiryHandler: SessionExpiryHandler

    @Inject
    internal lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    internal lateinit var idleTimeoutHandler: IdleTimeoutHandlerListener

    @Inject
    internal lateinit var sessionUtils: SessionUtils

    private val viewModel: AlbertaHealthViewModel by viewModels()

    private lateinit var binding: AlbertaHealthActivityBinding

    private lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Looked up once, on first use; the nav host fragment is created by the layout in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    private val navHostController: NavController by lazy(AlbertaHealthActivityLambda(this, 0) as () -> NavController)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, which is also where the fields above get injected.
        installSplashScreen().setKeepOnScreenCondition { viewModel.shouldShowSplashScreen }
        super.onCreate(savedInstanceState)
        binding = AlbertaHealthActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycle.addObserver(sessionExpiryHandler)
        deeplinkHandler = createDeeplinkHandler()
        lifecycle.addObserver(deeplinkHandler)

        if (savedInstanceState == null) {
            // A fresh launch starts a new log session unless one is already running, and keeps
            // the launch deeplink until the main screen is shown.
            if (sessionUtils.logSessionId == null) sessionUtils.generateSessionId()
            deeplinkHandler.saveAndClearDeepLink(intent)
        }

        lifecycleScope.launch {
            val startDestination = viewModel.startDestinationState.filterNotNull().first()
            setUpNavGraph(startDestination, savedInstanceState)
        }
    }

    /**
     * The graph is set only once per activity instance. After recreation the nav host restores its
     * own back stack onto the same graph.
     */
    private fun setUpNavGraph(startDestination: StartDestination, savedInstanceState: Bundle?) {
        val navController = findNavHostController()
        val graph = navController.navInflater.inflate(R.navigation.app_nav_graph)
        graph.setStartDestination(startDestination.destinationId)
        navController.setGraph(graph, if (savedInstanceState == null) startDestination.toBundle() else null)
        viewModel.onNavGraphSetUp()
    }

    private fun findNavHostController(): NavController = navHostController

    private fun createDeeplinkHandler(): DeeplinkHandler {
        @Suppress("UNCHECKED_CAST")
        return DeeplinkHandler(
            activity = this,
            navController = AlbertaHealthActivityLambda(this, 1) as () -> NavController,
            analyticsTracker = analyticsTracker,
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deeplinkHandler.onNewIntent(intent)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch or key restarts the idle countdown.
        idleTimeoutHandler.onUserInteraction()
    }

    companion object {
        @JvmStatic
        fun `findNavHostController$lambda$4$lambda$3`(activity: AlbertaHealthActivity): NavController =
            (activity.supportFragmentManager.findFragmentById(R.id.app_nav_host_fragment) as NavHostFragment).navController

        @JvmStatic
        fun `createDeeplinkHandler$lambda$6`(activity: AlbertaHealthActivity): NavController =
            activity.findNavHostController()
    }
}
