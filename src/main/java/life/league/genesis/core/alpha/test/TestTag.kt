/*
 * Holds string constants whose values match their names, so a tag seen in a test or node tree
 * leads straight back to its constant.
 */
package life.league.genesis.core.alpha.test

/**
 * Test tags used by Genesis components.
 */
public object TestTag {
    public const val GenesisAccordion: String = "GenesisAccordion"
    public const val GenesisListActionItem: String = "GenesisListActionItem"
    public const val GenesisSectionHeader: String = "GenesisSectionHeader"
    /**
     * These four tags share one prefix but stay distinct strings, so the control, its indicator,
     * an item and that item's label can each be found apart.
     */
    public const val GenesisSegmentedControl: String = "GenesisSegmentedControl"
    public const val GenesisSegmentedControlIndicator: String = "GenesisSegmentedControlIndicator"
    public const val GenesisSegmentedControlItem: String = "GenesisSegmentedControlItem"
    public const val GenesisSegmentedControlItemLabel: String = "GenesisSegmentedControlItemLabel"
    public const val GenesisVideo: String = "GenesisVideo"
    public const val GenesisVideoThumbnail: String = "GenesisVideoThumbnail"
}
