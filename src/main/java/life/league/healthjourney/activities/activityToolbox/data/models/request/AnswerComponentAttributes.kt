/*
 * Marker interface with no members for per-component answer attribute types.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request

interface AnswerComponentAttributes
