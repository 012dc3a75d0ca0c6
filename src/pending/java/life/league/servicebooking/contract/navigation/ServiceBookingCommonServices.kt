package life.league.servicebooking.contract.navigation

import zk.c_2

@c_2
interface ServiceBookingCommonServices {
    /**
     * Read-only; implementations decide whether each read returns the same instance.
     */
    val getUpcomingAppointmentsCount: GetUpcomingAppointmentsCountUseCase
}
