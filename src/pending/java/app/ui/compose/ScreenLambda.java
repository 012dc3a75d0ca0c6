/*
 * Routes one Function3 to several composable bodies chosen by switchId, using the two Object
 * captures, the enabled flag and the three invoke arguments. Cases 1 to 6 cast the captures and
 * pass enabled, the first invoke argument, the composer and the Integer flags to a content
 * function, then return its result. Case 0 first sets bit 4 or 2 from a c call on its float
 * argument when the caller left those bits clear, then decides whether to render. The default case
 * returns a scroll Modifier built from three values that it keeps in composer slots and creates or
 * rebuilds in a fixed order inside one group.
 */
package app.ui.compose;

import java.util.List;

import life.league.carecollections.presentation.detail.component.CareCollectionScreenKt;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.genesis.commons.compose.component.button.GenesisButtonKt;
import life.league.genesis.commons.compose.component.card.FocusAreaCardKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.livechat.presentation.component.LiveChatToolbarKt;
import life.league.masonry.engine.node.checkboxgroup.CaseDispatchFunction;

/**
 * This dispatches on switchId. Ids 7 and above all run the default scroll-modifier case.
 */
public final class ScreenLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Chosen at construction and read on every invoke. There is no range check, so a negative id
     * also runs the scroll-modifier case.
     */
    public final int switchId;
    /**
     * receiver and lambda are untyped. receiver is the r1.d_2 content in case 0, a List in case 1
     * and the scroll state in the default case, so each constructor call must supply the types its
     * case casts to.
     */
    public final Object receiver;
    /**
     * In case 0 it fixes the padding, in the default case it gates scrolling, and cases 1 to 6
     * pass it straight through.
     */
    public final boolean enabled;
    public final Object lambda;

    public ScreenLambda(Object receiver, boolean enabled, Object lambda, int switchIdVal) {
        this.switchId = switchIdVal;
        this.receiver = receiver;
        this.enabled = enabled;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0: {
                r1.d_2 composableLambdaImpl = (r1.d_2) this.receiver;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.lambda;
                float floatVal = (Float) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int num = (Integer) obj3;
                // floatVal is compared only when the caller left slot 0 empty.
                if ((num & 6) == 0) {
                    // Example: num 0 becomes 4 when the c call returns true and 2 when it returns
                    // false. An incoming 4 or 2 already has a bit inside 6 and is left as is.
                    num |= ((j1.s) composer).c(floatVal) ? 4 : 2;
                }
                // 0x13 covers bit 0 and the low bits of slots 0 and 1. Only 18 (bits 1 and 4 set,
                // bit 0 clear) skips.
                boolean shouldCompose = (num & 0x13) != 18;
                // Example: an incoming 16 with the c call returning false becomes 18 and skips. An
                // incoming 0 with the same result becomes 2, which still composes because bit 4 is
                // clear.
                int forceFlag = num & 1;
                j1.s composerImpl = (j1.s) composer;
                if (composerImpl.Q(forceFlag, shouldCompose)) {
                    // When enabled, the padding is fixed at 1.0F and the received float is
                    // ignored.
                    float floatPad = this.enabled ? 1.0F : floatVal;
                    // The last argument is a fixed 0, so the computed num only decides whether to
                    // render and is not passed on.
                    u0_2.d(composableLambdaImpl, function2, floatPad, composerImpl, 0);
                } else {
                    composerImpl.T();
                }
                return zk.b0_2.a;
            }
            case 1: {
                List items = (List) this.receiver;
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.lambda;
                k0.b itemScope = (k0.b) obj;
                androidx.compose.runtime.Composer composerVal = (androidx.compose.runtime.Composer) obj2;
                int value = (Integer) obj3;
                // obj is cast to the item scope and obj3 to the flags, and the helper's return
                // value is returned unchanged.
                return CareCollectionScreenKt.careCollectionListItem(this.enabled, items, function, itemScope,
                        composerVal, value);
            }
            case 2: {
                kotlin.jvm.functions.Function0 function2 = (kotlin.jvm.functions.Function0) this.receiver;
                DashboardDrawables dashboardDrawables = (DashboardDrawables) this.lambda;
                i0.j2_2 box = (i0.j2_2) obj;
                androidx.compose.runtime.Composer composerVal2 = (androidx.compose.runtime.Composer) obj2;
                int value2 = (Integer) obj3;
                return MetricDetailsScreenKt.metricDetailsRowContent(this.enabled, function2, dashboardDrawables, box,
                        composerVal2, value2);
            }
            case 3: {
                v0_2 buttonStyle = (v0_2) this.receiver;
                kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) this.lambda;
                i0.j2_2 box2 = (i0.j2_2) obj;
                androidx.compose.runtime.Composer composerVal3 = (androidx.compose.runtime.Composer) obj2;
                int value3 = (Integer) obj3;
                return GenesisButtonKt.genesisButtonContent(buttonStyle, this.enabled, function3, box2, composerVal3,
                        value3);
            }
            case 4: {
                // title comes from receiver and subtitle from lambda, which is how the
                // three-argument constructor stores them.
                String title = (String) this.receiver;
                String subtitle = (String) this.lambda;
                i0.b0_2 scope = (i0.b0_2) obj;
                androidx.compose.runtime.Composer composerVal4 = (androidx.compose.runtime.Composer) obj2;
                int value4 = (Integer) obj3;
                return FocusAreaCardKt.focusAreaCardContent(title, subtitle, this.enabled, scope, composerVal4, value4);
            }
            case 5: {
                HelpfulTip helpfulTip = (HelpfulTip) this.receiver;
                HealthJourneyItemDetail itemDetail = (HealthJourneyItemDetail) this.lambda;
                i0.b0_2 scope2 = (i0.b0_2) obj;
                androidx.compose.runtime.Composer composerVal5 = (androidx.compose.runtime.Composer) obj2;
                int value5 = (Integer) obj3;
                // enabled sits between the tip and the item detail in this call, unlike its first
                // position in cases 1, 2 and 6.
                return HealthJourneyItemScreenKt.helpfulTipContent(helpfulTip, this.enabled, itemDetail, scope2,
                        composerVal5, value5);
            }
            case 6: {
                String toolbar = (String) this.receiver;
                kotlin.jvm.functions.Function0 function3b = (kotlin.jvm.functions.Function0) this.lambda;
                i0.j2_2 box3 = (i0.j2_2) obj;
                androidx.compose.runtime.Composer composerVal6 = (androidx.compose.runtime.Composer) obj2;
                int value6 = (Integer) obj3;
                return LiveChatToolbarKt.liveChatToolbarContent(this.enabled, toolbar, function3b, box3, composerVal6,
                        value6);
            }
            default: {
                // This builds a modifier rather than emitting UI, inside a group opened by Z and
                // closed by p(false). Those two calls must stay paired.
                r0.g1_2 scroll = (r0.g1_2) this.receiver;
                // filter supplies the orientation twice: once for the reverse check and again just
                // before the modifier is built.
                j1.m1_2 filter = scroll.f;
                g0.l mutableInteractionSource = (g0.l) this.lambda;
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composerVal7 = (androidx.compose.runtime.Composer) obj2;
                j1.s g = (j1.s) composerVal7;
                g.Z(-2137546592);
                boolean isRtl = g.j(a3.b2_2.n) == x3.m_2.Rtl;

                // This is false only for horizontal orientation in right-to-left layout.
                boolean wantReverseScrolling = (e0.o1_2) filter.getValue() == e0.o1_2.Vertical || !isRtl;

                boolean invalid = g.f(scroll);
                Object state = g.N();
                j1.f_2 empty = j1.m_2.a;

                // The dispatch function is rebuilt when scroll changes, so it never holds an old
                // scroll.
                if (invalid || state == empty) {
                    state = new CaseDispatchFunction(20, scroll);
                    g.k0(state);
                }

                // The drag callback below captures currentState, the value E returns for the
                // dispatch function, rather than the dispatch function itself.
                j1.d1_2 currentState = j1.t_2.E((kotlin.jvm.functions.Function1) state, g);

                Object state3 = g.N();
                // The draggable state is created once and never replaced, even if scroll changes.
                if (state3 == empty) {
                    at.a_2 dragCallback = new at.a_2(9, currentState);
                    e0.m_2 draggableState = new e0.m_2(dragCallback);
                    g.k0(draggableState);
                    state3 = draggableState;
                }
                e0.k2_2 dragger = (e0.k2_2) state3;

                // The non-short-circuit | makes both f calls run on every pass. With || the second
                // call would be skipped whenever the first returned true.
                boolean draggerChanged = g.f(dragger) | g.f(scroll);
                Object state4 = g.N();
                if (draggerChanged || state4 == empty) {
                    state4 = new r0.f1_2(dragger, scroll);
                    g.k0(state4);
                }

                r0.f1_2 scrollLogic = (r0.f1_2) state4;
                e0.o1_2 orientation = (e0.o1_2) filter.getValue();
                // A scroll whose b.g() is exactly 0.0F is disabled even when enabled is true.
                boolean scrollEnabled = this.enabled && scroll.b.g() != 0.0F;

                // Example: a horizontal scroll in a left-to-right layout passes true as the
                // reverse flag, and the same scroll in a right-to-left layout passes false.
                androidx.compose.ui.Modifier mod4 = e0.b2_2.b(z1.p_2.a, scrollLogic, orientation, scrollEnabled, wantReverseScrolling,
                        mutableInteractionSource, 160);
                // Unlike case 0, which returns zk.b0_2.a, this case returns the Modifier it built,
                // so callers must handle the result according to the id.
                g.p(false);
                return mod4;
            }
        }
    }

    /**
     * Always case 4: title goes into receiver and subtitle into lambda, matching the String casts
     * that case performs.
     */
    public ScreenLambda(String title, String subtitle, boolean enabled) {
        this.switchId = 4;
        this.receiver = title;
        this.lambda = subtitle;
        this.enabled = enabled;
    }

    /**
     * The argument order differs from the first constructor, but both store the same fields.
     */
    public ScreenLambda(boolean enabled, Object receiver, Object lambda, int switchIdVal) {
        this.switchId = switchIdVal;
        this.enabled = enabled;
        this.receiver = receiver;
        this.lambda = lambda;
    }
}
