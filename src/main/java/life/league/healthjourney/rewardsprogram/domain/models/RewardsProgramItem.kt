/*
 * Sealed contract for rewards-program tree nodes, so implementations must sit in this package and
 * module.
 */
package life.league.healthjourney.rewardsprogram.domain.models

import java.util.Date

sealed interface RewardsProgramItem {
    val endDate: Date?
    val id: String
    val name: String
    val startDate: Date?
    val status: String?
    val type: String
    val itemType: Type
    val parentStatus: String?
    val parentItemType: Type?
    val showDates: Boolean

    enum class Type {
        Activity,
        Tier,
        Group,
        Root
    }

    /**
     * Both flags compare only itemType; parentItemType plays no part.
     */
    val isGroup: Boolean
        get() = itemType == Type.Group
    val isTier: Boolean
        get() = itemType == Type.Tier
}
