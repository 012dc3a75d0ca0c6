package life.league.authentication.core.api

import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

/**
 * Authenticates the socket session with the user's access token. It goes out before the socket is
 * authenticated and is masked in the log; on success the socket moves to Authenticated and the
 * queued messages are sent.
 */
suspend fun API.authenticateJWT(jwt: String): Outcome<AuthInfo> {
	val info = JSONObject()
	info.put("jwt", jwt)
	info.put("api_version", 1)

	return sendAndReceiveData<AuthInfo>(
		json = MessageUtil.createSocketMessage("authenticate_jwt", info),
		responseMessageType = null,
		requiresAuthentication = false,
		sensitive = true
	).also {
		if (it is Success) {
			onAuthenticated()
		}
	}
}
