/*
 * Holds the router fragment's five navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle using the same string keys. On read, a missing key falls back to the
 * constructor default: empty strings, false for showDismissSuggestionButton and true for
 * enablePulseCheck. As a result, toBundle followed by fromBundle gives back equal values. A key
 * that is present but holds null throws IllegalArgumentException for the string fields, and for
 * the booleans only on the SavedStateHandle path.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.router

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExperienceProgramsAndChallengesRouterFragmentArgs(
    val challengeId: String = "",
    val programId: String = "",
    val challengeType: String = "",
    val showDismissSuggestionButton: Boolean = false,
    val enablePulseCheck: Boolean = true,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        // Every field is written, defaults included, so args built here never depend on the
        // reader's fallbacks.
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("programId", this.programId)
        result.putString("challengeType", this.challengeType)
        result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.putBoolean("enablePulseCheck", this.enablePulseCheck)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so args can be read back by fromSavedStateHandle.
        val result = SavedStateHandle()
        result.set("challengeId", this.challengeId)
        result.set("programId", this.programId)
        result.set("challengeType", this.challengeType)
        result.set("showDismissSuggestionButton", this.showDismissSuggestionButton)
        result.set("enablePulseCheck", this.enablePulseCheck)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExperienceProgramsAndChallengesRouterFragmentArgs {
            var challengeId: String
            var programId: String
            var challengeType: String
            var showDismissSuggestionButton: Boolean
            var enablePulseCheck: Boolean
            // The class loader is set before any lookup so the Bundle can unparcel its contents
            // with this class's loader.
            bundle.setClassLoader(ExperienceProgramsAndChallengesRouterFragmentArgs::class.java.classLoader)
            // Only an absent key falls back to the default. A key mapped to null is rejected
            // rather than replaced.
            challengeId = if (bundle.containsKey("challengeId")) {
                val challengeId: String? = bundle.getString("challengeId")
                if (challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                }
                challengeId
            } else {
                ""
            }
            programId = if (bundle.containsKey("programId")) {
                val programId: String? = bundle.getString("programId")
                if (programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
                }
                programId
            } else {
                ""
            }
            challengeType = if (bundle.containsKey("challengeType")) {
                val challengeType: String? = bundle.getString("challengeType")
                if (challengeType == null) {
                    throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.")
                }
                challengeType
            } else {
                ""
            }
            // Bundle.getBoolean has no null case (a missing or non-boolean entry reads as false),
            // so there is no null check here, unlike for the string fields.
            showDismissSuggestionButton = if (bundle.containsKey("showDismissSuggestionButton")) {
                val showDismissSuggestionButton: Boolean =
                    bundle.getBoolean("showDismissSuggestionButton")
                showDismissSuggestionButton
            } else {
                false
            }
            // The default is true, so absence means enabled. For example, a Bundle holding only
            // challengeId yields enablePulseCheck = true and showDismissSuggestionButton = false.
            enablePulseCheck = if (bundle.containsKey("enablePulseCheck")) {
                val enablePulseCheck: Boolean = bundle.getBoolean("enablePulseCheck")
                enablePulseCheck
            } else {
                true
            }
            return ExperienceProgramsAndChallengesRouterFragmentArgs(
                challengeId = challengeId,
                programId = programId,
                challengeType = challengeType,
                showDismissSuggestionButton = showDismissSuggestionButton,
                enablePulseCheck = enablePulseCheck,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExperienceProgramsAndChallengesRouterFragmentArgs {
            var challengeId: String
            var programId: String
            var challengeType: String
            var showDismissSuggestionButton: Boolean
            var enablePulseCheck: Boolean
            // Mirrors fromBundle: contains decides between the stored value and the default, and a
            // stored null throws.
            challengeId = if (savedStateHandle.contains("challengeId")) {
                val challengeId: String? = savedStateHandle["challengeId"]
                if (challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value")
                }
                challengeId
            } else {
                ""
            }
            programId = if (savedStateHandle.contains("programId")) {
                val programId: String? = savedStateHandle["programId"]
                if (programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value")
                }
                programId
            } else {
                ""
            }
            challengeType = if (savedStateHandle.contains("challengeType")) {
                val challengeType: String? = savedStateHandle["challengeType"]
                if (challengeType == null) {
                    throw IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value")
                }
                challengeType
            } else {
                ""
            }
            // Unlike fromBundle, booleans here are read as nullable, so an explicit null stored
            // under the key throws instead of reading as false.
            showDismissSuggestionButton=
            if (savedStateHandle.contains("showDismissSuggestionButton")) {
                val showDismissSuggestionButton: Boolean? =
                    savedStateHandle["showDismissSuggestionButton"]
                if (showDismissSuggestionButton == null) {
                    throw IllegalArgumentException("Argument \"showDismissSuggestionButton\" of type boolean does not support null values")
                }
                showDismissSuggestionButton
            } else {
                false
            }
            // A missing key yields true, matching the constructor default and fromBundle, so both
            // read paths agree.
            enablePulseCheck = if (savedStateHandle.contains("enablePulseCheck")) {
                val enablePulseCheck: Boolean? = savedStateHandle["enablePulseCheck"]
                if (enablePulseCheck == null) {
                    throw IllegalArgumentException("Argument \"enablePulseCheck\" of type boolean does not support null values")
                }
                enablePulseCheck
            } else {
                true
            }
            return ExperienceProgramsAndChallengesRouterFragmentArgs(
                challengeId = challengeId,
                programId = programId,
                challengeType = challengeType,
                showDismissSuggestionButton = showDismissSuggestionButton,
                enablePulseCheck = enablePulseCheck,
            )
        }
    }
}
