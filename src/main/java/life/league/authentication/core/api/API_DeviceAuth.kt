package life.league.authentication.core.api

import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData

/**
 * Phone-number sign-in: asks the server to send a verification code to the phone, by text or,
 * with [voiceCall], by a call. Sent before the socket is authenticated.
 */
fun API.requestDeviceAuth(
	phoneCountryCode: Int?,
	phoneNumber: String?,
	voiceCall: Boolean,
	callback: RequestCallback<*>
) {
	sendAndReceiveData(
		json = MessageUtil.createSocketMessage(
			"request_device_auth",
			mapOf(
				"phone_country_code" to phoneCountryCode,
				"phone_number" to phoneNumber,
				"voice_call" to voiceCall
			)
		),
		requiresAuthentication = false,
		callback = callback
	)
}

/**
 * Authorizes this device with the code sent by [requestDeviceAuth]; the reply carries the session
 * and device token.
 */
suspend fun API.authorizeDevice(deviceAuthorizationCode: String): Outcome<AuthInfo> =
	sendAndReceiveData<AuthInfo>(
		json = MessageUtil.createSocketMessage(
			"authorize_device",
			mapOf("verification_code" to deviceAuthorizationCode)
		),
		requiresAuthentication = false,
		sensitive = true
	)

/**
 * For a signed-in user: asks for a verification code sent to the new phone number.
 */
fun API.requestPhoneNumberChange(
	phoneCountryCode: Int,
	phoneNumber: String,
	voiceCall: Boolean,
	callback: RequestCallback<*>
) {
	sendAndReceiveData(
		json = MessageUtil.createSocketMessage(
			"request_phone_number_change",
			mapOf(
				"phone_country_code" to phoneCountryCode,
				"phone_number" to phoneNumber,
				"voice_call" to voiceCall
			)
		),
		callback = callback
	)
}

/**
 * Confirms the new phone number with the code sent by [requestPhoneNumberChange].
 */
suspend fun API.confirmPhoneNumberChange(deviceAuthorizationCode: String): Outcome<Empty> =
	sendAndReceiveData<Empty>(
		json = MessageUtil.createSocketMessage(
			"confirm_phone_number_change",
			mapOf("verification_code" to deviceAuthorizationCode)
		),
		sensitive = true
	)
