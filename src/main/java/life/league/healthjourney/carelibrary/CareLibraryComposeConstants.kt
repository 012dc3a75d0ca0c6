/*
 * Names the group that CareLibrary Compose previews are listed under.
 */
package life.league.healthjourney.carelibrary

internal const val CARE_LIBRARY_COMPOSE_PREVIEW_GROUP = "CareLibrary"
