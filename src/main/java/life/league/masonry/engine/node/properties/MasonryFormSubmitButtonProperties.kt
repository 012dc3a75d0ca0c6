/*
 * Holds a submit button's label and two Compose state holders, loading starting false and
 * showSuccessModal starting null, both marked transient for JVM serialization.
 */
package life.league.masonry.engine.node.properties

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryFormSubmitButtonProperties(
    val label: String = "",
    @Transient var loading: MutableState<Boolean> = mutableStateOf(false),
    @Transient var showSuccessModal: MutableState<Any?> = mutableStateOf(null),
) : MasonryNodeProperties
