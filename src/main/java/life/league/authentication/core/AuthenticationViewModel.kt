/*
 * Drives phone verification in two steps: requestDeviceAuth asks for a code to be sent, and
 * authorizeDevice submits the code. Each step uses isRequestingChange to choose between a
 * device-authorization path and a phone-number-change path. Both steps take that flag separately,
 * so the caller must carry it from the first call to the second. Each step publishes Loading, then
 * Loaded or Failed with a string resource, on isDeviceAuthSent or isDeviceAuthorized. A confirmed
 * change also publishes isPhoneNumberChanged, and a successful authorization hands the response to
 * onDeviceAuthorized.
 */
package life.league.authentication.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.authentication.core.analytics.trackInputtedVerificationCode
import life.league.authentication.core.api.authorizeDevice
import life.league.authentication.core.api.confirmPhoneNumberChange
import life.league.authentication.core.api.requestDeviceAuth
import life.league.authentication.core.api.requestPhoneNumberChange
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API

class AuthenticationViewModel(
    private val api: API,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Callers only see read-only LiveData, while the class writes through casts to
     * SingleLiveEvent. These fields must keep being created as SingleLiveEvent, or every cast
     * fails at runtime.
     */
    val isDeviceAuthSent: LiveData<State<Empty>> = SingleLiveEvent<State<Empty>>()
    val isDeviceAuthorized: LiveData<State<Empty>> = SingleLiveEvent<State<Empty>>()
    val isPhoneNumberChanged: LiveData<State<Empty>> = SingleLiveEvent<State<Empty>>()

    /**
     * Set this before calling authorizeDevice. It is invoked inside a coroutine on Dispatchers.IO,
     * so a callback that touches UI must switch threads itself.
     */
    var onDeviceAuthorized: ((Any?) -> Unit)? = null

    fun requestDeviceAuth(
        isRequestingChange: Boolean,
        phoneCountryCode: Int? = null,
        phoneNumber: String? = null,
        voiceCall: Boolean = false,
    ) {
        Log.v(TAG, "Requesting device auth")

        (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).value = Loading()

        // Only the change path checks for missing input. The device path passes nulls straight to
        // the API.
        if (isRequestingChange)
            requestPhoneNumberChange(phoneCountryCode, phoneNumber, voiceCall)
        else
            requestDeviceAuth(phoneCountryCode, phoneNumber, voiceCall)
    }

    fun authorizeDevice(isRequestingChange: Boolean, deviceAuthorizationCode: String) {
        (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).value = Loading()

        // Loading is published before the request starts, so observers always see it before the
        // Loaded or Failed result.
        if (isRequestingChange)
            confirmPhoneNumberChange(deviceAuthorizationCode)
        else
            authorizeDevice(deviceAuthorizationCode)
    }

    //region Device Authorization

    private fun requestPhoneNumberChange(
        phoneCountryCode: Int?,
        phoneNumber: String?,
        voiceCall: Boolean = false,
    ) {
        // If phoneCountryCode is 1 and phoneNumber is null, Failed is set right after Loading and
        // no request is sent.
        if (phoneCountryCode == null || phoneNumber == null) {
            (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).value =
                Failed(R.string.authentication_enter_valid_cc_and_phone_number)
            return
        }

        // Any success is reported as Loaded(Empty) and the response body is discarded. Any failure
        // maps to the single sending-error message.
        api.requestPhoneNumberChange(
            phoneCountryCode = phoneCountryCode,
            phoneNumber = phoneNumber,
            voiceCall = voiceCall,
            requestCallback<Any> { outcome ->
                when (outcome) {
                    is Success -> (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    is Failure -> (isDeviceAuthSent as SingleLiveEvent<State<Empty>>)
                        .postValue(Failed(R.string.authentication_error_sending_verification_code))
                }
            },
        )
    }

    private fun confirmPhoneNumberChange(deviceAuthorizationCode: String) {
        // The coroutine runs in viewModelScope, so it stops being tracked once the ViewModel is
        // cleared. The API call runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = api.confirmPhoneNumberChange(deviceAuthorizationCode)) {
                is Success -> {
                    (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    (isPhoneNumberChanged as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    // The callback runs after both results are posted. Unlike the device path,
                    // this path records no analytics.
                    onDeviceAuthorized?.invoke(result.response)
                }
                is Failure -> {
                    // The error response and throwable go to the log with crash reporting enabled.
                    // The user sees only a generic string resource.
                    Log.e(
                        tag = TAG,
                        string = "Failed to authorize device: ${result.errorResponse}",
                        th = result.throwable, logToCrashReporter = true,
                        ownershipTeam = "identity-mobile",
                    )
                    (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).postValue(
                        Failed(R.string.authentication_error_authenticating_verification_code)
                    )
                }
            }
        }
    }

    /**
     * No null check happens here: null country code and phone number are forwarded as given.
     */
    private fun requestDeviceAuth(
        phoneCountryCode: Int?,
        phoneNumber: String?,
        voiceCall: Boolean = false,
    ) {
        api.requestDeviceAuth(
            phoneCountryCode,
            phoneNumber,
            voiceCall,
            requestCallback<Any> { outcome ->
                when (outcome) {
                    is Success -> (isDeviceAuthSent as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    is Failure -> (isDeviceAuthSent as SingleLiveEvent<State<Empty>>)
                        .postValue(Failed(R.string.authentication_error_sending_verification_code))
                }
            }
        )
    }

    private fun authorizeDevice(deviceAuthorizationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = api.authorizeDevice(deviceAuthorizationCode)) {
                is Success -> {
                    // Analytics are recorded before posting Loaded, so they run even if no
                    // observer is active.
                    analyticsTracker.trackInputtedVerificationCode(isSuccess = true)
                    (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).postValue(Loaded(Empty))
                    onDeviceAuthorized?.invoke(result.response)
                }
                is Failure -> {
                    // Only failures send the entered code itself to the tracker. A success reports
                    // just the flag.
                    analyticsTracker.trackInputtedVerificationCode(
                        isSuccess = false,
                        inputtedVerificationCode = deviceAuthorizationCode,
                    )
                    Log.e(
                        tag = TAG,
                        string = "Failed to authorize device: ${result.errorResponse}",
                        th = result.throwable, logToCrashReporter = true,
                        ownershipTeam = "identity-mobile",
                    )
                    (isDeviceAuthorized as SingleLiveEvent<State<Empty>>).postValue(
                        Failed(R.string.authentication_error_authenticating_verification_code)
                    )
                }
            }
        }
    }

    //endregion

    companion object {
        /**
         * Log tag shared by both logging paths in this class.
         */
        private const val TAG = "AuthenticationViewModel"
    }
}
