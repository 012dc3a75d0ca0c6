/*
 * Runs one of two suspend actions chosen by dispatch code. Code 0 hands a code-0
 * ConnectionCheckpointLambda for the database and table names to the connection manager's k with
 * false. Any other code animates an Animatable to 1.0 or 0.8, depending on flag, with the given
 * spec.
 */
package androidx.room

import animation.Animatable
import animation.AnimationSpec
import kotlinx.coroutines.CoroutineScope

class FadeLambda(
    private val target: Any?,
    private val flag: Boolean,
    private val value: Any?,
    private val dispatch: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (dispatch) {
            0 -> {
                val database = target as RoomDatabase
                val tableNames = value as Array<String>
                database.connectionManager.f.k(
                    false,
                    ConnectionCheckpointLambda(database, flag, tableNames, 0),
                )
            }
            else -> {
                (target as Animatable).animateTo(
                    if (flag) 1.0f else 0.8f,
                    value as AnimationSpec,
                )
            }
        }
    }
}
