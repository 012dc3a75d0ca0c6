/*
 * Renders one card-type display widget. It first builds a sizing modifier from the
 * MasonryModifierType, then hands the widget's data to the matching widget renderer. Widths come
 * from the window's container size converted to dp, so carousel items scale with the window. Each
 * renderer receives a modifier, the data, an enabled flag, analytics, an optional action callback
 * and a deeplink callback, but only some kinds forward actions to onAction. Group kinds such as
 * carousels and stacks match no branch and draw nothing here.
 */
package life.league.masonry.legacy.usecases

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.usecases.widgets.DisplayExtraSmallVisualCard
import life.league.masonry.legacy.usecases.widgets.DisplayHeroBanner
import life.league.masonry.legacy.usecases.widgets.DisplayImageFooter
import life.league.masonry.legacy.usecases.widgets.DisplayMetricCard
import life.league.masonry.legacy.usecases.widgets.DisplayNotificationBanner
import life.league.masonry.legacy.usecases.widgets.DisplayNotificationCard
import life.league.masonry.legacy.usecases.widgets.DisplayProductCard
import life.league.masonry.legacy.usecases.widgets.DisplayProgressBarCard
import life.league.masonry.legacy.usecases.widgets.DisplaySectionHeader
import life.league.masonry.legacy.usecases.widgets.DisplayTextButtonCardWidget
import life.league.masonry.legacy.usecases.widgets.DisplayTextLargeVisual
import life.league.masonry.legacy.usecases.widgets.DisplayTextSmallVisual
import life.league.masonry.legacy.usecases.widgets.DisplayTwoUpCard
import life.league.masonry.legacy.usecases.widgets.DisplayWelcomeHeader
import life.league.masonry.legacy.usecases.widgets.ProvideProgressRingCard

const val IMAGE_HEIGHT_MULTIPLIER = 0.65f

const val CAROUSEL_ITEM_WIDTH_MULTIPLIER = 0.8f

const val SMALL_VISUAL_CARD_IMAGE_DIMEN = 98

class DisplayCardWidget {

    /**
     * content is a composable that returns the top padding for SingleCard, and its default is
     * oneAndHalf. onAction may be null, and in that case actions from the widgets that emit them
     * are ignored. handleDeeplink receives the link string that a card reports.
     */
    @Composable
    fun DisplayWidget(
        widget: DisplayMasonryWidget,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        modifier: Modifier = Modifier,
        content: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
        type: MasonryModifierType = MasonryModifierType.SingleCard,
        isEnabled: Boolean = true,
        handleDeeplink: (intent: String) -> Unit
    ) {
        // Card widths are derived from the width of the window's container.
        val screenWidth = with(LocalDensity.current) {
            // containerSize is in pixels, so it is converted to dp with the current density. For
            // example, 1080 px at density 2.7 gives 400 dp.
            LocalWindowInfo.current.containerSize.width.toDp()
        }
        // With a 400 dp container, each carousel item is 320 dp wide.
        val carouselItemWidth = 0.8f * screenWidth
        val theme = GenesisTheme
        // A lone carousel item spans the container width minus the theme's spacing.three.
        val singleCarouselItemWidth = screenWidth - theme.spacing.three

        // Only CarouselItemNormalizedHeight builds on the caller's modifier. Every other case
        // starts from a fresh Modifier, so whatever the caller passed in is dropped for those
        // types.
        val newModifier = when (type) {
            MasonryModifierType.None -> {
                Modifier.padding(theme.spacing.none)
            }

            // content() is called here during composition, so its value is re-read on each
            // recomposition of this branch.
            MasonryModifierType.SingleCard -> {
                Modifier.padding(
                    start = theme.spacing.oneAndHalf,
                    end = theme.spacing.oneAndHalf,
                    top = content()
                )
            }

            MasonryModifierType.SingleCarouselItem -> {
                Modifier.padding(theme.spacing.none).width(singleCarouselItemWidth)
            }

            MasonryModifierType.CarouselItemDefaultHeights -> {
                Modifier.padding(theme.spacing.none).width(carouselItemWidth)
            }

            MasonryModifierType.CarouselItemNormalizedHeight -> {
                // The caller's modifier is kept here so that a height set by the caller, for
                // example a shared normalized height, applies to every item in the carousel.
                modifier.padding(theme.spacing.none).width(carouselItemWidth)
            }
        }

        // Some branches ignore newModifier and pass a plain Modifier instead: the welcome header,
        // the notification banner and the notification card. For those kinds the type's padding
        // and width have no effect.
        when (widget) {
            is DisplayMasonryWidget.TextSmallVisualWidget -> {
                // Null actions are dropped. When onAction is null, the action goes nowhere.
                DisplayTextSmallVisual().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    { action -> if (action != null) onAction?.invoke(action) },
                    { handleDeeplink(it) },
                )
            }

            is DisplayMasonryWidget.TextLargeVisualWidget -> {
                DisplayTextLargeVisual().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    { action -> if (action != null) onAction?.invoke(action) },
                    { handleDeeplink(it) },
                )
            }

