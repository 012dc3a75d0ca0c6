/*
 * Lets one class stand in for many themed preview callbacks taking two arguments. The theme and
 * style given at construction are captured. Each invoke call adds the composer handle and an int
 * to them, then forwards all four to the preview chosen by the index. Every branch casts the first
 * argument to a composer handle and unboxes the second as an Integer, so the caller must supply
 * those types in that order. The captured fields never change, so repeated calls reach the same
 * preview with the same theme and style.
 */
package app.compose.lambdas;

import life.league.genesis.commons.compose.component.avatar.ProfileAvatarKt;
import life.league.genesis.commons.compose.component.badge.BadgeKt;
import life.league.genesis.commons.compose.component.banner.AssetBannerKt;
import life.league.genesis.commons.compose.component.banner.BasicIconBannerKt;
import life.league.genesis.core.component.badge.preview.PreviewGenesisBadgeKt;
import life.league.genesis.core.component.bar.preview.PreviewGenesisTopAppBarKt;
import life.league.genesis.core.component.input.switch_.preview.PreviewGenesisSwitchKt;
import life.league.genesis.core.component.input.text.preview.PreviewGenesisTextInputKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.campaignoverview.components.header.CampaignOverviewHeaderPreviewsKt;
import life.league.healthjourney.campaignoverview.components.progress.CampaignOverviewProgressPreviewsKt;
import life.league.healthjourney.landing.presentation.components.entrypointcard.EntryPointCardPreviewKt;

import runtime.ComposerHandle;

import kotlin.jvm.functions.Function2;

public final class ThemedPreviewLambda implements Function2 {
    /**
     * Picks the preview function; values outside 0 to 28 select the default branch.
     */
    public final int index;
    /**
     * Forwarded unchanged as the first argument of every preview call.
     */
    public final GDSTheme theme;
    /**
     * Forwarded unchanged as the second argument of every preview call; nothing here checks its
     * range.
     */
    public final int style;

    /**
     * The index is the last parameter, although it is the first field assigned, so callers pass
     * theme, style, then index. Swapping style and index still compiles, because both are ints.
     */
    public ThemedPreviewLambda(GDSTheme theme, int style, int index) {
        this.index = index;
        this.theme = theme;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // The second argument is unboxed in every branch. A null value fails with
                // NullPointerException and a non-Integer with ClassCastException, before any
                // preview is reached.
                return PreviewGenesisSwitchKt.firstSwitchPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 1:
                return PreviewGenesisSwitchKt.secondSwitchPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 2:
                return PreviewGenesisSwitchKt.thirdSwitchPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 3:
                return PreviewGenesisSwitchKt.fourthSwitchPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 4:
                return PreviewGenesisSwitchKt.fifthSwitchPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 5:
                // Branches 0 to 4 reach the switch previews, branch 5 a single header preview, and
                // branches 6 to 11 the avatar previews, all with identical arguments.
                return CampaignOverviewHeaderPreviewsKt.headerPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 6:
                return ProfileAvatarKt.firstAvatarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 7:
                return ProfileAvatarKt.secondAvatarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 8:
                return ProfileAvatarKt.thirdAvatarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 9:
                return ProfileAvatarKt.fourthAvatarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 10:
                return ProfileAvatarKt.fifthAvatarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 11:
                return ProfileAvatarKt.sixthAvatarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 12:
                // Branches 12 and 14 both call a method named badgePreview, but on different
                // classes, so changing an import here changes which preview runs.
                return PreviewGenesisBadgeKt.badgePreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 13:
                return EntryPointCardPreviewKt.entryPointCardPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 14:
                return BadgeKt.badgePreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 15:
                // Branches 15 to 21 map in order to the first through seventh top app bar
                // previews, and branches 22 to 25 map to the four text input previews.
                return PreviewGenesisTopAppBarKt.firstTopAppBarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 16:
                return PreviewGenesisTopAppBarKt.secondTopAppBarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 17:
                return PreviewGenesisTopAppBarKt.thirdTopAppBarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 18:
                return PreviewGenesisTopAppBarKt.fourthTopAppBarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 19:
                return PreviewGenesisTopAppBarKt.fifthTopAppBarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 20:
                return PreviewGenesisTopAppBarKt.sixthTopAppBarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 21:
                return PreviewGenesisTopAppBarKt.seventhTopAppBarPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 22:
                return PreviewGenesisTextInputKt.firstTextInputPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 23:
                return PreviewGenesisTextInputKt.secondTextInputPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 24:
                return PreviewGenesisTextInputKt.thirdTextInputPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 25:
                return PreviewGenesisTextInputKt.fourthTextInputPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 26:
                // Branches 26 and 27 are the two progress previews, and branch 28 the asset
                // banner.
                return CampaignOverviewProgressPreviewsKt.firstProgressPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 27:
                return CampaignOverviewProgressPreviewsKt.secondProgressPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            case 28:
                return AssetBannerKt.assetBannerPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
            default:
                // The default branch receives every index not handled above, including negatives,
                // and forwards it to the icon banner preview.
                return BasicIconBannerKt.iconBannerPreview(this.theme, this.style, (ComposerHandle) obj, ((Integer) obj2).intValue());
        }
    }
}
