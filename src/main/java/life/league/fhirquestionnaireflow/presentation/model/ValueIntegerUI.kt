package life.league.fhirquestionnaireflow.presentation.model

@JvmInline
value class ValueIntegerUI(val value: Int) : ValueUI {
    /**
     * Plain decimal form without grouping, so 1234 shows as "1234".
     */
    override val displayString: String
        get() = value.toString()
}
