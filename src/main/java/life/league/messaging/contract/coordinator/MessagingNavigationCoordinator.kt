/*
 * Lets a host route to the message list from a NavController.
 */
package life.league.messaging.contract.coordinator

import androidx.navigation.NavController

interface MessagingNavigationCoordinator {
    fun navigateToMessageList(navController: NavController): Boolean
}
