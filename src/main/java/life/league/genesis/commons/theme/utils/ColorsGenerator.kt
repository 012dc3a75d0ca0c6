/*
 * Builds the Compose color groups of the design system from one Android TypedArray of theme
 * attributes. The array is expected to come from the GDSColorsAdapterTheme styleable, since every
 * lookup uses an R.styleable.GDSColorsAdapterTheme_* constant, which is the attribute's position
 * inside that styleable's int array. Each function reads its attributes one by one through
 * getComposeColor and passes every result by name into the matching GDS*Colors constructor. The
 * functions keep no state, do not call each other, and none needs another to have run first, so a
 * caller can build only the groups it needs, in any order, from the same array. None of them
 * recycles the array, so the caller owns it: it must stay unrecycled until the last builder
 * returns, and the caller must recycle it afterwards.
 */
package life.league.genesis.commons.theme.utils

import android.content.res.TypedArray
import life.league.genesis.commons.theme.R
import life.league.genesis.commons.theme.extension.getComposeColor
import life.league.genesis.core.theme.compose.colors.GDSCriticalColors
import life.league.genesis.core.theme.compose.colors.GDSDataVisualizationColors
import life.league.genesis.core.theme.compose.colors.GDSDecorativeColors
import life.league.genesis.core.theme.compose.colors.GDSHighlightColors
import life.league.genesis.core.theme.compose.colors.GDSInputColors
import life.league.genesis.core.theme.compose.colors.GDSInteractiveColors
import life.league.genesis.core.theme.compose.colors.GDSOnSurfaceColors
import life.league.genesis.core.theme.compose.colors.GDSPrimaryColors
import life.league.genesis.core.theme.compose.colors.GDSSecondaryColors
import life.league.genesis.core.theme.compose.colors.GDSSuccessColors
import life.league.genesis.core.theme.compose.colors.GDSSurfaceColors
import life.league.genesis.core.theme.compose.colors.GDSTagColors
import life.league.genesis.core.theme.compose.colors.GDSTertiaryColors
import life.league.genesis.core.theme.compose.colors.GDSWarningColors

/**
 * Makes four reads, in the shape shared by the critical, highlight, success and warning builders:
 * a subdued background, a secondary background, a default border and an icon. The four builders
 * differ only in the attribute prefix, here color_critical_. A line copied from a sibling builder
 * still compiles if its prefix is left unchanged, and it then quietly reads the sibling group's
 * color, so check the prefix on every line.
 */
fun genesisCriticalColorsFromTypedArray(ta: TypedArray) =
    GDSCriticalColors(
        backgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_critical_background_subdued),
        backgroundSecondary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_critical_background_secondary),
        borderDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_critical_border_default),
        icon = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_critical_icon),
    )

/**
 * Makes thirteen reads: two for the interface track (background and border), two single colors
 * (neutral and brand), three status colors (critical, warning, success) and six categorical
 * colors. The categorical slots are spelled as words in both the attribute name and the parameter
 * name, from one through six. A seventh slot therefore needs a new styleable attribute, a new
 * constructor parameter and a new line here, because nothing derives the set automatically.
 */
fun genesisDataVisualizationColorsFromTypedArray(ta: TypedArray) =
    GDSDataVisualizationColors(
        interfaceTrackBackground = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_interface_track_background),
        interfaceTrackBorder = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_interface_track_border),
        singleColorNeutral = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_single_color_neutral),
        singleColorBrand = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_single_color_brand),
        statusCritical = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_status_critical),
        statusWarning = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_status_warning),
        statusSuccess = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_status_success),
        categoricalOne = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_categorical_one),
        categoricalTwo = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_categorical_two),
        categoricalThree = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_categorical_three),
        categoricalFour = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_categorical_four),
        categoricalFive = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_categorical_five),
        categoricalSix = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_data_viz_categorical_six),
    )

/**
 * Makes eighteen reads: three brand families (primary, secondary, tertiary) times six steps,
 * listed as darkest, dark, default, bright, brightest, pastel. Each family keeps the same step
 * order, which makes a missing or duplicated step easy to spot. The compiler only checks that
 * every constructor parameter gets some value. It does not check that the value came from the
 * matching family, so pair the family in the parameter name with the family in the attribute name.
 */
