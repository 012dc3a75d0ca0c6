/*
 * String status values that the network uses for rewards accounts.
 */
package life.league.rewards.data.internal

internal object RewardsUserAccountNetworkValues {

    object Status {
        const val ACTIVE = "active"
        const val INACTIVE = "inactive"
    }
}
