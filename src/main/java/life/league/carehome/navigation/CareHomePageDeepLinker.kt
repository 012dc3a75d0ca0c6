/*
 * Defines the care home deep-link paths, each pairing a prefix regex with a function that builds
 * the matching path string. The linker itself reports false for every URL and never uses the
 * NavController.
 */
package life.league.carehome.navigation

import android.content.Context
import android.net.Uri
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import androidx.navigation.NavController
import androidx.navigation.NavOptions

class CareHomePageDeepLinker : DeepLinker {
    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions?
    ): Boolean {
        return false
    }

    /**
     * Each regex is anchored only at the start, so a longer path such as "/member/get-care/x" also
     * matches CareHomePage.
     */
    sealed class CareHomePagePaths(path: Regex) : DeepLink(path) {
        /**
         * construct returns the same literal path the regex matches, so a built link always
         * matches its own pattern.
         */
        object MedMeWebView :
            CareHomePagePaths(Regex("^/member/care/book-flu-shot")) {
            override val construct: () -> String = { "/member/care/book-flu-shot" }
        }

        object CareHomePage :
            CareHomePagePaths(Regex("^/member/get-care")) {
            override val construct: () -> String = { "/member/get-care" }
        }

        object ChatProviders :
            CareHomePagePaths(Regex("^/member/care-team-chat")) {
            override val construct: () -> String = { "/member/care-team-chat" }
        }
    }
}
