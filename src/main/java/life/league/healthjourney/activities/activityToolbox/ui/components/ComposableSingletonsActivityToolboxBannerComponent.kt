/*
 * Renders sample banners with ActivityToolboxBannerComponent. titleBannersContent shows a PRIMARY
 * and a SECONDARY banner, and disclaimerBannersContent shows two SUBTLE banners. Every banner is
 * built from a BannerComponent with the same id string, a heading, an empty fourth argument and a
 * body string that carries inline HTML tags. Each function stacks its two banners in a Column,
 * with a OneVerticalSpacer between them.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BannerComponent

@Composable
fun titleBannersContent() {
    Column {
        ActivityToolboxBannerComponent(
            BannerComponent(
                "component_id",
                BannerComponent.BannerComponentType.PRIMARY,
                "TITLE",
                "",
                "Whatever is going on with you today, we want to work with it, not against it."
            )
        )
        OneVerticalSpacer()
        // Differs from the first banner only in its SECONDARY type and the <u> tag in the body, so
        // both the type styling and the underline markup can be compared side by side.
        ActivityToolboxBannerComponent(
            BannerComponent(
                "component_id",
                BannerComponent.BannerComponentType.SECONDARY,
                "TITLE",
                "",
                "Whatever is going on with you today, we want to work with it, <u>not</u> against it."
            )
        )
    }
}

@Composable
fun disclaimerBannersContent() {
    Column {
        // The body uses an <i> tag, so italic markup is exercised inside a SUBTLE banner.
        ActivityToolboxBannerComponent(
            BannerComponent(
                "component_id",
                BannerComponent.BannerComponentType.SUBTLE,
                "DISCLAIMER",
                "",
                "This program is for informational purposes only and is not intended as medical advice. Individual needs vary based on your <i>unique circumstances</i> and medical conditions, so it’s best to work with a dietitian or other healthcare professional ot determine the right plan for you."
            )
        )

        OneVerticalSpacer()

        // The body holds <br><br> line breaks and an <a href> anchor, so breaks and link markup
        // are shown in the same banner style as the disclaimer above.
        ActivityToolboxBannerComponent(
            BannerComponent(
                "component_id",
                BannerComponent.BannerComponentType.SUBTLE,
                "REFERENCES",
                "",
                "Jordan Avery, “Why is Diet So Important for Athletes?,” Medical News Today, last accessed April 19, 2022<br><br>\"<a href=\"example.com\">Nutrition and Athletic Performance\" MedlinePlus, last accessed April 19, 2022</a>"
            )
        )
    }
}
