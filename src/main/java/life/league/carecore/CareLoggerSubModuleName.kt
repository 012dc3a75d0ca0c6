/*
 * Submodule name strings in the form that CareLogger.e accepts as submoduleName.
 */
package life.league.carecore

const val CARE_HOME_SUBMODULE_NAME = "carehome"
const val CARE_CORE_SUBMODULE_NAME = "carecore"
const val CHAT_SUBMODULE_NAME = "chat"
