/*
 * Component-level tag strings shared by Genesis Commons UI tests, grouped by component kind. Most
 * constants carry their own name as the value, so a tag reads the same in code and in the
 * accessibility tree; the few upper-case names map to PascalCase values. Tests match the value
 * exactly, so renaming a value breaks every lookup that uses it.
 */
package life.league.genesis.commons.test

/**
 * Test tags for Genesis Commons UI components.
 * These test tags are used for UI testing and can be used to identify components in AccessibilityTree.
 * The format follows: "ComponentName"
 */
object GenesisCommonsTestTags {
    // Buttons
    const val PillButton = "PillButton"
    const val GenesisButton = "GenesisButton"
    const val GenesisSwitch = "GenesisSwitch"
    const val GenesisCheckbox = "GenesisCheckbox"
    const val GenesisRadioButton = "GenesisRadioButton"
    const val GenesisSegmentedButton = "GenesisSegmentedButton"
    
    // Banners
    const val InformationBanner = "InformationBanner"
    const val WarningBanner = "WarningBanner"
    const val NotificationBanner = "NotificationBanner"
    const val TagBanner = "TagBanner"
    const val AssetBanner = "AssetBanner"
    const val StatusBanner = "StatusBanner"
    const val BasicIconBanner = "BasicIconBanner"
    
    // Cards
    const val ImageBanner = "ImageBanner"
    const val AssetCard = "AssetCard"
    const val ImageCard = "ImageCard"
    const val FocusAreaCard = "FocusAreaCard"
    const val ActionCard = "ActionCard"
    const val ImageProgressCard = "ImageProgressCard"
    const val NotificationCard = "NotificationCard"
    const val InsightCard = "InsightCard"
    const val MiniCard = "MiniCard"
    const val ProgressCard = "ProgressCard"
    const val TextButtonCard = "TextButtonCard"
    /**
     * The constant name is upper case, but tests find the node by its PascalCase value.
     */
    const val TEXT_BUTTON_CARD_ICON = "TextButtonCardIcon"
    
    // Interactive
    const val CircleButton = "CircleButton"
    const val LinkButton = "LinkButton"
    
    // Text/Content
    const val RichText = "RichText"
    const val ExpandableText = "ExpandableText"
    const val CLICKABLE_LINK_TEXT = "ClickableLinkText"
    
    // Navigation
    const val VerticalList = "VerticalList"
    const val HorizontalCarousel = "HorizontalCarousel"
    
    
    // Inputs
    const val GenesisDateField = "GenesisDateField"
    const val GenesisStaticDropdown = "GenesisStaticDropdown"
    const val GenesisMonthYearPicker = "GenesisMonthYearPicker"
    
    // Other
    const val MasonryCardContent = "MasonryCardContent"
    const val GenesisComposableBottomSheet = "GenesisComposableBottomSheet"

    /**
     * Tags the whole badge; BadgeTestTags tags its icon and label.
     */
    const val Badge = "Badge"
    const val ActionRow = "ActionRow"
    /**
     * The value keeps this exact spelling, and any test lookup must match it letter for letter.
     */
    const val ActionRowIconAligment = "ActionRowIconAligment"

    const val PageFooter = "PageFooter"
    const val WelcomePageHeader = "WelcomePageHeader"
    
}
