/*
 * Puts four composable bodies behind one Function2, with switchId choosing which one runs on each
 * invoke. Case 0 composes a scrollable layout itself and remembers a coroutine scope, a list state
 * and a layout lambda in a fixed order. The other cases hand the stored fields, plus the caller's
 * change word, to restart functions in other modules. receiver, lambda and items are stored
 * untyped and cast again in each case, so every constructor must store objects whose types match
 * its id.
 */
package app.ui.compose;

import java.util.List;

import life.league.genesis.commons.compose.component.graph.layout.AxesLayoutKt;
import life.league.genesis.commons.compose.component.header.AvatarHeaderKt;
import life.league.livechat.presentation.component.LiveChatCarouselKt;
import life.league.livechat.presentation.livechat.model.CardList;

/**
 * switchId selects the body. The first constructor fixes it at 0, the List constructor at 1, and
 * the generic one takes it as given. Any id above 2 lands in the default case.
 */
public final class WelneRiaAdapter implements kotlin.jvm.functions.Function2 {
    /**
     * Read on every invoke. It decides which casts are applied to receiver, lambda and items.
     */
    public final int switchId;
    public final float padding;
    /**
     * The meaning of this field depends on switchId: for id 0 it is a composable lambda, for ids 1
     * and 2 a Modifier, and for other ids a CardList.
     */
    public final Object receiver;
    public final zk.e_2 lambda;
    public final Object items;
    /**
     * Case 0 uses changed as one of the keys for the remembered layout lambda. The other cases
     * pass it on as an argument.
     */
    public final int changed;

