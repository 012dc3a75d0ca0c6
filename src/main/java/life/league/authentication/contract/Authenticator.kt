package life.league.authentication.contract

/**
 * Exposes only login state; credential access lives in CredentialsRepository.
 */
interface Authenticator {

    /**
     * check if the user is logged in.
     *
     * @return Boolean
     */
    val isLoggedIn: Boolean
}
