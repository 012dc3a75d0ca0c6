/*
 * Turns one remote container item into its display widget by checking its concrete model type and
 * handing it to the matching single-widget mapper. The carousel and stack mappers call it once per
 * child item and then stamp the remote type key on the result themselves. A model with no matching
 * mapper, the unknown model, becomes an empty widget, so a container list keeps one slot per
 * remote item.
 */
package life.league.masonry.legacy.data.mappers

import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayExtraSmallVisualMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayHeroBannerMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayImageFooterMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayMetricCardMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayNotificationBannerMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayNotificationCardMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayProgressBarMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayProgressRingMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplaySectionHeaderMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayTextCtaCardMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayTextLargeVisualMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayTextSmallVisualMapper
import life.league.masonry.legacy.data.mappers.singularwidgets.RemoteModelToContainerDisplayTwoUpCardMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerExtraSmallVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerHeroBannerModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerImageFooterModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerMetricCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerNotificationBannerVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerNotificationCardVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerProgressBarModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerProgressRingModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerSectionHeaderModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextCTAModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextLargeVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerTextSmallVisualModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerTwoUpCardModel
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerUnknownModel

/**
 * Every remote child item of a container passes through this function. Because the when is used as
 * an expression with no else branch, the compiler requires one branch for every subtype of
 * MasonryContainerItemModel. Adding a new subtype will therefore fail to compile until a branch is
 * added here. The function does not set the widget's type field; each caller assigns it after this
 * returns.
 */
fun MasonryContainerItemModel.mapContainerItemsToDisplay(): DisplayMasonryWidget {
	// A new mapper instance is created on every call, so the mappers must stay stateless for this
	// to work. There are thirteen real mappings and one fallback. MasonryContainerUnknownModel
	// returns a fresh EmptyWidget instead of throwing, so one unrecognised item does not stop the
	// whole container from mapping.
	return when (this) {
		is MasonryContainerTextSmallVisualModel -> RemoteModelToContainerDisplayTextSmallVisualMapper().map(this)
		is MasonryContainerExtraSmallVisualModel -> RemoteModelToContainerDisplayExtraSmallVisualMapper().map(this)
		is MasonryContainerTextCTAModel -> RemoteModelToContainerDisplayTextCtaCardMapper().map(this)
		is MasonryContainerHeroBannerModel -> RemoteModelToContainerDisplayHeroBannerMapper().map(this)
		is MasonryContainerImageFooterModel -> RemoteModelToContainerDisplayImageFooterMapper().map(this)
		is MasonryContainerNotificationBannerVisualModel -> RemoteModelToContainerDisplayNotificationBannerMapper().map(this)
		is MasonryContainerNotificationCardVisualModel -> RemoteModelToContainerDisplayNotificationCardMapper().map(this)
		is MasonryContainerProgressBarModel -> RemoteModelToContainerDisplayProgressBarMapper().map(this)
		is MasonryContainerProgressRingModel -> RemoteModelToContainerDisplayProgressRingMapper().map(this)
		is MasonryContainerSectionHeaderModel -> RemoteModelToContainerDisplaySectionHeaderMapper().map(this)
		is MasonryContainerTextLargeVisualModel -> RemoteModelToContainerDisplayTextLargeVisualMapper().map(this)
		is MasonryContainerTwoUpCardModel -> RemoteModelToContainerDisplayTwoUpCardMapper().map(this)
		is MasonryContainerMetricCardModel -> RemoteModelToContainerDisplayMetricCardMapper().map(this)
		is MasonryContainerUnknownModel -> DisplayMasonryWidget.EmptyWidget()
	}
}
