/*
 * Turns a form field's engine state into a request object, choosing the request type from the
 * node's type string. create checks the five built-in types first, and each yields a request only
 * when state.value is the matching value class. Any other type string goes to
 * MasonryCustomFormFieldRegistry. If no descriptor is registered, it falls back to a generic
 * request for plain string or string-list values. A null result means the field could not be
 * turned into a request.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.api.adapter.MasonryCustomFormFieldRegistry
import life.league.masonry.data.model.node.component.checkboxgroup.MasonryCheckboxGroupFormFieldRequest
import life.league.masonry.data.model.node.component.generic.MasonryGenericFormFieldRequest
import life.league.masonry.data.model.node.component.radiogroup.MasonryRadioGroupFormFieldRequest
import life.league.masonry.data.model.node.component.selectinput.MasonrySelectInputFormFieldRequest
import life.league.masonry.data.model.node.component.switch_.MasonrySwitchFormFieldRequest
import life.league.masonry.data.model.node.component.textinput.MasonryTextInputFormFieldRequest
import life.league.masonry.domain.model.properties.toFormFieldPayloadValue
import life.league.masonry.engine.core.state.MasonryFormFieldState
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupValue
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupValue
import life.league.masonry.engine.node.selectinput.MasonrySelectInputValue
import life.league.masonry.engine.node.switch_.MasonrySwitchValue
import life.league.masonry.engine.node.textinput.MasonryTextInputValue

/**
 * Common shape of every request: the node and form field it came from, the node's type string and
 * the payload value.
 */
interface MasonryFormFieldRequest {
    val nodeId: String
    val formFieldId: String
    val nodeType: String
    val value: Any?

    @JsonClass(generateAdapter = false)
    enum class FormFieldNode(val type: String) {
        // type repeats the Json name and is what create compares with state.nodeType; the two must
        // stay equal for a field to map to its typed request.
        @Json(name = "textInput") TEXT_INPUT("textInput"),
        @Json(name = "radioGroup") RADIO_GROUP("radioGroup"),
        @Json(name = "selectInput") SELECT_INPUT("selectInput"),
        @Json(name = "checkboxGroup") CHECKBOX_GROUP("checkboxGroup"),
        @Json(name = "switch") SWITCH("switch")
    }

    companion object Factory {
        private fun tryCreateGenericFormFieldRequest(
            formFieldId: String,
            state: MasonryFormFieldState
        ): MasonryFormFieldRequest? {
            // Reads the raw value wrapped inside state.value. Only a String or a list of Strings
            // yields a request, and nodeType is copied from the state.
            return when (val value = state.value.value) {
                is String -> {
                    MasonryGenericFormFieldRequest(
                        nodeId = state.nodeId,
                        formFieldId = formFieldId,
                        nodeType = state.nodeType,
                        value = value
                    )
                }

                is List<*> -> {
                    // all is true for an empty list, so an empty selection still produces a
                    // request. A single non-String element makes the whole field return null.
                    if (value.all { it is String }) {
                        MasonryGenericFormFieldRequest(
                            nodeId = state.nodeId,
                            formFieldId = formFieldId,
                            nodeType = state.nodeType,
                            value = value
                        )
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
        }

        internal fun create(
            formFieldId: String,
            state: MasonryFormFieldState
        ): MasonryFormFieldRequest? {
            return when {
                // A matching type string with a value of another class gives null from the safe
                // cast rather than an error. Only text input converts its value through
                // toFormFieldPayloadValue; the other built-in types pass value.value unchanged.
                state.nodeType == FormFieldNode.TEXT_INPUT.type -> {
                    (state.value as? MasonryTextInputValue)?.let { value ->
                        MasonryTextInputFormFieldRequest(
                            nodeId = state.nodeId,
                            formFieldId = formFieldId,
                            value = value.toFormFieldPayloadValue()
                        )
                    }
                }

                state.nodeType == FormFieldNode.RADIO_GROUP.type -> {
                    (state.value as? MasonryRadioGroupValue)?.let { value ->
                        MasonryRadioGroupFormFieldRequest(
                            nodeId = state.nodeId,
                            formFieldId = formFieldId,
                            value = value.value
                        )
                    }
                }

                state.nodeType == FormFieldNode.SELECT_INPUT.type -> {
                    (state.value as? MasonrySelectInputValue)?.let { value ->
                        MasonrySelectInputFormFieldRequest(
                            nodeId = state.nodeId,
                            formFieldId = formFieldId,
                            value = value.value
                        )
                    }
                }

                state.nodeType == FormFieldNode.CHECKBOX_GROUP.type -> {
                    (state.value as? MasonryCheckboxGroupValue)?.let { value ->
                        MasonryCheckboxGroupFormFieldRequest(
                            nodeId = state.nodeId,
                            formFieldId = formFieldId,
                            value = value.value
                        )
                    }
                }

                state.nodeType == FormFieldNode.SWITCH.type -> {
                    (state.value as? MasonrySwitchValue)?.let { value ->
                        MasonrySwitchFormFieldRequest(
                            nodeId = state.nodeId,
                            formFieldId = formFieldId,
                            value = value.value
                        )
                    }
                }

                else -> {
                    // Built-in types are matched first, so a descriptor registered under one of
                    // those five names is never consulted.
                    val descriptor = MasonryCustomFormFieldRegistry.getDescriptor(state.nodeType)
                    if (descriptor != null) {
                        // The factory's result is cast to MasonryFormFieldRequest?, so a non-null
                        // result of another type throws ClassCastException here.
                        descriptor.factory.invoke(
                            state.nodeId,
                            formFieldId,
                            state.value
                        ) as MasonryFormFieldRequest?
                    } else {
                        // Reached only for types with no descriptor. For example, an unregistered
                        // type whose wrapped value is the String "a" yields a generic request with
                        // value "a".
                        tryCreateGenericFormFieldRequest(
                            formFieldId,
                            state
                        )
                    }
                }
            }
        }
    }
}
