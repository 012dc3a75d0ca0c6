/*
 * Holds an incoming deep link URI across new intents, saved-state restores and the login flow,
 * then opens it once the main navigation host appears. Intent data goes into the store as a
 * pending link. onResume turns it into the stored link, tracks its UTM tags and starts listening
 * for destination changes. onPause stops listening. Reaching the main nav host destination waits
 * for the inner main NavHostFragment, navigates there and clears the link, while the login
 * destination may send one public route to care services.
 */
package life.league.albertahealth.features.util.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.savedstate.SavedStateRegistry

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import life.league.albertahealth.R
import life.league.albertahealth.features.navhost.AlbertaHealthNavHostFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.navigateSafely

class DeeplinkHandler(
    private val activity: FragmentActivity,
    private val navController: () -> NavController,
    private val deeplinkStore: DeeplinkStore = DeeplinkStore,
    private val analyticsTracker: AnalyticsTracker,
) : DefaultLifecycleObserver, SavedStateRegistry.SavedStateProvider {
    private val onNavigationToAlbertaHealthNavHostFragmentListener =
        NavController.OnDestinationChangedListener(::handleNavigationDestinationChanged)

    /**
     * Reads prefer the stored link over the pending one. The setter ignores null, so assigning
     * null never clears the store; clearing goes through removeStoredDeeplink.
     */
    internal var storedDeepLink: Uri?
        get() = deeplinkStore.storedDeeplink ?: deeplinkStore.pendingDeeplink
        private set(value) {
            if (value != null) deeplinkStore.storeDeeplink(value)
        }

    init {
        activity.savedStateRegistry.registerSavedStateProvider(KEY_DEEPLINK_PROVIDER, this)
        // On a fresh start there is no restored bundle, so both steps below do nothing and the
        // store keeps whatever it already held.
        val state = activity.savedStateRegistry.consumeRestoredStateForKey(KEY_DEEPLINK_PROVIDER)
        storedDeepLink = state?.getParcelable<Uri>(KEY_DEEPLINK)
        state?.getParcelable<Uri>(KEY_PENDING_DEEPLINK)?.let(deeplinkStore::storePendingDeeplink)
    }

    /**
     * If the AlbertaHealthNavHostFragment is already the first child of the activity's primary nav
     * host, this waits for it to start and returns its main nav host child. Otherwise it suspends
     * until such a fragment's view is created in that child manager.
     */
    suspend fun awaitMainNavGraphNavHostFragment(): NavHostFragment {
        val activityFragmentNavHost =  activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val navHostFragment = activityFragmentNavHost.childFragmentManager.fragments.firstOrNull()
        if (navHostFragment is AlbertaHealthNavHostFragment) {
            awaitOnStart(navHostFragment)
            return (navHostFragment.childFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
        } else {
            return suspendCancellableCoroutine { cont ->
                val cb = object : FragmentManager.FragmentLifecycleCallbacks() {

                    override fun onFragmentViewCreated(
                        fm: FragmentManager,
                        fragment: Fragment,
                        v: View,
                        savedInstanceState: Bundle?,
                    ) {
                        if (fragment is AlbertaHealthNavHostFragment) {
                            val mainNavHostFragment = fragment.childFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
                           // Unregistering before resuming lets the coroutine resume once, even if
                           // more matching views are created later.
                           activityFragmentNavHost.childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                            cont.resume(
                                mainNavHostFragment
                            )
                        }
                    }

                }
                // Passing false watches only direct children of this manager, not nested
                // fragments.
                activityFragmentNavHost.childFragmentManager.registerFragmentLifecycleCallbacks(cb,false)
                cont.invokeOnCancellation {
                    activityFragmentNavHost.childFragmentManager.unregisterFragmentLifecycleCallbacks(cb)
                }
            }

        }
    }

    fun onNewIntent(intent: Intent) {
        // The link data is cleared before the intent replaces activity.intent, so reading the
        // activity's intent again does not pick the link up a second time.
        saveAndClearDeepLink(intent)
        activity.intent = intent
    }

    /**
     * add listener for Navigation destination changes.
     * Helps us to know whenever AlbertaNavHostFragment is in picture and we can navigate to
     * the stored deeplink.
     * Remove Listener when activity is in background.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        navController().removeOnDestinationChangedListener(onNavigationToAlbertaHealthNavHostFragmentListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        owner.lifecycleScope.launch {
            // A pending link becomes the stored one only here, after the activity resumes, and its
            // UTM tags are tracked once at that point.
            deeplinkStore.consumePendingDeeplink()?.let {
                storedDeepLink = it
                analyticsTracker.trackUTMTags(it)
            }
            // The listener is added after the promotion above, so the first destination it reports
            // already sees the newly stored link.
            navController().addOnDestinationChangedListener(
                onNavigationToAlbertaHealthNavHostFragmentListener
            )
        }

    }

    fun saveAndClearDeepLink(intent: Intent) {
        // Data is stored only when present, but the intent's data is nulled either way.
        intent.data?.let(deeplinkStore::storePendingDeeplink)
        intent.data = null
    }

    private fun navigateToDeepLink(deeplink: Uri) {
        activity.lifecycleScope.launch {
            val mainNavHostFragment = awaitMainNavGraphNavHostFragment()
            activity.navigateToDeeplink(
                deeplink.toString().trim(),
                true,
                true,
                navController = mainNavHostFragment.navController,
                navOptions = navOptions { launchSingleTop = true },
            )
            // Both links are cleared only after navigation is issued, so later visits to the main
            // host do not open the same link again.
            deeplinkStore.removeStoredDeeplink()
            healthAssessmentDeeplink = null
        }
    }

    /**
     * When AlbertaNavHostFragment is in picture, we can navigate to the stored deeplink.
     *
     */
    private fun handleNavigationDestinationChanged(navController: NavController, destination: NavDestination, bundle: Bundle?) {
        val mainNavHostFragmentDestination =
            destination.id == R.id.mainNavHostFragment
        if (mainNavHostFragmentDestination) {
            // The shared health-assessment link takes precedence over the stored or pending one.
            val deepLinkToNavigate = healthAssessmentDeeplink ?: storedDeepLink
            if (deepLinkToNavigate != null) navigateToDeepLink(deepLinkToNavigate)
        }
        if (storedDeepLink == null) return
        val isLoginFragmentDestination = destination.id == R.id.loginFragment
        if (isLoginFragmentDestination) {
            // Only the URI path is compared, so a link whose path is
            // /unauthenticated-care-services and has a query string still matches. Any other link
            // waits on the login screen until the main host is reached.
            val isUnAuthenticatedCareServicesRoute =
                storedDeepLink?.let { data ->
                    data.path == UNAUTHENTICATED_CARE_SERVICES_ROUTE
                } ?: false
            if (isUnAuthenticatedCareServicesRoute) {
                this@DeeplinkHandler.navController().navigateSafely(R.id.care_services_nav_graph)
                deeplinkStore.removeStoredDeeplink()
            }
        }
    }

    override fun saveState(): Bundle {
        // The storedDeepLink getter falls back to the pending link, so when only a pending link
        // exists both keys save the same URI.
        return bundleOf(
            KEY_DEEPLINK to storedDeepLink,
            KEY_PENDING_DEEPLINK to deeplinkStore.pendingDeeplink
        )
    }

    companion object {
        private const val KEY_DEEPLINK_PROVIDER = "deeplink_provider"
        private const val KEY_DEEPLINK = "deeplink"
        private const val KEY_PENDING_DEEPLINK = "pendingDeeplink"

        private const val UNAUTHENTICATED_CARE_SERVICES_ROUTE = "/unauthenticated-care-services"
        /**
         * Shared by every handler instance. It is reset to null after each deep-link navigation.
         */
        var healthAssessmentDeeplink: Uri? = null
    }

    private suspend fun awaitOnStart(owner: LifecycleOwner){
        // A lifecycle replays missed events to a newly added observer, so an owner that is already
        // started resumes this right away.
        suspendCoroutine<Unit> { cont ->
            val cb = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    cont.resume(Unit)
                    owner.lifecycle.removeObserver(this)
                }
            }
            owner.lifecycle.addObserver(cb)
        }
    }

}
