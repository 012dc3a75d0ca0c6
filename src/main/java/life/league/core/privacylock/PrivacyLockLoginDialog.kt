/*
 * An abstract full-screen dialog fragment that offers sign-up, sign-in with a username, and
 * sign-in with biometrics or device security. Subclasses supply the header and buttons, and
 * callers set the three callbacks. The style is applied in onCreate. In onStart the window is
 * stretched to full size, the texts are set and the click listeners are bound, so this happens
 * again each time the fragment starts. Pressing back runs the default handling and then the
 * username callback.
 */
package life.league.core.privacylock

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.activity.ComponentDialog
import life.league.core.configuration.coreComponent
import life.league.core.repository.UserRepository
import life.league.genesis.commons.R
import life.league.genesis.commons.widget.button.Button
import life.league.genesis.commons.widget.header.Header

abstract class PrivacyLockLoginDialog : DialogFragment() {

    val userRepository: UserRepository by coreComponent.userRepository
    val privacyLockUtils: PrivacyLockUtils = coreComponent.privacyLockUtils

    /**
     * Each click listener reads its callback when the button is clicked, so these can be assigned
     * at any time before a click; while one is null, its button does nothing.
     */
    var onSignUp: (() -> Unit)? = null
    var onSignInWithUsername: (() -> Unit)? = null
    var onSignInWithBiometrics: (() -> Unit)? = null

    abstract val header: Header
    /**
     * Nullable so that a subclass without a sign-up option can return null; no listener is
     * attached in that case.
     */
    abstract val signUpButton: Button?
    abstract val signInWithUsernameButton: Button
    abstract val signInWithBiometricsButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog reads `theme`, so that the dialog is
        // built with the full-screen theme.
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : ComponentDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                onSignInWithUsername?.invoke()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so the full-screen layout is applied
        // here rather than in onCreate.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        header.setHeaderText(getString(life.league.core.R.string.core_welcome_back_no_name))

        // The wording names biometrics when they can authenticate; otherwise it names device
        // security, since the prompt also accepts a PIN, pattern or password.
        signInWithBiometricsButton.setText(if (privacyLockUtils.isBioAuthAvailable()) {
            getString(life.league.core.R.string.core_sign_in_with_biometrics)
        } else {
            getString(life.league.core.R.string.core_sign_in_with_device_security)
        })

        signUpButton?.setOnClickListener { onSignUp?.invoke() }
        signInWithUsernameButton.setOnClickListener { onSignInWithUsername?.invoke() }
        signInWithBiometricsButton.setOnClickListener { onSignInWithBiometrics?.invoke() }
    }
}
