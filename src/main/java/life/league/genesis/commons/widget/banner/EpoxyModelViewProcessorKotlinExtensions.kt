/*
 * Adds banner models to an Epoxy ModelCollector through a builder-style block: each function
 * creates a new model, runs the caller's block on it as receiver, then hands that model to the
 * collector. Because the functions are inline, the block's code is placed at the call site without
 * a separate lambda object.
 */
package life.league.genesis.commons.widget.banner

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the block before add, so every property set inside it is already on the model when
 * the collector receives it. Each function below repeats this shape for its own model type.
 */
inline fun ModelCollector.actionBanner(modelInitializer: ActionBannerModel_.() -> Unit) {
    add(ActionBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.assetBanner(modelInitializer: AssetBannerModel_.() -> Unit) {
    add(AssetBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.basicBanner(modelInitializer: BasicBannerModel_.() -> Unit) {
    add(BasicBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.brandedPointsBanner(modelInitializer: BrandedPointsBannerModel_.() -> Unit) {
    add(BrandedPointsBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.centeredBanner(modelInitializer: CenteredBannerModel_.() -> Unit) {
    add(CenteredBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.cobrandingBanner(modelInitializer: CobrandingBannerModel_.() -> Unit) {
    add(CobrandingBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.emptyStateBanner(modelInitializer: EmptyStateBannerModel_.() -> Unit) {
    add(EmptyStateBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.fullInformationalBanner(modelInitializer: FullInformationalBannerModel_.() -> Unit) {
    add(FullInformationalBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.normalImageBanner(modelInitializer: NormalImageBannerModel_.() -> Unit) {
    add(NormalImageBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.noticeBanner(modelInitializer: NoticeBannerModel_.() -> Unit) {
    add(NoticeBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.statusBanner(modelInitializer: StatusBannerModel_.() -> Unit) {
    add(StatusBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.topicBanner(modelInitializer: TopicBannerModel_.() -> Unit) {
    add(TopicBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.urgentBanner(modelInitializer: UrgentBannerModel_.() -> Unit) {
    add(UrgentBannerModel_().apply(modelInitializer))
}