fun genesisDecorativeColorsFromTypedArray(ta: TypedArray) =
    GDSDecorativeColors(
        brandPrimaryDarkest = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_primary_darkest),
        brandPrimaryDark = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_primary_dark),
        brandPrimaryDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_primary_default),
        brandPrimaryBright = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_primary_bright),
        brandPrimaryBrightest = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_primary_brightest),
        brandPrimaryPastel = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_primary_pastel),
        brandSecondaryDarkest = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_secondary_darkest),
        brandSecondaryDark = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_secondary_dark),
        brandSecondaryDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_secondary_default),
        brandSecondaryBright = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_secondary_bright),
        brandSecondaryBrightest = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_secondary_brightest),
        brandSecondaryPastel = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_secondary_pastel),
        brandTertiaryDarkest = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_tertiary_darkest),
        brandTertiaryDark = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_tertiary_dark),
        brandTertiaryDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_tertiary_default),
        brandTertiaryBright = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_tertiary_bright),
        brandTertiaryBrightest = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_tertiary_brightest),
        brandTertiaryPastel = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_decorative_brand_tertiary_pastel),
    )

/**
 * Uses the same four-slot shape as the critical builder, with every attribute under the
 * color_highlight_ prefix. The result type is inferred from the expression body, so it changes
 * automatically if a different constructor is called.
 */
fun genesisHighlightColorsFromTypedArray(ta: TypedArray) =
    GDSHighlightColors(
        backgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_highlight_background_subdued),
        backgroundSecondary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_highlight_background_secondary),
        borderDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_highlight_border_default),
        icon = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_highlight_icon),
    )

/**
 * Makes ten reads for form inputs. Four are backgrounds, one per state: default, disabled, hovered
 * and pressed. Six are borders: three for the default, hovered and disabled states and three for
 * critical, success and warning. Background and border states are not listed in the same order
 * (disabled comes second for backgrounds but third among the state borders). Because every
 * argument is named, that ordering has no effect on which color lands in which slot.
 */
fun genesisInputsColorsFromTypedArray(ta: TypedArray) =
    GDSInputColors(
        backgroundDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_background_default),
        backgroundDisabled = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_background_disabled),
        backgroundHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_background_hovered),
        backgroundPressed = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_background_pressed),
        borderDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_border_default),
        borderHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_border_hovered),
        borderDisabled = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_border_disabled),
        borderCritical = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_border_critical),
        borderSuccess = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_border_success),
        borderWarning = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_input_border_warning),
        )

/**
 * Makes nine reads: five action colors, two icon colors and an inner and outer focus color. The
 * attributes for actionDisabled and iconDisabled end in _disable rather than _disabled. A search
 * or rename based on the parameter name will therefore miss those two attribute entries.
 */
fun genesisInteractiveColorsFromTypedArray(ta: TypedArray) =
    GDSInteractiveColors(
        actionPrimary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_action_primary),
        actionHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_action_hovered),
        actionPressed = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_action_pressed),
        actionSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_action_subdued),
        actionDisabled = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_action_disable),
        iconDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_icon_default),
        iconDisabled = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_icon_disable),
        focusInner = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_focus_inner),
        focusOuter = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_interactive_focus_outer),
    )

/**
 * Unlike most builders here, this one uses a block body: it reads every color into a local first
 * and then constructs the result. Either form produces the same object. The locals let the read
 * order and the argument order differ without any risk of swapping values.
 */
