/*
 * Names the module and tag that CareLibrary log entries carry.
 */
package life.league.healthjourney.carelibrary

const val CARE_LIBRARY_LOGGING_MODULE_NAME = "health-journey"
const val CARE_LIBRARY_LOGGING_TAG = "CareLibrary"
