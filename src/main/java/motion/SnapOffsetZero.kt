package motion

/**
 * Snap offset function that returns 0 for every item, so distances are measured from each item's
 * raw offset.
 */
object SnapOffsetZero : (SnapLayout, SnapperLayoutItemInfo) -> Int {
    override fun invoke(layout: SnapLayout, item: SnapperLayoutItemInfo): Int = 0
}