    public WelneRiaAdapter(float padding, r1.d_2 receiver, kotlin.jvm.functions.Function2 lambda,
            r1.d_2 items, int changed) {
        // With id 0, receiver and items must be r1.d_2 values and lambda a Function2, matching the
        // casts in case 0.
        this.switchId = 0;
        this.padding = padding;
        this.receiver = receiver;
        this.lambda = lambda;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                r1.d_2 composableLambdaImpl = (r1.d_2) this.receiver;
                kotlin.jvm.functions.Function2 function = (kotlin.jvm.functions.Function2) this.lambda;
                r1.d_2 itemsContent = (r1.d_2) this.items;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 must be a non-null Integer. A null value throws NullPointerException when
                // it is unboxed.
                int changedFlags = (Integer) obj2;
                // Composition is skipped only when bit 1 is set and bit 0 is clear. For example, 2
                // skips, while 3 and 0 compose.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                j1.s composerImpl = (j1.s) composer;
                if (composerImpl.Q(forceFlag, shouldCompose)) {
                    c0.b2_2 scrollState = c0.p_2.o(composerImpl);
                    Object n = composerImpl.N();
                    j1.f_2 empty = j1.m_2.a;
                    // The coroutine scope is created once and reused across recompositions.
                    if (n == empty) {
                        n = j1.t_2.r(composerImpl);
                        composerImpl.k0(n);
                    }
                    oo.y_2 coroutineScope = (oo.y_2) n;
                    // The non-short-circuit | makes both comparisons run on every pass, so the
                    // sequence of composer calls stays the same.
                    boolean invalid = composerImpl.f(scrollState) | composerImpl.f(coroutineScope);
                    Object value = composerImpl.N();
                    // listState is rebuilt whenever scrollState or the coroutine scope compares as
                    // changed.
                    if (invalid || value == empty) {
                        value = new r4_2(scrollState, coroutineScope);
                        composerImpl.k0(value);
                    }
                    r4_2 listState = (r4_2) value;
                    // The modifier chain is rebuilt on every composition and is not remembered.
                    androidx.compose.ui.Modifier modifier = d2.f_2.c(p0.c_2.c(c0.p_2.p(androidx.compose.foundation.layout.b.s(
                            androidx.compose.foundation.layout.b.d(1.0F, z1.p_2.a), z1.d_2.g, 2), scrollState, true,
                            false)));
                    float paddingLocal = this.padding;
                    // Here too, | rather than || makes all five comparisons run each time, even
                    // when an earlier one already reports a change.
                    boolean argsChanged = composerImpl.c(paddingLocal) | composerImpl.f(composableLambdaImpl)
                            | composerImpl.f(function) | composerImpl.f(itemsContent) | composerImpl.h(listState);
                    int changedValue = this.changed;
                    // d compares the int changed word with its previous value, so a new change
                    // word alone is enough to rebuild the lambda.
                    boolean addedArg = argsChanged | composerImpl.d(changedValue);
                    Object value2 = composerImpl.N();
                    // The layout lambda is rebuilt when padding, any captured content, listState
                    // or changed differs.
                    if (addedArg || value2 == empty) {
                        value2 = new q6_2(paddingLocal, composableLambdaImpl, function, listState, changedValue,
                                itemsContent);
                        composerImpl.k0(value2);
                    }
                    // value2 holds the content lambda, built or reused above, and the modifier
                    // built on this pass goes with it.
                    x2.a0_2.c(modifier, (kotlin.jvm.functions.Function2) value2, composerImpl, 0, 0);
                } else {
                    // When the skip test passes, T() is called and nothing is recomposed.
                    composerImpl.T();
                }
                return zk.b0_2.a;
            }
            case 1: {
                androidx.compose.ui.Modifier modifierVal = (androidx.compose.ui.Modifier) this.receiver;
                List list = (List) this.items;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.lambda;
                androidx.compose.runtime.Composer composerVal = (androidx.compose.runtime.Composer) obj;
                int value3 = (Integer) obj2;
                // padding and changed come from the fields, and value3 is the change word supplied
                // by the caller of invoke.
                return AxesLayoutKt.restartAxesLayout(modifierVal, this.padding, list, content, this.changed,
                        composerVal, value3);
            }
            case 2: {
                androidx.compose.ui.Modifier modifierVal2 = (androidx.compose.ui.Modifier) this.receiver;
                l2.a_2 painter = (l2.a_2) this.items;
                kotlin.jvm.functions.Function3 content2 = (kotlin.jvm.functions.Function3) this.lambda;
                androidx.compose.runtime.Composer composerVal2 = (androidx.compose.runtime.Composer) obj;
                int value4 = (Integer) obj2;
                // items is cast to l2.a_2 and lambda to a Function3, so a case 2 instance must be
                // built through the generic constructor with those types.
                return AvatarHeaderKt.restartAvatarHeader(modifierVal2, painter, this.padding, content2, this.changed,
                        composerVal2, value4);
            }
            // Ids 3 and above arrive here. receiver must be a CardList, or the cast throws
            // ClassCastException.
            default: {
                // lambda is cast to a Function1 here, unlike the Function2 and Function3 casts in
                // the other cases.
                CardList cardList = (CardList) this.receiver;
                k0.x_2 range = (k0.x_2) this.items;
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.lambda;
                androidx.compose.runtime.Composer composerVal3 = (androidx.compose.runtime.Composer) obj;
                int value5 = (Integer) obj2;
                return LiveChatCarouselKt.restartLiveChatCarousel(cardList, range, this.padding, function,
                        this.changed, composerVal3, value5);
            }
        }
    }

    /**
     * obj becomes receiver and obj2 becomes items. Keep this order in sync with the casts in
     * invoke.
     */
    public WelneRiaAdapter(Object obj, Object obj2, float padding, zk.e_2 composeState, int changed,
            int switchIdVal) {
        // The id is stored without checking, so negative ids also reach the default case.
        this.switchId = switchIdVal;
        this.receiver = obj;
        this.items = obj2;
        this.padding = padding;
        // The stored value is cast in invoke to a Function2, Function3 or Function1, depending on
        // the id.
        this.lambda = composeState;
        this.changed = changed;
    }

    public WelneRiaAdapter(androidx.compose.ui.Modifier modifier, float padding, List items, kotlin.jvm.functions.Function2 content, int changed) {
        // Id 1 matches the casts in case 1: receiver to Modifier, items to List and lambda to
        // Function2.
        this.switchId = 1;
        this.receiver = modifier;
        this.padding = padding;
        this.items = items;
        this.lambda = content;
        this.changed = changed;
    }
}
