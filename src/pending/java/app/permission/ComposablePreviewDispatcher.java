/*
 * Adapts many two-argument functions to one Function2 type: each instance is fixed to a selector
 * at construction, and invoke casts its two arguments to the types the selected target expects and
 * returns that target's result. Most selectors route to Compose preview or component lambdas
 * taking a Composer and an Integer. The others route to a permission view-model handler taking two
 * Booleans, to an API error parser taking a Moshi and a v0_2, or to two direct field reads.
 * Arguments of the wrong type make the casts throw ClassCastException before any target runs.
 */
package app.permission;

import app.compose.b2_2;

import app.dispatch.u1_2;

import com.squareup.moshi.Moshi;

import fx.v0_2;

import androidx.compose.runtime.Composer;

import life.league.core.internal.permission.PermissionViewModel;
import life.league.genesis.commons.compose.component.avatar.ComposableSingletons$ProfileAvatarKt;
import life.league.genesis.commons.compose.component.badge.ComposableSingletons$BadgeKt;
import life.league.genesis.core.component.badge.preview.ComposableSingletons$PreviewGenesisBadgeKt;
import life.league.genesis.core.component.bar.preview.ComposableSingletons$PreviewGenesisTopAppBarKt;
import life.league.genesis.core.component.input.switch_.preview.ComposableSingletons$PreviewGenesisSwitchKt;
import life.league.healthjourney.campaignoverview.components.header.ComposableSingletons$CampaignOverviewHeaderPreviewsKt;
import life.league.healthjourney.landing.presentation.components.entrypointcard.ComposableSingletons$EntryPointCardPreviewKt;
import life.league.sentry.models.ObservabilityApiErrorKt;

import kotlin.jvm.functions.Function2;

import w1.l;

public final class ComposablePreviewDispatcher implements Function2 {
    // Selects which two-argument function invoke forwards to
    public final int switching_field;

    /**
     * The selector is stored once and never changes, so an instance always forwards to the same
     * target. Values 0 to 28 pick a named case, and any other int, negative or above 28, falls to
     * the default.
     */
    public ComposablePreviewDispatcher(int i) {
        this.switching_field = i;
    }

    @Override // ol.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Case numbers do not follow the lambda numbering in the targets: for example, 1 calls
        // lambda_5 and 4 calls lambda_1. The mapping has to be read from this table, not computed.
        switch (this.switching_field) {
            case 0:
                // Both arguments must be Boolean or null here; a Composer passed to this case
                // fails in the cast.
                return PermissionViewModel.defaultOnAction$lambda$5$lambda$4((Boolean) obj, (Boolean) obj2);
            case 1:
                return ComposableSingletons$PreviewGenesisSwitchKt.lambda_5$lambda$4((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$PreviewGenesisSwitchKt.lambda_3$lambda$2((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$PreviewGenesisSwitchKt.lambda_2$lambda$1((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$PreviewGenesisSwitchKt.lambda_1$lambda$0((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$PreviewGenesisSwitchKt.lambda_4$lambda$3((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$CampaignOverviewHeaderPreviewsKt.lambda_1$lambda$0((Composer) obj, (Integer) obj2);
            case 7:
                // Unlike its neighbours, this case takes a Moshi instance and a v0_2 and returns
                // whatever the error parser yields.
                return ObservabilityApiErrorKt.parseObservabilityApiError((Moshi) obj, (v0_2) obj2);
            case 8:
                return ComposableSingletons$ProfileAvatarKt.lambda_1$lambda$0((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$ProfileAvatarKt.lambda_2$lambda$1((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$ProfileAvatarKt.lambda_3$lambda$2((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$ProfileAvatarKt.lambda_6$lambda$5((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$ProfileAvatarKt.lambda_5$lambda$4((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$ProfileAvatarKt.lambda_4$lambda$3((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$PreviewGenesisBadgeKt.lambda_1$lambda$0((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$EntryPointCardPreviewKt.lambda_1$lambda$0((Composer) obj, (Integer) obj2);
            case 16:
                {
                    // The first argument is only cast, so it must be an l or null. The result
                    // comes from calling g on field a of the b2_2 argument.
                    l scope = (l) obj;
                    return ((b2_2) obj2).a.g();
                }
            case 17:
                {
                    // Same shape as case 16, but the result is read with get from field d of the
                    // u1_2 argument.
                    l scope = (l) obj;
                    return ((u1_2) obj2).d.get();
                }
            case 18:
                return ComposableSingletons$BadgeKt.lambda_6$lambda$5((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$BadgeKt.lambda_2$lambda$1((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$BadgeKt.lambda_1$lambda$0((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$BadgeKt.lambda_4$lambda$3((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$BadgeKt.lambda_5$lambda$4((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$BadgeKt.lambda_3$lambda$2((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.lambda_3$lambda$2((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.lambda_5$lambda$4((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.lambda_1$lambda$0((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.lambda_4$lambda$3((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.lambda_2$lambda$1((Composer) obj, (Integer) obj2);
            // Selector 29 lands here, and so does every value outside 0 to 28, such as -1.
            default:
                return ComposableSingletons$PreviewGenesisTopAppBarKt.lambda_6$lambda$5((Composer) obj, (Integer) obj2);
        }
    }
}
