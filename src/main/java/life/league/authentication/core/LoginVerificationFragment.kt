/*
 * Drives the verification-code screen, where the user can ask for the code again, ask for a call,
 * or submit the code they entered. Each action goes to the activity-scoped AuthenticationViewModel
 * with values taken from the navigation arguments. Results come back through three LiveData
 * observers registered in onViewCreated. These stop the button spinners, show error dialogs, or
 * leave the screen once a phone number change has loaded. A back-press callback is attached on
 * every resume and detached on every pause, so it acts only while the screen is resumed.
 */
package life.league.authentication.core

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import life.league.authentication.core.analytics.trackCallMeInstead
import life.league.authentication.core.analytics.trackInvalidVerificationCode
import life.league.authentication.core.analytics.trackSendCodeAgain
import life.league.authentication.core.analytics.trackVerificationCodeBackClick
import life.league.authentication.core.analytics.trackVerificationCodeContinueClick
import life.league.authentication.core.analytics.trackVerificationCodeInput
import life.league.authentication.core.analytics.viewVerificationCodeScreen
import life.league.authentication.core.configuration.Authentication
import life.league.authentication.core.databinding.FragmentLoginVerificationBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.properties.viewBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.showSnackbar
import life.league.genesis.commons.widget.dialog.Dialog

class LoginVerificationFragment : Fragment() {

    /**
     * The binding is inflated from the fragment's own layoutInflater, and onCreateView returns its
     * root, so the inflater and container passed to onCreateView are not used.
     */
    private val binding by viewBinding { FragmentLoginVerificationBinding.inflate(layoutInflater) }
    /**
     * activityViewModels scopes the instance to the host activity, so other fragments in the same
     * activity get the same view model and its LiveData values.
     */
    private val viewModel: AuthenticationViewModel by activityViewModels(factoryProducer = ::createViewModelFactory)
    private val analyticsTracker: AnalyticsTracker = Authentication.authenticationComponent.analyticsTracker
    /**
     * Created enabled. On a back press it logs the tap, then disables itself before asking the
     * activity to go back. Without that, the dispatcher would send the same back press to this
     * callback again instead of reaching the default handling. onResume enables it again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analyticsTracker.trackVerificationCodeBackClick()
            if (isEnabled) {
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }
    private val args by navArgs<LoginVerificationFragmentArgs>()

    private fun createViewModelFactory(): ViewModelProvider.Factory = Authentication.authenticationComponent.viewModelFactory

    private fun setupObservables() {
        viewModel.isDeviceAuthSent.observe(viewLifecycleOwner) { onSendCodeStateChanged(it) }
        viewModel.isDeviceAuthorized.observe(viewLifecycleOwner) { onConfirmStateChanged(it) }
        viewModel.isPhoneNumberChanged.observe(viewLifecycleOwner) { onPhoneNumberUpdated(it) }
    }

    /**
     * Both the send-again and call buttons are cleared because either click feeds this same
     * LiveData. Only a Failed state also shows an error dialog.
     */
    private fun onSendCodeStateChanged(state: State<*>) {
        binding.call.setLoadingStateOff()
        binding.sendCodeAgain.setLoadingStateOff()
        if (state is Failed<*>) {
            Dialog.Builder(binding.root.context)
                .setTitle(getString(R.string.core_error))
                .setMessage(state.getErrorMessage(binding.root.context))
                .setConfirmButton(getString(R.string.core_ok))
                .show()
        }
    }

    private fun onConfirmStateChanged(state: State<*>) {
        // Clearing first and then setting the spinner only for Loading leaves it off for every
        // other state, such as Loaded or Failed.
        binding.confirm.setLoadingStateOff()
        when {
            state is Loading<*> -> {
                binding.confirm.setLoadingStateOn()
            }
            state is Failed<*> -> {
                analyticsTracker.trackInvalidVerificationCode()
                Dialog.Builder(binding.root.context)
                    .setTitle(getString(R.string.core_error))
                    .setMessage(state.getErrorMessage(binding.root.context))
                    .setConfirmButton(getString(R.string.core_ok))
                    .show()
            }
        }
    }

    private fun onPhoneNumberUpdated(state: State<*>) {
        if (state is Loaded<*>) {
            binding.root.showSnackbar(getString(R.string.authentication_phone_number_updated))
            // With inclusive set to false, this pops back to the auth graph destination and keeps
            // it. If no NavController is found, navigation is skipped and only the snackbar
            // appears.
            findNavControllerSafely()?.popBackStack(R.id.auth_nav_graph, false)
        }
    }

    private fun setupViews() {
        binding.header.setDescriptionText(getString(R.string.authentication_sent_code_to_number))
        binding.sendCodeAgain.setOnClickListener { onSendCodeAgainClick(it) }
        binding.call.setOnClickListener { onCallMeClick(it) }
        binding.confirm.setOnClickListener { onContinueClick(it) }
        binding.verificationCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.verificationCode.setOnTextChanged { onVerificationCodeChanged(it) }
        // The same half-spacing value becomes top and bottom padding on both text buttons, with
        // zero on the sides.
        val padding = binding.root.context.getDimensionPixelSizeFromAttr(R.attr.spacing_half)
        binding.sendCodeAgain.setPadding(0, padding, 0, padding)
        binding.call.setPadding(0, padding, 0, padding)
    }

    private fun onSendCodeAgainClick(view: View) {
        analyticsTracker.trackSendCodeAgain()
        binding.sendCodeAgain.setLoadingStateOn()
        // countryCode?.toInt() keeps null as null, but a stored string that is not a valid integer
        // throws NumberFormatException here.
        viewModel.requestDeviceAuth(
            args.isRequestingChange, args.countryCode?.toInt(), args.phoneNumber
        )
    }

    private fun onCallMeClick(view: View) {
        analyticsTracker.trackCallMeInstead()
        binding.call.setLoadingStateOn()
        // This is the same request as send-again except for the trailing true, which is the only
        // difference between the two paths.
        viewModel.requestDeviceAuth(
            args.isRequestingChange, args.countryCode?.toInt(), args.phoneNumber, true
        )
    }

    private fun onContinueClick(view: View) {
        analyticsTracker.trackVerificationCodeContinueClick()
        viewModel.authorizeDevice(args.isRequestingChange, binding.verificationCode.getTextValue())
    }

    private fun onVerificationCodeChanged(text: String) {
        // Fires each time the text length becomes exactly 5, whether from typing the fifth digit
        // or deleting back from six. No other length is tracked.
        if (text.length == 5) {
            analyticsTracker.trackVerificationCodeInput()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Removing here pairs with addCallback in onResume, so returning from a pause never
        // registers the callback twice.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.viewVerificationCodeScreen()
        backPressedCallback.isEnabled = true
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Views are set up before observing because LiveData delivers its current value on
        // observe, and the handlers touch the buttons right away.
        setupObservables()
    }
}
