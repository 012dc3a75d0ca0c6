/*
 * Supplies a fixed set of sample highlights with no image URLs, which the screen preview reads
 * through the object's INSTANCE to fill its pages.
 */
package life.league.featurehighlights.model

import androidx.compose.ui.Alignment

/**
 * As a Kotlin object there is one shared instance, and its list is built once when the object is
 * first used; Java code reaches it through INSTANCE.
 */
object FakeFeatureHighlight {

    /**
     * Four entries in page order. The middle two use Alignment.BottomCenter, and the first and last
     * keep the default centered alignment. None sets imageUrl, so all four stay null.
     */
    val fakeHighlights: List<FeatureHighlight> = listOf(
        FeatureHighlight(
            title = "Manage all your benefits with just a few taps",
            description = "Submit claims, view coverage info and employer programs, all in one place",
            imageDescription = "Manage all your benefits with just a few taps"
        ),
        FeatureHighlight(
            title = "Get rewarded for healthy habits",
            description = "Try dozens of health programs to help you make positive change, one day at a time.",
            imageDescription = "Get rewarded for healthy habits",
            alignment = Alignment.BottomCenter
        ),
        FeatureHighlight(
            title = "Find care and resources to help you feel your best",
            description = "Connect with healthcare professionals and get access to trusted health content.",
            imageDescription = "Find care and resources to help you feel your best",
            alignment = Alignment.BottomCenter
        ),
        FeatureHighlight(
            title = "Stay on top of your health, all in one place",
            description = "Keep track of your health stats so you can make the best decisions for your health.",
            imageDescription = "Stay on top of your health"
        )
    )
}
