/*
 * Hosts the care home fragment container and, when started with an appointment id extra, jumps
 * straight to that appointment's details. The binding lives from onCreate to onDestroy, and
 * onStart does the navigation after the view exists.
 */
package life.league.carehome

import android.os.Bundle
import life.league.care_home.databinding.ActivityCareHomePageBinding
import life.league.core.base.PrivacyLockActivity
import life.league.core.extension.findNavControllerSafely
import life.league.servicebooking.contract.navigation.navigateToViewAppointmentDetails

internal class CareHomePageActivity : PrivacyLockActivity() {
    /**
     * Nullable so it can be dropped in onDestroy and not keep the view hierarchy alive.
     */
    private var binding : ActivityCareHomePageBinding? = null

    private val appointmentId: String?
        get() = intent.getStringExtra(EXTRA_APPOINTMENT_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityCareHomePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val appointmentId = appointmentId
        val containerId = binding?.fragmentContainerView?.getId()
        // Navigation needs both an id and an inflated layout. If either is missing, nothing
        // happens and the extra stays.
        if (appointmentId != null && containerId != null) {
            findNavControllerSafely(containerId)?.let { navController ->
                navController.navigateToViewAppointmentDetails(
                    this,
                    appointmentId
                )
            }
            // Removing the extra makes the deep link run once, so a later onStart does not
            // navigate again. It is removed even when no NavController was found.
            intent.removeExtra(EXTRA_APPOINTMENT_ID)
        }
    }

    companion object {
        const val EXTRA_APPOINTMENT_ID = "appointment_id"
    }
}
