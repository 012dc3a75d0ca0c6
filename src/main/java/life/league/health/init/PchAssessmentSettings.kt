/*
 * Assessment settings that pass every shared value straight through to AssessmentSettings and add
 * an optional PchSpecificData. Only drawables, assets, healthProfileShowBackNav and
 * earnPointsFromProfileBuilder must be given. The others default to chat with a professional and
 * the disclaimer on, with the remaining flags off.
 */
package life.league.health.init

/**
 * Being a data class, its equals, hashCode and copy cover pchSpecificData as well as the
 * overridden fields.
 */
data class PchAssessmentSettings(
    override val drawables: AssessmentDrawables,
    override val assets: AssessmentAssets,
    override val healthProfileShowBackNav: Boolean,
    override val earnPointsFromProfileBuilder: Boolean,
    override val careSdkEnabled: Boolean = false,
    override val ratingsBarEnabled: Boolean = false,
    override val disableAttr: Boolean = false,
    override val chatWithProfessionalEnabled: Boolean = true,
    override val showDisclaimer: Boolean = true,
    val pchSpecificData: PchSpecificData? = null,
) : AssessmentSettings(
        drawables = drawables,
        assets = assets,
        healthProfileShowBackNav = healthProfileShowBackNav,
        earnPointsFromProfileBuilder = earnPointsFromProfileBuilder,
        careSdkEnabled = careSdkEnabled,
        ratingsBarEnabled = ratingsBarEnabled,
        disableAttr = disableAttr,
        chatWithProfessionalEnabled = chatWithProfessionalEnabled,
        showDisclaimer = showDisclaimer,
    )
