/*
 * Builds a numeric answer with centimetre and inch units, turns it into a ValueQuestionDataModel
 * and renders it with ValueQuestionView. The units, the whole-number value and the selected unit
 * are all computed from the same InputAnswer, so changing that answer changes each of them.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.model.profile.InputAnswer
import life.league.health.model.profile.InputUnit

/**
 * Keeping the preview as a property gives one reused lambda instance.
 */
internal object ComposableSingletonsValueQuestionViewKt {

    internal val valueQuestionPreview: @Composable () -> Unit = {
        val answer = InputAnswer(
            "0",
            InputAnswer.Type.NUMBER,
            defaultUnit = InputUnit("cm", "cm"),
            unitOptions = listOf(InputUnit("cm", "cm"), InputUnit("in", "in"))
        )
        val units = answer.defaultUnit?.let { defaultUnit ->
            Units(defaultUnit.toValueUnit(), answer.unitOptions.map { it.toValueUnit() }.toList())
        }
        val container = QuestionContainerDataModel(
            "How many hours of restful sleep do you usually get at night?",
            "This helps us understand how well your body can recover from stress",
            "Learn more about why we ask",
            "One drink = one beer, glass of wine, shot of liquor or mixed drink."
        )
        val value = answer.value?.toString()?.toDouble()?.toInt()
        // The selected unit is the available one matching the answer's unit type
        val selectedUnit = units?.availableUnits?.firstOrNull { it.value == answer.valueUnitType }
        val model = ValueQuestionDataModel(
            container,
            "Hours of sleep per night",
            valueAndUnits = ValueAndUnits(value, selectedUnit, units)
        )
        ValueQuestionView(
            kotlin.jvm.internal.j_2.w(GenesisTheme, currentComposer, 0, Modifier),
            model,
            { _, _ -> }
        )
    }
}
