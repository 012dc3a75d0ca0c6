/*
 * Adapter contract exposing the upcoming appointments count use case to its callers.
 */
package life.league.servicebooking.contract.navigation

interface ServiceBookingAdapter {
    val getUpcomingAppointmentsCount: GetUpcomingAppointmentsCountUseCase
}
