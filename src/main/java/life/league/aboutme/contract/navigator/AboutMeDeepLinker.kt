package life.league.aboutme.contract.navigator

import life.league.core.navigation.DeepLink

class AboutMeDeepLinker {

    /**
     * Patterns are anchored only at the start, so longer paths also match; construct() must
     * produce a path matching its own regex.
     */
    sealed class AboutMePaths(path: Regex) : DeepLink(path) {

        /**
         * Deep link to the About me screen
         */
        data object AboutMe : AboutMePaths(path = Regex("^/member/about-me")) {

            override val construct: () -> String = {
                "/member/about-me"
            }

        }

        /**
         * Deep link to the About Me more options screen
         */
        data object AboutMeMoreOptions : AboutMePaths(path = Regex("^/about-me/more-options")) {

            override val construct: () -> String = {
                "/about-me/more-options"
            }

        }

    }

}
