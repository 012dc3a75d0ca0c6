/*
 * Deprecated contract, with an empty message, holding the same single member as
 * ServiceBookingAdapter.
 */
package life.league.servicebooking.contract.navigation


@Deprecated("")
interface ServiceBookingCommonServices {
    val getUpcomingAppointmentsCount: GetUpcomingAppointmentsCountUseCase
}
