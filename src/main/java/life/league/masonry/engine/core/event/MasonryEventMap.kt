/*
 * Keeps a list of listener entries, each keyed by listener id, action namespace, action type and
 * event type, and dispatches action payloads to the callbacks that match. listening adds an entry
 * unless one with the same four keys already exists. stopListening removes the entries that match
 * all four keys. emit runs every matching callback and returns how many finished without a cast
 * failure.
 */
package life.league.masonry.engine.core.event

import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.logger.MasonryLogger

class MasonryEventMap {

    private val events: MutableList<MasonryEventInfo<*>> by lazy { mutableListOf() }

    class MasonryEventInfo<T : MasonryActionPayload>(
        val listenerId: String,
        val actionNamespace: String,
        val actionType: String,
        val eventType: MasonryEventType,
        val event: (T, MasonryEventType) -> Unit,
    ) {
        /**
         * Returns false only when a ClassCastException escapes the callback, for example when a
         * payload of a type other than the listener's T reaches it; because T is erased, the
         * mismatch shows up inside the callback rather than at this cast. Any other exception
         * propagates to emit's caller.
         */
        @Suppress("UNCHECKED_CAST")
        fun emit(payload: MasonryActionPayload, eventType: MasonryEventType) : Boolean {
            return try {
                event(payload as T, eventType)
                return true
            } catch (e: ClassCastException) {
                MasonryLogger.e(
                    tag = "MasonryEventMap",
                    message = "Failed to emit event for actionType: $actionType, actionNamespace: $actionNamespace, eventType: $eventType with payload of type ${payload::class.java}",
                    throwable = e
                )
                false
            }
        }
    }

    private fun<T: MasonryActionPayload> addEventIfNotExists(eventInfo: MasonryEventInfo<T>) {
        // The callback is not compared, so registering the same four keys again with a new lambda
        // keeps the first lambda and only logs the duplicate.
        val sameEventExists = events.any { it.listenerId == eventInfo.listenerId
                && it.actionNamespace == eventInfo.actionNamespace
                && it.actionType == eventInfo.actionType
                && it.eventType == eventInfo.eventType
        }
        if (sameEventExists) {
            MasonryLogger.logEventAlreadyExist(eventInfo)
            return
        }
        events.add(eventInfo)
        MasonryLogger.logEventListening(eventInfo)
    }


    internal fun emit(
        actionNamespace: String,
        actionType: String,
        eventType: MasonryEventType,
        actionPayload: MasonryActionPayload
    ) : Int {
        // A listener registered for ALL matches either event type; e.g. emitting ACTION_ENDED runs
        // the listeners on ACTION_ENDED and on ALL, and each callback receives ACTION_ENDED, not
        // ALL.
        val applicableEvents = events.filter {
            it.actionType == actionType
                    && it.actionNamespace == actionNamespace
                    && (it.eventType == eventType || it.eventType == MasonryEventType.ALL)
        }
        return applicableEvents.map { it.emit(actionPayload, eventType) }.count { it }
    }

    fun<T: MasonryActionPayload> listening(
        listenerId: String,
        actionNamespace: String,
        actionType: String,
        eventType: MasonryEventType,
        event: (T, MasonryEventType) -> Unit) {
        addEventIfNotExists(
            MasonryEventInfo(
                listenerId = listenerId,
                actionNamespace = actionNamespace,
                actionType = actionType,
                eventType = eventType,
                event = event
            )
        )

    }

    fun<T: MasonryActionPayload> stopListening(
        listenerId: String,
        actionNamespace: String,
        actionType: String,
        eventType: MasonryEventType,
    ) {
        // The event type must match exactly, so stopping ALL leaves that listener's ACTION_STARTED
        // and ACTION_ENDED entries in place.
        events.removeAll { it.listenerId == listenerId && it.actionNamespace == actionNamespace && it.actionType == actionType && it.eventType == eventType }

    }
}
