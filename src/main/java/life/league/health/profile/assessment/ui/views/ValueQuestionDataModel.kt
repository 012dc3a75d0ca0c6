/*
 * Model for a numeric question whose entered value is split into display strings according to the
 * selected unit.
 */
package life.league.health.profile.assessment.ui.views

data class ValueQuestionDataModel(
  val questionContainerDataModel: QuestionContainerDataModel,
  val answerTitle: String = "",
  val placeholderText: String = "",
  val valueAndUnits: ValueAndUnits,
) {
  /**
   * Inches are shown as feet and remaining inches, so 70 gives ("5", "10"); any other or missing
   * unit gives ("70", ""); no value gives ("", "").
   */
  internal val primaryAndSecondaryText: Pair<String, String>
    get() = valueAndUnits
      .value
      ?.let { value ->
        valueAndUnits
          .selectedUnit
          ?.let { if (it.value == Units.INCHES_VALUE) it else null }
          ?.let { Pair(first = (value / Feet).toString(), second = (value % Feet).toString()) }
          ?: Pair(first = value.toString(), second = "")
      }
      ?: Pair("", "")

  internal companion object {
    internal const val Feet = 12
  }
}
