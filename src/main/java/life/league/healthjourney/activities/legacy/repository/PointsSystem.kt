/*
 * Shared mutable switch for whether the user can earn points.
 */
package life.league.healthjourney.activities.legacy.repository

interface PointsSystem {
    var canEarnPoints: Boolean
}