fun genesisOnSurfaceColorsFromTypedArray(ta: TypedArray): GDSOnSurfaceColors {
    // The four text colors read first are primary, subdued, critical and reversed. The success and
    // warning text colors are read further down, after the icon.
    val textPrimary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_text_primary)
    val textSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_text_subdued)
    val textCritical = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_text_critical)
    val textReversed = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_text_reversed)
    val borderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_border_subdued)
    val borderDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_border_default)
    val iconPrimary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_icon_primary)
    // textSuccess and textWarning are read after iconPrimary, yet the constructor call below
    // places them among the other text arguments. That is safe only because every argument is
    // passed by name, so keep the named form if this call is edited.
    val textSuccess = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_text_success)
    val textWarning = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_text_warning)
    // borderCard is the third on-surface border, after the subdued and default borders read above.
    // It is the last of ten reads in this builder.
    val borderCard = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_on_surface_border_card)

    // Every local is passed under a parameter name that matches it exactly. If the constructor
    // renames a parameter, this call fails to compile instead of assigning a value to the wrong
    // slot.
    return GDSOnSurfaceColors(
        textPrimary = textPrimary,
        textSubdued = textSubdued,
        textCritical = textCritical,
        textSuccess = textSuccess,
        textReversed = textReversed,
        textWarning = textWarning,
        borderSubdued = borderSubdued,
        borderDefault = borderDefault,
        iconPrimary = iconPrimary,
        borderCard = borderCard,
    )
}

/**
 * Makes eight reads in two sets of four: a normal set and a critical set. Each set has a default,
 * a hovered and a pressed background plus a default text color. The critical attributes put the
 * word critical between the slot and the state, for example
 * color_primary_background_critical_hovered.
 */
fun genesisPrimaryColorsFromTypedArray(ta: TypedArray) =
    GDSPrimaryColors(
        backgroundDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_primary_background_default),
        backgroundHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_primary_background_hovered),
        backgroundPressed = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_primary_background_pressed),
        textDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_primary_text_default),
        backgroundCriticalDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_primary_background_critical_default),
        backgroundCriticalHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_primary_background_critical_hovered),
        backgroundCriticalPressed = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_primary_background_critical_pressed),
        textCriticalDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_primary_text_critical_default),
    )

/**
 * Makes six reads: a default, a hovered and a pressed background, a default and a hovered text
 * color, and a default border. The tertiary builder below has exactly the same shape with the
 * color_tertiary_ prefix. A slot added to one of these two classes has to be added to the other by
 * hand if the two are meant to stay parallel.
 */
fun genesisSecondaryColorsFromTypedArray(ta: TypedArray) =
    GDSSecondaryColors(
        backgroundDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_secondary_background_default),
        backgroundHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_secondary_background_hovered),
        backgroundPressed = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_secondary_background_pressed),
        textDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_secondary_text_default),
        textHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_secondary_text_hovered),
        borderDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_secondary_border_default),
    )

/**
 * Uses the same four-slot shape as the critical builder, under the color_success_ prefix.
 */
fun genesisSuccessColorsFromTypedArray(ta: TypedArray) =
    GDSSuccessColors(
        backgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_success_background_subdued),
        backgroundSecondary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_success_background_secondary),
        borderDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_success_border_default),
        icon = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_success_icon),
    )

/**
 * Like the on-surface builder, this one reads nine colors into locals and then passes them by name
 * into GDSSurfaceColors. The groups are three background levels, three card colors, the screen
 * header background and two skeleton shimmer colors.
 */
fun genesisSurfaceColorsFromTypedArray(ta: TypedArray): GDSSurfaceColors {
    val backgroundPrimary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_background_primary)
    val backgroundSecondary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_background_secondary)
    val backgroundTertiary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_background_tertiary)
    val cardPrimary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_card_primary)
    val cardSecondary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_card_secondary)
    // The disabled card color comes from an attribute ending in _disable, while the local and the
    // parameter are named cardDisabled.
    val cardDisabled = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_card_disable)
    val screenHeaderBackground = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_screen_header_background)
    // The overlay is read before the background, but the constructor call below passes the
    // background first. The named arguments keep each value paired with the right parameter
    // whatever the order.
    val skeletonShimmerOverlay = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_skeleton_shimmer_overlay)
    val skeletonShimmerBackground = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_surface_skeleton_shimmer_background)

    // Each argument name matches its local exactly, so swapping two lines inside this call changes
    // nothing. Passing a local under another name, by contrast, would silently swap two colors.
    return GDSSurfaceColors(
        backgroundPrimary = backgroundPrimary,
        backgroundSecondary = backgroundSecondary,
        backgroundTertiary = backgroundTertiary,
        cardPrimary = cardPrimary,
        cardSecondary = cardSecondary,
        cardDisabled = cardDisabled,
        screenHeaderBackground = screenHeaderBackground,
        skeletonShimmerBackground = skeletonShimmerBackground,
        skeletonShimmerOverlay = skeletonShimmerOverlay,
    )
}

