/*
 * Captures up to seven values in fixed slots at construction and, when invoked with two arguments,
 * passes them with those arguments to one of eight content functions picked by variant. Typed
 * constructors fix variants 2, 3, 6 and 7 and take their parameters in the same order the matching
 * call passes the slots. The untyped constructor takes slots first to seventh plus any variant,
 * which is how variants 0, 1, 4 and 5 are built. Types are only checked by casts inside invoke, so
 * a slot holding the wrong type fails on first invocation, not at construction.
 */
package app.ui.composable

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import graphics.Painter
import kotlin.jvm.internal.z_2
import life.league.genesis.commons.compose.component.banner.notificationBannerContent
import life.league.genesis.core.component.input.select.selectGroupOption
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.recipes.masonry.component.MasonrySmallCardImageProperties
import life.league.genesis.recipes.masonry.component.masonrySmallCardContent
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemFragment
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.node.actions.MasonryLargeCardActions
import life.league.masonry.engine.node.actions.MasonryTabsActions
import life.league.masonry.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryTabsRendererProperties
import life.league.masonry.engine.node.renderer.MasonryLargeCardRenderer
import life.league.masonry.engine.node.renderer.MasonryTabsRenderer
import life.league.masonry.engine.node.selectinput.MasonrySelectInputRendererProperties
import life.league.masonry.engine.node.selectinput.masonrySelectInputContent
import life.league.masonry.engine.node.textinput.MasonryTextInputRendererProperties
import life.league.masonry.engine.node.textinput.masonryFormTextInputContent
import androidx.compose.runtime.Composer
import app.data.store.IntStateValue
import app.data.store.StateValue
import androidx.compose.ui.Modifier

// Runs one of several captured composable bodies, chosen by variant.
class MasonryLambda : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 to 6 have their own branch; any other value, including 7 from the text input
     * constructor, runs the text input content.
     */
    val variant: Int
    /**
     * Slot names do not follow each call's argument order, because each branch reads the slots in
     * its own order; for example, variant 2 passes fourth and fifth before first.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val fourth: Any?

    constructor(
        first: Modifier,
        second: List<*>,
        third: MasonrySelectInputRendererProperties,
        fifth: MasonryFormFieldProperties,
        sixth: List<*>,
        seventh: Function1<*, *>,
        fourth: String
    ) {
        // The parameters are declared in the order masonrySelectInputContent takes them, so each
        // one is stored in the slot that branch 6 passes at that position.
        variant = 6
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.fourth = fourth
    }

    /**
     * Each branch casts the slots it needs and appends input and secondInput as the last two
     * arguments. A cast that fails throws ClassCastException at this point.
     */
    override fun invoke(input: Any?, secondInput: Any?): Any? {
        return when (variant) {
            0 -> notificationBannerContent(
                first as Function0<*>, second as Function0<*>, third as Painter, fourth as String, fifth as String,
                sixth as String, seventh as String, input as Composer, secondInput as Int
            )
            // This branch differs from the rest: input is passed without a cast and secondInput is
            // cast to GenesisSelectGroup rather than Int, so it expects a different pair of call
            // arguments.
            1 -> selectGroupOption(
                first as z_2, second as Function1<*, *>, third as Function1<*, *>, fourth as Function1<*, *>,
                fifth as StateValue, sixth as StateValue, seventh as StateValue, input, secondInput as GenesisSelectGroup
            )
            2 -> masonrySmallCardContent(
                fourth as String, fifth as String, first as MasonrySmallCardImageProperties, sixth as String,
                seventh as String, second as Function1<*, *>, third as Function2<*, *, *>,
                input as Composer, secondInput as Int
            )
            // Among the slot casts, only first here is to a nullable type (Int?), so this is the
            // one slot that may hold null.
            3 -> HealthJourneyItemFragment.itemDetailContent(
                fourth as String, fifth as String, first as Int?, second as HealthJourneyItemFragment,
                third as HealthJourneyItemDetail, sixth as StateValue, seventh as StateValue, input as Composer,
                secondInput as Int
            )
            4 -> MasonryLargeCardRenderer.largeCardContent(
                first as MasonryLargeCardRenderer, second as MasonryLargeCardRendererProperties,
                third as MasonryActionController, fourth as MasonryLargeCardActions, fifth as MasonryNode,
                sixth as CoroutineScope, seventh as StateValue, input as Composer, secondInput as Int
            )
            5 -> MasonryTabsRenderer.tabsContent(
                first as MasonryTabsRendererProperties, second as CoroutineScope, third as MasonryController,
                fourth as MasonryTabsActions, fifth as MasonryNode, sixth as IntStateValue,
                seventh as MasonryTabsRenderer, input as Composer, secondInput as Int
            )
            6 -> masonrySelectInputContent(
                first as Modifier, second as List<*>, third as MasonrySelectInputRendererProperties,
                fifth as MasonryFormFieldProperties, sixth as List<*>, seventh as Function1<*, *>, fourth as String,
                input as Composer, secondInput as Int
            )
            else -> masonryFormTextInputContent(
                second as MasonryFormFieldProperties, third as MasonryTextInputRendererProperties,
                fifth as Modifier, fourth as String, first as Function0<*>, sixth as GenesisStatusMessageStyle,
                seventh as Function1<*, *>, input as Composer, secondInput as Int
            )
        }
    }

    /**
     * Stores the slots in natural order with no type checks. Variants 0, 1, 4 and 5 read their
     * slots first to seventh in this same order, so the arguments line up with their calls.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Declared in the order branch 3 passes the slots to itemDetailContent, so positions carry
     * over unchanged.
     */
    constructor(
        fourth: String,
        fifth: String,
        first: Int?,
        second: HealthJourneyItemFragment,
        third: HealthJourneyItemDetail,
        sixth: StateValue,
        seventh: StateValue
    ) {
        variant = 3
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
        this.second = second
        this.third = third
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Same pattern for branch 2: the parameter order is the argument order of
     * masonrySmallCardContent.
     */
    constructor(
        fourth: String,
        fifth: String,
        first: MasonrySmallCardImageProperties,
        sixth: String,
        seventh: String,
        second: Function1<*, *>,
        third: Function2<*, *, *>
    ) {
        variant = 2
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
        this.sixth = sixth
        this.seventh = seventh
        this.second = second
        this.third = third
    }

    /**
     * Same pattern for the text input content; the variant 7 it sets has no branch of its own and
     * reaches it through else.
     */
    constructor(
        second: MasonryFormFieldProperties,
        third: MasonryTextInputRendererProperties,
        fifth: Modifier,
        fourth: String,
        first: Function0<*>,
        sixth: GenesisStatusMessageStyle,
        seventh: Function1<*, *>
    ) {
        variant = 7
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
        this.first = first
        this.sixth = sixth
        this.seventh = seventh
    }
}
