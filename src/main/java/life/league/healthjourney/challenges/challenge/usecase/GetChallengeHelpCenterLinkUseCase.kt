package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * [GetChallengeHelpCenterLinkUseCase]
 * Retrieves the user from the repository and returns the challenge help center url.
 */
class GetChallengeHelpCenterLinkUseCase(private val userRepository: UserRepository) {

    /**
     * Maps the locale to the associated help center link
     */
    internal fun getHelpCenterLink(locale: String): String {
        // Matching is on the exact string, so values such as "fr-CA" or "en_CA" get the US link.
        return when (locale) {
            US_LOCALE -> US_HELP_CENTER_LINK
            CANADA_LOCALE -> CANADA_HELP_CENTER_LINK
            else -> US_HELP_CENTER_LINK
        }
    }

    /**
     * Get the challenge help center link that's associated with the user's locale
     */
    operator fun invoke(): Flow<Outcome<String>> {
        // The second map turns any Failure into Success with the US link. This flow never emits
        // Failure, so callers always get a link.
        return userRepository.getUser().map { outcome: Outcome<User> ->
            when (outcome) {
                is Success -> {
                    val userLocale = outcome.response.locale
                    Success(getHelpCenterLink(userLocale))
                }
                is Failure -> outcome
            }
        }.map { outcome: Outcome<String> ->
            when (outcome) {
                is Success -> outcome
                is Failure -> Success(US_HELP_CENTER_LINK) // Use default help center link
            }
        }
    }
}

/**
 * These are compared as exact, case-sensitive strings against User.locale.
 */
private const val US_LOCALE = "en-US"
private const val CANADA_LOCALE = "en-CA"
private const val US_HELP_CENTER_LINK = "https://ushelp.faq.example/en/faqs/Working-version/US/what-is-a-challenge"
private const val CANADA_HELP_CENTER_LINK = "https://help.faq.example/en/faqs/Working-version/CAN/what-is-a-challenge"
