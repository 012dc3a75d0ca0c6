/*
 * Event kinds a listener can subscribe to; ALL matches both others.
 */
package life.league.masonry.engine.core.event

enum class MasonryEventType {
    ACTION_STARTED,
    ACTION_ENDED,
    ALL
}
