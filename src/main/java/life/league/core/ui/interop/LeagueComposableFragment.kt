/*
 * Hosts a composable function, found by reflection, inside a Fragment. newInstance stores a
 * 'Class$method' name in the arguments. The lazy composableMethod resolves that name on first use
 * in onCreateView, trying the (LeagueScreenContext, Modifier) signature before the (Modifier) one.
 * onCreateView builds a ComposeView, reads the deeplink Intent that Navigation puts in the
 * arguments, and passes a LeagueScreenContextImpl when the function accepts one. That context
 * turns each NavigationCommand into a call on the NavigationRouter or on a NavController looked up
 * afresh for every command.
 */
package life.league.core.ui.interop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.reflect.getDeclaredComposableMethod
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import life.league.core.configuration.Core
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.ui.LeagueScreenContext
import life.league.core.ui.NavigationCommand

class LeagueComposableFragment : Fragment() {

    /**
     * Resolved on first access, so the arguments must already be set by then; an absent name fails
     * with IllegalStateException.
     */
    private val composableMethod by lazy {
        val args = requireArguments()

        val fullyQualified = args.getString(FULLY_QUALIFIED_NAME)
            ?: throw IllegalStateException("This fragment must be created via a <fragment> destination in a navgraph")

        // The name holds the declaring class and the method name separated by '$'
        val (declaringClassName, methodName) = fullyQualified.split("$")
        // For example "a.b.ScreensKt$Home" gives class a.b.ScreensKt and method Home;
        // Class.forName throws if the class cannot be loaded.
        val declaringClass = Class.forName(declaringClassName)

        // If this lookup throws, recoverCatching retries with the Modifier-only signature; if that
        // also throws, getOrElse wraps the last failure in an IllegalArgumentException that names
        // both accepted shapes.
        runCatching {
            declaringClass.getDeclaredComposableMethod(
                methodName,
                LeagueScreenContext::class.java,
                Modifier::class.java,
            )
        }.recoverCatching {
            declaringClass.getDeclaredComposableMethod(
                methodName,
                Modifier::class.java,
            )
        }.getOrElse {
            throw IllegalArgumentException(
                """Make sure the method signature is one of the following:
                1) @Composable fun MethodName(context: LeagueScreenContext, modifier: Modifier)
                2) @Composable fun MethodName(modifier: Modifier)""",
                it
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle owner,
        // which is the fragment's view lifecycle.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Navigation stores the launching Intent under this key when the destination was opened
        // from a deeplink; otherwise this yields null and the context's deeplink is null.
        val deeplink = BundleCompat.getParcelable(
            requireArguments(),
            "android-support-nav:controller:deepLinkIntent",
            Intent::class.java
        )?.data
        // The NavController is passed as a lambda, so every command looks it up at the moment it
        // runs, and the lookup may yield null.
        val viewModelContext = LeagueScreenContextImpl(
            deeplink = deeplink,
            navController = { findNavControllerSafely() }
        )
        // The screen context is passed only when the composable declares a parameter for it
        val useContext = composableMethod.parameterTypes.any { it.isAssignableFrom(LeagueScreenContext::class.java) }
        setContent {
            if (useContext) {
                // Reflective composable calls take the composer first, then the receiver instance
                // (null for top-level functions), then the arguments in declared order.
                composableMethod(currentComposer, null, viewModelContext, Modifier)
            } else {
                composableMethod(currentComposer, null, Modifier)
            }
        }
    }

    /**
     * Maps each NavigationCommand onto a navigation call; when navController yields null, Pop and
     * PopUpToDeeplink do nothing.
     */
    class LeagueScreenContextImpl(
        override val deeplink: Uri?,
        private val navController: () -> NavController?,
        private val navigationRouter: NavigationRouter = runCatching {
            Core.configuration.coreComponent.navigationRouter
        }.getOrElse {
            NavigationRouter()
        },
    ) : LeagueScreenContext {
        override val onNavigationCommand: (NavigationCommand) -> Unit = onNavigationCommand@{ command ->
            when (command) {
                is NavigationCommand.PushDeeplink ->
                    navigationRouter.navigateToDeeplink(command.deeplink.toUri(), navController())
                is NavigationCommand.Pop ->
                    navController()?.popBackStack()
                is NavigationCommand.PopUpToDeeplink -> {
                    val nav = navController()
                    if (nav != null) {
                        val deeplink = command.deeplink.toUri().let { destination ->
                            if (destination.isAbsolute) {
                                destination
                            } else {
                                destination.buildUpon()
                                    .scheme("https")
                                    .authority(Core.commonData.appHostUrl)
                                    .build()
                            }
                        }
                        // If no destination in the graph or its nested graphs matches, the command
                        // is ignored.
                        val destination = nav.graph.findByDeepLink(deeplink)
                            ?: return@onNavigationCommand
                        nav.popBackStack(destination.id, command.inclusive)
                    }
                }
            }
        }
    }

    companion object {

        private const val FULLY_QUALIFIED_NAME = "life.league.core.ui.interop.FULLY_QUALIFIED_NAME"

        /**
         * JvmStatic lets Java callers call newInstance directly on the class.
         */
        @JvmStatic
        fun newInstance(fullyQualifiedName: String) = LeagueComposableFragment().apply {
            arguments = bundleOf(FULLY_QUALIFIED_NAME to fullyQualifiedName)
        }
    }
}
