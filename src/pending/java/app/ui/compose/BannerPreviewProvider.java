/*
 * Bundles many unrelated zero-argument factories behind one Function0, and the id fixed at
 * construction picks which value invoke produces. The ids cover a ripple configuration, spacing
 * and typography defaults, theme tokens, serializers for chat action and content types, and the
 * slot contents of several banner components. No state changes after construction. Each invoke
 * call reaches the chosen factory again, so branches that build objects return a new instance
 * every time.
 */
package app.ui.compose;

import chat.message.ActionItemSerializer;
import chat.message.ActionType;
import dfd.chat.model.ContentFormat;
import chat.model.ContentType;
import java.lang.annotation.Annotation;
import life.league.genesis.commons.compose.component.banner.BasicIconBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$ImageBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$InformationBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$NotificationBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$TagBannerKt;

public final class BannerPreviewProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 28 select a specific case, and every other value,
     * negatives included, reaches the tag banner trailing content.
     */
    public final int id;

    public BannerPreviewProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                return new RippleConfiguration();
            }
            case 1: {
                // reads the holder's local before returning the null default
                j1.a3_2 local = RippleLocals.local;
                return null;
            }
            case 2: {
                // Passes three q0.f_2.a results to SpacingValues, the first two from 4 and the
                // last from 0.
                return new SpacingValues(q0.f_2.a(4), q0.f_2.a(4), q0.f_2.a(0));
            }
            case 3: {
                return ThemeTokenKeys.defaultTokens;
            }
            case 4: {
                // All eleven leading arguments are null and 16383 goes last, and a new Typography
                // is built on each call.
                return new Typography(null, null, null, null, null, null, null, null, null, null, null, 16383);
            }
            case 5: {
                // reads the holder's local before returning the null default
                j1.c0_2 local = d6.a_2.a;
                return null;
            }
            case 6: {
                // Reads the held object through zk.i_2.getValue and casts it to ap.a_2. If the
                // held object is another type, the cast throws ClassCastException.
                return (ap.a_2) ((zk.i_2) ActionType.cachedSerializer).getValue();
            }
            case 7: {
                // The names array and the annotations array each hold two entries, matched by
                // position to the constants returned by ActionType.values().
                return ep.q0_2.d("com.telus.health.chatbot.chatbotsdk.model.internal.ActionType", ActionType.values(), new String[]{"Link", "Navigation"}, new Annotation[][]{null, null});
            }
            case 8: {
                // Wraps the single ActionItemSerializer instance in a new ep.c_2 on every call.
                return new ep.c_2(ActionItemSerializer.INSTANCE);
            }
            case 9: {
                return ContentFormat.Companion.serializer();
            }
            case 10: {
                return ContentType.Companion.serializer();
            }
            case 11: {
                // Ids 11 to 13 read basic icon banner slots, 14 to 21 image banner slots, 22 the
                // information banner icon, 23 to 26 notification banner slots, and 27 onward tag
                // banner slots.
                return BasicIconBannerKt.iconContent();
            }
            case 12: {
                return BasicIconBannerKt.titleContent();
            }
            case 13: {
                return BasicIconBannerKt.bodyContent();
            }
            case 14: {
                return ComposableSingletons$ImageBannerKt.imageContent();
            }
            case 15: {
                return ComposableSingletons$ImageBannerKt.titleContent();
            }
            case 16: {
                return ComposableSingletons$ImageBannerKt.bodyContent();
            }
            case 17: {
                return ComposableSingletons$ImageBannerKt.actionContent();
            }
            case 18: {
                return ComposableSingletons$ImageBannerKt.dismissContent();
            }
            case 19: {
                return ComposableSingletons$ImageBannerKt.iconContent();
            }
            case 20: {
                return ComposableSingletons$ImageBannerKt.labelContent();
            }
            case 21: {
                return ComposableSingletons$ImageBannerKt.footerContent();
            }
            case 22: {
                return ComposableSingletons$InformationBannerKt.iconContent();
            }
            case 23: {
                return ComposableSingletons$NotificationBannerKt.iconContent();
            }
            case 24: {
                return ComposableSingletons$NotificationBannerKt.titleContent();
            }
            case 25: {
                return ComposableSingletons$NotificationBannerKt.bodyContent();
            }
            case 26: {
                return ComposableSingletons$NotificationBannerKt.actionContent();
            }
            case 27: {
                return ComposableSingletons$TagBannerKt.iconContent();
            }
            case 28: {
                return ComposableSingletons$TagBannerKt.labelContent();
            }
            default: {
                // Reached for id 29 and for any id outside 0 to 28, including negative ids.
                return ComposableSingletons$TagBannerKt.trailingContent();
            }
        }
    }
}
