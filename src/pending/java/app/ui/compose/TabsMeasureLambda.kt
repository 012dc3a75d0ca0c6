/*
 * Measures a row of tabs. Every tab is measured with the same constraints, built from the incoming
 * ones and a minimum width. The reported width is the sum of the tab widths plus spacing at both
 * ends, and the height is the tallest tab. That size and a placement block holding the measured
 * tabs and both running totals go to the scope. The totals sit in IntRefs, so the placement block
 * gets the very objects filled in here.
 */
package app.ui.compose

class TabsMeasureLambda(
    val spacing: Float,
    val tabsKey: r1.d_2,
    val content: (Any?, Any?) -> Any?,
    val pagerState: r4_2,
    val pageCount: Int,
    val indicatorKey: r1.d_2,
) : (Any?, Any?) -> Any? {

    override fun invoke(scopeValue: Any?, constraintsValue: Any?): Any? {
        val scope = scopeValue as x2.w1_2
        val constraints = constraintsValue as x3.a_2
        // Both the minimum tab width and the spacing are converted to whole pixels through the
        // scope before any measuring.
        val minWidthPx = scope.g0(u6_2.a)
        val spacingPx = scope.g0(spacing)
        val tabConstraints = x3.a_2.b(constraints.a, minWidthPx, 0, 0, 0, 14)
        // Each tab is measured once, in order, so placeables keeps the same order as measurables.
        val measurables = scope.I(v6_2.Tabs, tabsKey)
        val placeables = ArrayList<Any?>(measurables.size)
        val size = (measurables as Collection<*>).size
        var index = 0
        for (measureIndex in 0 until size) {
            placeables.add((measurables[measureIndex] as x2.s0_2).G(tabConstraints))
        }
        val totalWidth = kotlin.jvm.internal.Ref.IntRef()
        // Width starts at twice the spacing. For example, 16 px spacing and tabs 90, 120 and 100
        // px wide give 32 + 310 = 342.
        totalWidth.element = spacingPx * 2
        val maxHeight = kotlin.jvm.internal.Ref.IntRef()
        val placeableCount = placeables.size
        while (index < placeableCount) {
            val placeable = placeables[index] as x2.m1_2
            totalWidth.element += placeable.d
            maxHeight.element = Math.max(maxHeight.element, placeable.e)
            index++
        }
        val width = totalWidth.element
        val height = maxHeight.element
        val placement = s6_2(spacingPx, placeables, scope, content, pagerState, pageCount, constraints, totalWidth, maxHeight, indicatorKey)
        return scope.i(width, height, al.x_2.d, placement)
    }
}