            is DisplayMasonryWidget.TextCtaCardWidget -> {
                DisplayTextButtonCardWidget().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    { action -> if (action != null) onAction?.invoke(action) },
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.WelcomeHeaderWidget -> {
                // The welcome header receives the whole widget instead of widget.data. It is
                // always enabled whatever isEnabled says, and it gets no action callback.
                DisplayWelcomeHeader().DisplayWidget(
                    Modifier,
                    widget,
                    true,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.ImageFooter -> {
                // The image footer gets an empty deeplink handler, so any link it reports is
                // ignored.
                DisplayImageFooter().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { }
                )
            }

            is DisplayMasonryWidget.ProductCardWidget -> {
                // Product, metric, progress bar, progress ring, extra-small visual and two-up
                // cards get no action callback; they only pass deeplinks through.
                DisplayProductCard().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.MetricCardWidget -> {
                DisplayMetricCard().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.ProgressBarWidget -> {
                DisplayProgressBarCard().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.HeroBannerWidget -> {
                // The hero banner builds its own modifier and never receives a width. Only the
                // normalized-height carousel keeps the caller's modifier; every other type gets
                // zero padding.
                DisplayHeroBanner().DisplayWidget(
                    when (type) {
                        MasonryModifierType.CarouselItemNormalizedHeight -> {
                            modifier.padding(theme.spacing.none)
                        }

                        MasonryModifierType.CarouselItemDefaultHeights,
                        MasonryModifierType.SingleCard,
                        MasonryModifierType.None -> {
                            Modifier.padding(theme.spacing.none)
                        }

                        MasonryModifierType.SingleCarouselItem -> {
                            // Called with all defaults, padding() adds zero on every side, which
                            // in effect equals the zero padding of the other cases.
                            Modifier.padding()
                        }
                    },
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.ProgressRingWidget -> {
                ProvideProgressRingCard().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.ExtraSmallVisualWidget -> {
                DisplayExtraSmallVisualCard().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.NotificationBannerWidget -> {
                // The notification banner is the only kind drawn with a plain Modifier that still
                // forwards actions to onAction.
                DisplayNotificationBanner().DisplayWidget(
                    Modifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    { action -> if (action != null) onAction?.invoke(action) },
                    { handleDeeplink(it) },
                )
            }

            is DisplayMasonryWidget.NotificationCardWidget -> {
                DisplayNotificationCard().DisplayWidget(
                    Modifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.SectionHeaderWidget -> {
                // The section header gets an empty deeplink handler, so it never triggers
                // navigation.
                DisplaySectionHeader().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { }
                )
            }

            is DisplayMasonryWidget.TwoUpCardWidget -> {
                DisplayTwoUpCard().DisplayWidget(
                    newModifier,
                    widget.data,
                    isEnabled,
                    analytics,
                    null,
                    { handleDeeplink(it) }
                )
            }

            is DisplayMasonryWidget.CustomWidget -> widget.displayUseCase.DisplayCustomWidget(deeplinkHandler = { handleDeeplink(it) })

            else -> Unit
        }
    }

}
