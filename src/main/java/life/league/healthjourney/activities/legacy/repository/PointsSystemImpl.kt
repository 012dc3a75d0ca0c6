/*
 * Stores canEarnPoints in a private field that starts true until set.
 */
package life.league.healthjourney.activities.legacy.repository

class PointsSystemImpl : PointsSystem {
    private var _canEarnPoints = true
    override var canEarnPoints: Boolean
        get() = _canEarnPoints
        set(value) {
            _canEarnPoints = value
        }
}
