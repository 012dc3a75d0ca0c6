/*
 * Maps an integer id, fixed at construction, to one body of code that runs when the object is
 * invoked with two arguments. Most ids render a preview or sample composable, passing the first
 * argument as the Composer and the second as an Int. Ids 16 and 17 instead act as fold steps over
 * context elements: one builds a comma-separated string and the other merges an element into a
 * context. The same instance can be invoked any number of times and keeps no state besides id.
 */
package app.ui.composable

import context.CombinedContext
import context.ContextElement
import context.ContinuationInterceptor
import context.ContinuationInterceptorKey
import context.CoroutineContext
import context.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import life.league.genesis.commons.compose.component.banner.`ComposableSingletons$ImageBannerKt`
import life.league.genesis.commons.compose.component.banner.`ComposableSingletons$InformationBannerKt`
import life.league.genesis.commons.compose.component.banner.`ComposableSingletons$NotificationBannerKt`
import life.league.genesis.commons.compose.component.banner.`ComposableSingletons$StatusBannerKt`
import life.league.genesis.commons.compose.component.banner.`ComposableSingletons$TagBannerKt`
import life.league.genesis.commons.compose.component.banner.`ComposableSingletons$WarningBannerKt`
import life.league.genesis.commons.compose.component.divider.`ComposableSingletons$DividerKt`
import life.league.genesis.core.component.button.preview.`ComposableSingletons$PreviewGenesisButtonKt`
import life.league.genesis.core.component.button.preview.`ComposableSingletons$PreviewGenesisToolbarButtonKt`
import life.league.genesis.core.component.progressbar.`ComposableSingletons$GenesisProgressBarKt`
import life.league.healthjourney.landing.presentation.components.goalcard.`ComposableSingletons$GoalCardPreviewsKt`
import androidx.compose.runtime.Composer

// Runs the two-argument lambda body selected by id.
class ComposableLambdaDispatcher(val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Arguments are cast without checks, so a mismatched pair, such as a non-Composer first
     * argument for a preview id, throws ClassCastException. Every id outside 0 to 28, negatives
     * included, falls to the toolbar preview in the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> `ComposableSingletons$ImageBannerKt`.noImageBannerPreview(first as Composer, second as Int)
        1 -> `ComposableSingletons$ImageBannerKt`.largeImageBannerPreview(first as Composer, second as Int)
        2 -> `ComposableSingletons$ImageBannerKt`.imageBannerSquaresPreview(first as Composer, second as Int)
        3 -> `ComposableSingletons$InformationBannerKt`.informationBannerPreview(first as Composer, second as Int)
        4 -> `ComposableSingletons$NotificationBannerKt`.notificationBannerPreview(first as Composer, second as Int)
        5 -> `ComposableSingletons$StatusBannerKt`.statusBannerSuccessLongPreview(first as Composer, second as Int)
        6 -> `ComposableSingletons$StatusBannerKt`.statusBannerSuccessPreview(first as Composer, second as Int)
        7 -> `ComposableSingletons$StatusBannerKt`.statusBannerFailurePreview(first as Composer, second as Int)
        8 -> `ComposableSingletons$StatusBannerKt`.statusBannerInfoPreview(first as Composer, second as Int)
        9 -> `ComposableSingletons$StatusBannerKt`.statusBannerStackPreview(first as Composer, second as Int)
        10 -> `ComposableSingletons$TagBannerKt`.tagBannerPreview(first as Composer, second as Int)
        11 -> `ComposableSingletons$WarningBannerKt`.warningBannerStepsPreview(first as Composer, second as Int)
        12 -> `ComposableSingletons$WarningBannerKt`.warningBannerFixIssuePreview(first as Composer, second as Int)
        13 -> `ComposableSingletons$GenesisProgressBarKt`.sampleContent(first as Composer, second as Int)
        14 -> `ComposableSingletons$GoalCardPreviewsKt`.GoalCardGroupPreview(first as Composer, second as Int)
        15 -> `ComposableSingletons$GoalCardPreviewsKt`.GoalCardPreview(first as Composer, second as Int)
        16 -> {
            val acc = first as String
            val element = second as ContextElement
            // Joins element texts with a comma and space. Starting from an empty string, a fold
            // over elements A then B gives "A" after the first step and "A, B" after the second.
            // The empty check keeps a leading separator out.
            if (acc.length == 0) element.toString() else acc + ", " + element
        }
        17 -> {
            // Adds the element to the context, keeping any interceptor element outermost.
            val acc = first as CoroutineContext
            val element = second as ContextElement
            var result: CoroutineContext = element
            // Removing the element's own key first means an element already present under that key
            // is replaced, not duplicated. If nothing else is left, the result is the element
            // alone.
            val remaining = acc.minusKey(element.key)
            val empty = EmptyCoroutineContext
            // EmptyCoroutineContext is referenced as an object, so an identity comparison against
            // it detects an empty remainder.
            if (remaining !== empty) {
                val interceptorKey = ContinuationInterceptorKey
                val interceptor = remaining.get(interceptorKey) as ContinuationInterceptor?
                if (interceptor == null) {
                    result = CombinedContext(element, remaining)
                } else {
                    // Pulling the interceptor out of the remainder lets it be wrapped around
                    // everything else. For acc [A, I] and element B, rest is [A] and the result is
                    // CombinedContext(I, CombinedContext(B, [A])). For acc [I] alone, rest is
                    // empty and the result is CombinedContext(I, B).
                    val rest = remaining.minusKey(interceptorKey)
                    if (rest === empty) {
                        result = CombinedContext(interceptor, result)
                    } else {
                        result = CombinedContext(interceptor, CombinedContext(element, rest))
                    }
                }
            }
            result
        }
        18 -> `ComposableSingletons$DividerKt`.horizontalDividerContent(first as Composer, second as Int)
        19 -> `ComposableSingletons$DividerKt`.materialDividerContent(first as Composer, second as Int)
        20 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewToggleButtons(first as Composer, second as Int)
        21 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewSizedButtonsInBox(first as Composer, second as Int)
        22 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewSizeGroups(first as Composer, second as Int)
        23 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewStyleButtons(first as Composer, second as Int)
        24 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewCustomLabelButtons(first as Composer, second as Int)
        25 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewToggleStyles(first as Composer, second as Int)
        26 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewIndicatorButtons(first as Composer, second as Int)
        27 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewIndicatorTextButtons(first as Composer, second as Int)
        28 -> `ComposableSingletons$PreviewGenesisButtonKt`.previewStaticButtons(first as Composer, second as Int)
        else -> `ComposableSingletons$PreviewGenesisToolbarButtonKt`.previewToolbarStatic(first as Composer, second as Int)
    }
}
