/*
 * Shows the phone-number step of sign-in: the user enters a number, taps send code or call me, and
 * the shared view model requests device authentication. An observer on isDeviceAuthSent then
 * navigates to verification on Loaded, or marks the field invalid with the error message on
 * Failed. When the arguments say a phone is already set, it requests authentication without a
 * number and navigates straight to verification, removing itself from the back stack. The binding
 * must be inflated before observers and click listeners are attached, since both read it.
 */
package life.league.authentication.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import life.league.authentication.core.analytics.trackCallMeInstead
import life.league.authentication.core.analytics.trackCountrySelection
import life.league.authentication.core.analytics.trackInvalidPhoneNumber
import life.league.authentication.core.analytics.trackPhoneNumberInput
import life.league.authentication.core.analytics.trackSendVerificationCode
import life.league.authentication.core.analytics.viewPhoneNumberScreen
import life.league.authentication.core.configuration.Authentication
import life.league.authentication.core.databinding.FragmentLoginPhoneNumberBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavOptions

internal class AuthPhoneNumberFragment : Fragment() {
    /**
     * Scoped to the activity, so fragments in the same activity share one instance and its
     * isDeviceAuthSent state.
     */
    private val viewModel: AuthenticationViewModel by activityViewModels {
        Authentication.authenticationComponent.viewModelFactory
    }
    private val analyticsTracker: AnalyticsTracker = Authentication.authenticationComponent.analyticsTracker
    private lateinit var binding: FragmentLoginPhoneNumberBinding
    /**
     * Parsed on first access; throws if the fragment has no arguments or if they lack a title.
     */
    private val args: AuthNavGraphArgs by NavArgsLazy(AuthNavGraphArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    companion object {
        private const val TAG = "AuthPhoneNumberFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginPhoneNumberBinding.inflate(inflater)
        if (args.isPhoneSet) {
            viewModel.requestDeviceAuth(false)
            // Pops this fragment inclusively, so going back from verification skips the phone
            // entry screen.
            val options = NavOptions.Builder().setLaunchSingleTop(false).setRestoreState(false).setPopUpTo(R.id.authPhoneNumberFragment, true, false).build()
            findNavControllerSafely()?.navigateSafely(
                AuthPhoneNumberFragmentDirections.navigateToVerification(),
                options
            )
        }
        // Observers and views are still set up even when navigation was just requested above.
        setupObservables()
        setupViews()
        return binding.root
    }

    private fun requestDeviceAuth(voiceCall: Boolean = false) {
        // Null when the field reports no country code; the number is passed to the view model as
        // an Int.
        val countryCode = binding.phoneNumber.getCountryCode()?.toInt()
        val phoneNumber = binding.phoneNumber.getPhoneNumber()
        // A null or blank number marks the field invalid and returns without contacting the view
        // model.
        if (phoneNumber.isNullOrBlank()) {
            binding.phoneNumber.isInvalid(true)
            binding.phoneNumber.setInvalidText(getString(R.string.authentication_enter_valid_phone_number))
            return
        }
        // voiceCall is true only for the call me button, asking for the code by phone call instead
        // of text.
        viewModel.requestDeviceAuth(args.isRequestingChange, countryCode, phoneNumber, voiceCall)
    }

    private fun setupViews() {
        binding.sendCode.setOnClickListener {
            analyticsTracker.trackSendVerificationCode()
            binding.sendCode.setLoadingStateOn()
            requestDeviceAuth()
            binding.sendCode.setLoadingStateOff()
        }
        binding.callMe.setOnClickListener {
            analyticsTracker.trackCallMeInstead()
            binding.callMe.setLoadingStateOn()
            requestDeviceAuth(true)
            binding.callMe.setLoadingStateOff()
        }
        binding.phoneNumber.setOnCountryChangedListener { country ->
            analyticsTracker.trackCountrySelection(country)
        }
        // Touching the field clears any earlier invalid marking so the error stops showing while
        // the user edits.
        binding.phoneNumber.setOnPhoneNumberTouched {
            analyticsTracker.trackPhoneNumberInput()
            binding.phoneNumber.isInvalid(false)
        }
    }

    private fun setupObservables() {
        // Bound to the view lifecycle so updates stop when the view is destroyed but the shared
        // view model lives on.
        viewModel.isDeviceAuthSent.observe(viewLifecycleOwner) { state ->
            binding.sendCode.setLoadingStateOff()
            // Both buttons are reset on every emission, whichever one started the request.
            binding.callMe.setLoadingStateOff()
            when (state) {
                is Loaded<*> -> {
                    // Country code and number are read from the field at emission time, not
                    // captured at the tap.
                    val action = AuthPhoneNumberFragmentDirections
                        .navigateToVerification(
                            args.isRequestingChange,
                            binding.phoneNumber.getCountryCode(),
                            binding.phoneNumber.getPhoneNumber()
                        )
                    findNavControllerSafely()?.navigateSafely(action)
                }
                is Failed<*> -> {
                    analyticsTracker.trackInvalidPhoneNumber()
                    binding.phoneNumber.isInvalid(true)
                    // The error text comes from the Failed state itself, resolved with the view's
                    // context.
                    binding.phoneNumber.setInvalidText(state.getErrorMessage(binding.root.context))
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen records another view.
        analyticsTracker.viewPhoneNumberScreen()
    }
}