/**
 * Makes fifty-four reads: nine tag families (neutral, one, two, three, four, success, warning,
 * critical and informational) times six slots each. The six slots are a background, a border and a
 * text color in a bold variant and then in a subdued variant. Every family follows that same slot
 * order and is set off by a blank line, so a miscount shows up as a family block that is not six
 * lines long. A new family needs six styleable attributes, six constructor parameters and six
 * lines here.
 */
fun genesisTagColorsFromTypedArray(ta: TypedArray) =
    GDSTagColors(
        neutralBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_neutral_background_bold),
        neutralBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_neutral_border_bold),
        neutralTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_neutral_text_bold),
        neutralBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_neutral_background_subdued),
        neutralBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_neutral_border_subdued),
        neutralTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_neutral_text_subdued),

        oneBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_one_background_bold),
        oneBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_one_border_bold),
        oneTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_one_text_bold),
        oneBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_one_background_subdued),
        oneBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_one_border_subdued),
        oneTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_one_text_subdued),

        twoBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_two_background_bold),
        twoBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_two_border_bold),
        twoTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_two_text_bold),
        twoBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_two_background_subdued),
        twoBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_two_border_subdued),
        twoTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_two_text_subdued),

        threeBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_three_background_bold),
        threeBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_three_border_bold),
        threeTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_three_text_bold),
        threeBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_three_background_subdued),
        threeBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_three_border_subdued),
        threeTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_three_text_subdued),

        fourBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_four_background_bold),
        fourBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_four_border_bold),
        fourTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_four_text_bold),
        fourBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_four_background_subdued),
        fourBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_four_border_subdued),
        fourTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_four_text_subdued),

        successBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_success_background_bold),
        successBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_success_border_bold),
        successTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_success_text_bold),
        successBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_success_background_subdued),
        successBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_success_border_subdued),
        successTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_success_text_subdued),

        warningBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_warning_background_bold),
        warningBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_warning_border_bold),
        warningTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_warning_text_bold),
        warningBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_warning_background_subdued),
        warningBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_warning_border_subdued),
        warningTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_warning_text_subdued),

        criticalBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_critical_background_bold),
        criticalBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_critical_border_bold),
        criticalTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_critical_text_bold),
        criticalBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_critical_background_subdued),
        criticalBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_critical_border_subdued),
        criticalTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_critical_text_subdued),

        informationalBackgroundBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_informational_background_bold),
        informationalBorderBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_informational_border_bold),
        informationalTextBold = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_informational_text_bold),
        informationalBackgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_informational_background_subdued),
        informationalBorderSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_informational_border_subdued),
        informationalTextSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tag_informational_text_subdued),
    )

/**
 * Makes six reads, matching the secondary builder slot for slot: three backgrounds, two text
 * colors and one border, all under the color_tertiary_ prefix.
 */
fun genesisTertiaryColorsFromTypedArray(ta: TypedArray) =
    GDSTertiaryColors(
        backgroundDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tertiary_background_default),
        backgroundHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tertiary_background_hovered),
        backgroundPressed = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tertiary_background_pressed),
        textDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tertiary_text_default),
        textHovered = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tertiary_text_hovered),
        borderDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_tertiary_border_default),
    )

/**
 * Uses the same four-slot shape as the critical builder, under the color_warning_ prefix. Like
 * every other builder, it leaves the array open for the caller to read further or to recycle.
 */
fun genesisWarningColorsFromTypedArray(ta: TypedArray) =
    GDSWarningColors(
        backgroundSubdued = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_warning_background_subdued),
        backgroundSecondary = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_warning_background_secondary),
        borderDefault = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_warning_border_default),
        icon = ta.getComposeColor(R.styleable.GDSColorsAdapterTheme_color_warning_icon),
    )
