/*
 * Adapts several unrelated content functions to one three-argument function type. Each instance
 * stores up to four captured values plus a flag and a kind, and invoke passes them, along with its
 * own three call arguments, to the function that kind selects. The typed constructors fix kinds 2
 * to 5, while the general constructor takes its kind as a parameter. The fields are untyped, so
 * each branch casts them back to the types its constructor stored. In every branch, invoke's p1,
 * p2 and p3 become the trailing receiver, Composer and Int arguments.
 */
package life.league.aboutme.presentation.home.compose

import i0.b0_2
import i0.j2_2
import app.data.store.d1_2
import androidx.compose.runtime.Composer
import k0.b
import kotlin.jvm.internal.z_2
import life.league.aboutme.model.AboutMeDrawables
import life.league.core.analytics.AnalyticsTracker
import life.league.dashboard.presentation.report.dateTimeInputContent
import life.league.genesis.commons.compose.component.card.renderSubtitle
import life.league.healthjourney.programs.models.HealthProgramsSections
import life.league.healthjourney.programs.progress.enrollmentAndLimitItem
import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData
import life.league.masonry.legacy.usecases.widgets.DisplayExtraSmallVisualCard
import life.league.masonry.legacy.usecases.widgets.DisplayWidgetStack
import androidx.navigation.NavController
import java.io.Serializable

/**
 * Shared composable content lambda; [kind] selects which content function the captured values are passed to.
 */
internal class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values outside 0..4 fall through to the stackContent branch, so kind 5 and any unknown kind
     * are handled the same way.
     */
    private val kind: Int
    /**
     * Every branch receives this unchanged as its Boolean argument, whatever the kind.
     */
    private val flag: Boolean
    /**
     * Values go into the field whose name they carry, not into the field matching their parameter
     * position. For kind 2 the second parameter lands in third, and invoke reads them back in the
     * same constructor order.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(first: String, third: String, flag: Boolean, second: Function1<*, *>, fourth: Function0<*>) {
        kind = 2
        this.first = first
        this.third = third
        this.flag = flag
        this.second = second
        this.fourth = fourth
    }

    /**
     * Sets kind 3. The two HealthProgramsSections values go to first and fourth, and invoke
     * returns them to enrollmentAndLimitItem in that same order, so swapping them here would swap
     * them in the call.
     */
    constructor(
        first: HealthProgramsSections,
        flag: Boolean,
        second: AnalyticsTracker,
        fourth: HealthProgramsSections,
        third: NavController,
    ) {
        kind = 3
        this.first = first
        this.flag = flag
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * Sets kind 4. third keeps the DisplayExtraSmallVisualCard instance that cardContent receives
     * as its second argument.
     */
    constructor(
        first: MasonryExtraSmallVisualWidgetData,
        third: DisplayExtraSmallVisualCard,
        second: Function1<*, *>,
        flag: Boolean,
        fourth: MasonryScreenAnalytics,
    ) {
        kind = 4
        this.first = first
        this.third = third
        this.second = second
        this.flag = flag
        this.fourth = fourth
    }

    /**
     * Sets kind 5. Array types are checked at runtime, so an array of the wrong element type fails
     * at the cast in invoke, unlike the callback in second.
     */
    constructor(
        first: DisplayMasonryWidget.StackWidget,
        third: MasonryScreenAnalytics,
        flag: Boolean,
        fourth: Array<ContainerItemAnalyticsData>,
        second: Function1<*, *>,
    ) {
        kind = 5
        this.first = first
        this.third = third
        this.flag = flag
        this.fourth = fourth
        this.second = second
    }

    /**
     * Only this constructor produces kinds 0 and 1. The caller must pass values that match the
     * casts in the chosen branch, or invoke throws ClassCastException.
     */
    constructor(flag: Boolean, first: Serializable, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // Stores values without any checks. For kind 1, first and second must both be z_2, and
        // third and fourth must both be d1_2.
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Casts to generic types such as Function1<Any?, Unit> are unchecked, so a callback of the
     * wrong type fails only when it is called, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // p2 must be a Composer and p3 an Int in every branch. p1's required type depends on kind:
        // j2_2 for kinds 0 and 1, b for kind 3, and b0_2 otherwise.
        0 -> topAppBarActions(
            flag,
            first as String,
            second as Function1<Any?, Unit>,
            third as NavController,
            fourth as AboutMeDrawables,
            p1 as j2_2,
            p2 as Composer,
            p3 as Int,
        )

        // Kind 1 passes two z_2 values followed by two d1_2 values, in field order.
        1 -> dateTimeInputContent(
            flag,
            first as z_2,
            second as z_2,
            third as d1_2<*>,
            fourth as d1_2<*>,
            p1 as j2_2,
            p2 as Composer,
            p3 as Int,
        )

        // Kind 2's argument order matches its constructor, with flag third and the two callbacks
        // last.
        2 -> renderSubtitle(
            first as String,
            third as String,
            flag,
            second as Function1<Any?, Unit>,
            fourth as Function0<Unit>,
            p1 as b0_2,
            p2 as Composer,
            p3 as Int,
        )

        // NavController is read from third even though the constructor takes it last.
        3 -> enrollmentAndLimitItem(
            first as HealthProgramsSections,
            flag,
            second as AnalyticsTracker,
            fourth as HealthProgramsSections,
            third as NavController,
            p1 as b,
            p2 as Composer,
            p3 as Int,
        )

        // cardContent is called through the DisplayExtraSmallVisualCard type. The instance held in
        // third travels only as an ordinary argument.
        4 -> DisplayExtraSmallVisualCard.cardContent(
            first as MasonryExtraSmallVisualWidgetData,
            third as DisplayExtraSmallVisualCard,
            second as Function1<Any?, Unit>,
            flag,
            fourth as MasonryScreenAnalytics,
            p1 as b0_2,
            p2 as Composer,
            p3 as Int,
        )

        else -> DisplayWidgetStack.stackContent(
            first as DisplayMasonryWidget.StackWidget,
            third as MasonryScreenAnalytics,
            flag,
            fourth as Array<ContainerItemAnalyticsData>,
            second as Function1<Any?, Unit>,
            p1 as b0_2,
            p2 as Composer,
            p3 as Int,
        )
    }
}
