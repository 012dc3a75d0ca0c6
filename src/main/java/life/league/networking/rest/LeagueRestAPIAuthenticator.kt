package life.league.networking.rest

import okhttp3.Request

import life.league.networking.socket.API

/**
 * Simple interface to abstract away authentication functions necessary to support the REST API
 */
interface LeagueRestAPIAuthenticator {

  /**
   * Gets the list of authentication header names that can be used when checking an authentication failure
   * to see if the failure can be retried.
   */
  val authenticationHeaderNames: List<String>

  /**
   * Refresh current session (e.g. by signing in with a specific primitive) and obtain new
   * authentication headers, if possible.
   *
   * Note the sign in performed should avoid failing authentication/refresh logic or causing
   * recursive error-handling loops (e.g. by retaining the current sign in type and doing the
   * exact same sign in).
   *
   * If the operation is successful, authentication headers should now be present, otherwise
   * they should be absent.
   * If any other failure occurs, an exception should be thrown in the standard way.
   *
   * @return True if sign in completed (the current sign-in status should be available from the
   * local provider). False if the operation could not be completed but a new request should
   * retried anyway (e.g. an access token was retrieved but is invalid - let's see if it works).
   */
  suspend fun refreshAndAuthenticateSession(socketApi: API): Boolean

  /**
   * Build a new request based on the one passed in but containing authentication headers.
   */
  fun buildNewAuthenticatedRequest(request: Request): Request

  /**
   * Listeners called on sign out
   */
  val signOutListeners: MutableSet<(Boolean) -> Unit>
}
