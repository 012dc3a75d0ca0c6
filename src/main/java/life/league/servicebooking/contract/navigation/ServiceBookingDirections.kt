/*
 * NavController extensions that navigate to service booking screens by deep link. Each one builds
 * a URI string from PATH_PREFIX and a string resource suffix. It then parses the string into a Uri
 * and hands it to navigateSafely. The details route also appends a slash and the appointment id.
 */
package life.league.servicebooking.contract.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.navigateSafely
import life.league.servicebooking.contract.R

private const val PATH_PREFIX = "https://app.internal.example"

/**
 * Provides navigation to ServiceBooking care home screen.
 */
public fun NavController.navigateToCareHome(context: Context): Unit {
    // The suffix is read through the given context, so its value comes from the app's resources
    // rather than from this code.
    navigateSafely(uri = Uri.parse(context.viewCareHomeScreen()))
}

/**
 * Provides navigation to view all appointments.
 */
public fun NavController.navigateToViewAllAppointments(context: Context, navOptions: NavOptions? = null): Unit {
    // This is the only route that accepts NavOptions, and it forwards them unchanged, including
    // null.
    navigateSafely(uri = Uri.parse(context.viewAppointments()), navOptions = navOptions)
}

/**
 * Provides navigation to view appointment details.
 */
public fun NavController.navigateToViewAppointmentDetails(context: Context, appointmentId: String): Unit {
    // For example, an id of "42" yields PATH_PREFIX, then the appointment suffix, then "/42". The
    // id is inserted into the string exactly as given.
    navigateSafely(uri = Uri.parse(context.viewAppointment(appointmentId)))
}

//region Private

private fun Context.viewAppointment(appointmentId: String): String =
    "$PATH_PREFIX${getString(R.string.service_booking_contract_appointment_deeplink_suffix)}/$appointmentId"

private fun Context.viewAppointments(): String =
    "$PATH_PREFIX${getString(R.string.service_booking_contract_appointments_deeplink_suffix)}"

private fun Context.viewCareHomeScreen(): String =
    "$PATH_PREFIX${getString(R.string.service_booking_contract_get_care)}"

//endregion
