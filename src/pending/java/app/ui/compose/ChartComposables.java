/*
 * ChartLayout fills in any omitted arguments, including a navEntry from rememberChartState, colors
 * from composerImpl.j lookups and a layoutScope built from four zeros, and then forwards
 * everything to ChartContent. ChartContent remembers a p3_2 tied to that layoutScope and invokes
 * an i4_2-backed composable lambda on the modifier. ChartOverlay remembers an m4_2 and a k4_2
 * layout lambda and passes the lambda to x2.a0_2.c. Each composable packs per-argument change
 * state into 3-bit slots of its int masks, starting at bit 1, where 2 means same, 4 changed and 6
 * static. Each one also registers a restart object that carries its arguments and masks.
 */
package app.ui.compose;

public abstract class ChartComposables {
    public static final j1.a3_2 defaultAdapter = new j1.a3_2(new d4_2(1));
    public static final float defaultDp = 16;

    public static final void ChartLayout(androidx.compose.ui.Modifier modifier, p4_2 navEntry, kotlin.jvm.functions.Function2 header, r1.d_2 body, kotlin.jvm.functions.Function3 footer,
            kotlin.jvm.functions.Function2 list, int mode, boolean enabled, g2.y0_2 textStyle, float elevation, long containerColor,
            long contentColor, long scrimColor, long accentColor, long accentContentColor,
            r1.d_2 composableLambda, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        j1.s composerImpl = (j1.s) composer;
        composerImpl.b0(1135600301);
        // Bit 0 of defaults means modifier was omitted; its slot is then set to 6 (static) so the
        // modifier is not compared here.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        }
        int navEntryDirty;
        p4_2 navEntryValue;
        // navEntry is compared only when the caller supplied it. When it is defaulted, its slot
        // starts at 16 (same) and is cleared again once the default is resolved, so ChartContent
        // sees it as uncertain and compares it itself.
        if ((defaults & 2) == 0) {
            navEntryValue = navEntry;
            if (composerImpl.f(navEntry)) {
                navEntryDirty = 32;
            } else {
                navEntryDirty = 16;
            }
        } else {
            navEntryValue = navEntry;
            navEntryDirty = 16;
        }
        int dirtyFlags = dirty | navEntryDirty;
        int headerDefault = defaults & 4;
        kotlin.jvm.functions.Function2 headerValue;
        if (headerDefault != 0) {
            dirtyFlags |= 0x180;
            headerValue = header;
        } else if ((changed & 0x180) == 0) {
            headerValue = header;
            dirtyFlags |= composerImpl.h(header) ? 256 : 128;
        } else {
            headerValue = header;
        }
        int footerDefault = defaults & 0x10;
        kotlin.jvm.functions.Function3 footerValue;
        if (footerDefault != 0) {
            dirtyFlags |= 0x6000;
            footerValue = footer;
        } else if ((changed & 0x6000) == 0) {
            footerValue = footer;
            dirtyFlags |= composerImpl.h(footer) ? 16384 : 8192;
        } else {
            footerValue = footer;
        }
        // 0x36db0000 writes the static code into slots 5 through 9 (list, mode, enabled,
        // textStyle, elevation), so in the check below those five read as unchanged.
        int dirtyAll = dirtyFlags | 0x36db0000;
        kotlin.jvm.functions.Function2 listValue;
        g2.y0_2 textStyleValue;
        // The second argument is false only when bit 0 is clear and every slot 0-9 has its low bit
        // set (same or static). 0x12492493 masks bit 0 plus each slot's low bit, and 306783378 is
        // 0x12492492, the all-same pattern.
        if (composerImpl.Q(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composerImpl.V();
            // When bit 0 of changed is set and composerImpl.A() is false, the caller's list and
            // textStyle are kept and no defaults are resolved.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.T();
                if ((defaults & 2) != 0) {
                    dirtyAll &= ~0x70;
                }
                listValue = list;
                textStyleValue = textStyle;
            } else {
                // Resolves defaults. Modifier, navEntry, header and footer follow their defaults
                // bits (1, 2, 4 and 0x10), and navEntry's slot is cleared because its new value
                // has not been compared.
                if (modifierDefault != 0) {
                    modifierValue = z1.p_2.a;
                }
                if ((defaults & 2) != 0) {
                    navEntryValue = rememberChartState(composerImpl);
                    dirtyAll &= ~0x70;
                }
                headerValue = headerDefault != 0 ? d1_2.a : headerValue;
                footerValue = footerDefault != 0 ? d1_2.b_3 : footerValue;
                r1.d_2 defaultList = d1_2.c;
                q0.e_2 defaultTextStyle = ((s4_2) composerImpl.j(t4_2.a)).c;
                elevation = v1_2.a;
                j1.a3_2 colorSchemeLocal = c1_2.a;
                containerColor = ((b1_2) composerImpl.j(colorSchemeLocal)).e();
                // Each content color is derived from its container color through c1_2.b, so a
                // different containerColor or accentColor also gives a different matching content
                // color.
                contentColor = c1_2.b(containerColor, composerImpl);
                scrimColor = g2.u_2.c(0.32F, ((b1_2) composerImpl.j(c1_2.a)).c());
                accentColor = ((b1_2) composerImpl.j(colorSchemeLocal)).a();
                accentContentColor = c1_2.b(accentColor, composerImpl);
                listValue = defaultList;
                textStyleValue = defaultTextStyle;
                enabled = true;
                mode = 2;
            }
            composerImpl.q();
            float zero = 0;
            // ChartContent takes layoutScope as slot 0, so shifting left by 3 moves every slot up
            // one (modifier from 0 to 1, footer from 4 to 5), and 0x7ffffff0 clears bit 0 and
            // leaves layoutScope uncertain. 100663686 is 0x6000186, the static code in
            // second-group slots 0, 2 and 8 (enabled, elevation, composableLambda).
            ChartContent(new i0.l0_2(zero, zero, zero, zero), modifierValue, navEntryValue, headerValue, body,
                    footerValue, listValue, mode, enabled, textStyleValue, elevation, containerColor, contentColor,
                    scrimColor, accentColor, accentContentColor, composableLambda, composerImpl,
                    dirtyAll << 3 & 0x7ffffff0, 100663686);
        } else {
            composerImpl.T();
            textStyleValue = textStyle;
            listValue = list;
        }
        j1.v1_2 scope = composerImpl.s();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            scope.d = new h4_2(modifierValue, navEntryValue, headerValue, body, footerValue, listValue, mode, enabled,
                    textStyleValue, elevation, containerColor, contentColor, scrimColor, accentColor,
                    accentContentColor, composableLambda, changed, defaults);
        }
    }

    /**
     * Change state is split over two masks. changed covers layoutScope, modifier, navEntry,
     * header, body, footer, list and mode in slots 0-7 plus two literal slots, and changed1 covers
     * enabled through composableLambda in slots 0-8.
     */
    public static final void ChartContent(
            i0.l0_2 layoutScope,
            androidx.compose.ui.Modifier modifier,
            p4_2 navEntry,
            kotlin.jvm.functions.Function2 header,
            r1.d_2 body,
            kotlin.jvm.functions.Function3 footer,
            kotlin.jvm.functions.Function2 list,
            int mode,
            boolean enabled,
            g2.y0_2 textStyle,
            float elevation,
            long containerColor,
            long contentColor,
            long scrimColor,
            long accentColor,
            long accentContentColor,
            r1.d_2 composableLambda,
            androidx.compose.runtime.Composer composer,
            int changed,
            int changed1) {
        j1.s composerImpl = (j1.s) composer;
        composerImpl.b0(50073903);
        int dirty;
        // Each slot is filled by a comparison only when its incoming slot is 0 (uncertain). A true
        // result puts 4 in that slot's position and false puts 2, for example 32 or 16 for
        // modifier.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(layoutScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(navEntry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(header) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(body) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(footer) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.h(list) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(mode) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        // Slots 8 and 9 of the first mask hold comparisons of the literals false and null, not of
        // any parameter.
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.g(false) ? 67108864 : 33554432;
        }
        int dirtyFirst = (changed & 0x30000000) == 0 ? dirty | (composerImpl.h(null) ? 536870912 : 268435456) : dirty;
        int dirtySecond;
        if ((changed1 & 6) == 0) {
            dirtySecond = (composerImpl.g(enabled) ? 4 : 2) | changed1;
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= composerImpl.f(textStyle) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= composerImpl.c(elevation) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtySecond |= composerImpl.e(containerColor) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtySecond |= composerImpl.e(contentColor) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtySecond |= composerImpl.e(scrimColor) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtySecond |= composerImpl.e(accentColor) ? 1048576 : flag524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtySecond |= composerImpl.e(accentContentColor) ? 8388608 : flag4194304;
        }
        int dirtySecondAll = (changed1 & 0x6000000) == 0
                ? dirtySecond | (composerImpl.h(composableLambda) ? 67108864 : flag33554432) : dirtySecond;
        int one = 1;
        // The second argument is false only when bit 0 is clear, slots 0-9 of the first mask read
        // same or static, and slots 0-8 of the second do too. 38347922 is 0x2492492, the all-same
        // pattern for nine slots.
        if (composerImpl.Q(dirtyFirst & 1,
                (dirtyFirst & 0x12492493) != 306783378 || (0x2492493 & dirtySecondAll) != 38347922)) {
            composerImpl.V();
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.T();
            }
            composerImpl.q();
            // relevant is 1 only when layoutScope's slot is exactly 4 (changed). In that case, or
            // when N returns j1.m_2.a, a new p3_2 is built from layoutScope and passed to k0;
            // otherwise the object N returned is used.
            int relevant = (dirtyFirst & 0xe) != 4 ? 0 : one;
            Object remembered = composerImpl.N();
            if (relevant != 0 || remembered == j1.m_2.a) {
                remembered = new p3_2(layoutScope);
                composerImpl.k0(remembered);
            }
            p3_2 chartContentState = (p3_2) remembered;
            // The i4_2 receives the remembered p3_2, layoutScope, both accent colors, mode and the
            // header, composableLambda, list, body and footer lambdas along with navEntry.
            r1.d_2 composableContent = r1.e_2.d(-1236753028, new i4_2(chartContentState, layoutScope, accentColor,
                    accentContentColor, mode, header, composableLambda, list, body, footer, navEntry), composerImpl);
            composerImpl.Z(1400739380);
            // dirtyFirst >> 3 & 0xe moves modifier's state from slot 1 down to slot 0 for the
            // lambda call, and 0x30 puts the static code in its slot 1.
            composableContent.invoke(modifier, composerImpl, Integer.valueOf(dirtyFirst >> 3 & 0xe | 0x30));
            composerImpl.p(false);
        } else {
            composerImpl.T();
        }
        j1.v1_2 scope = composerImpl.s();
        if (scope != null) {
            // Same restart hook as in ChartLayout, here carrying both incoming masks unchanged.
            scope.d = new j4_2(layoutScope, modifier, navEntry, header, body, footer, list, mode, enabled, textStyle,
                    elevation, containerColor, contentColor, scrimColor, accentColor, accentContentColor,
                    composableLambda, changed, changed1);
        }
    }

    /**
     * Slots are: 0 from literal false, 1 mode, 2 header, 3 body, 4 sheetContent, 5 list, 6 insets
     * and 7 bottomContent.
     */
    public static final void ChartOverlay(int mode, kotlin.jvm.functions.Function2 header, r1.d_2 body, r1.d_2 sheetContent, kotlin.jvm.functions.Function2 list,
            i0.w2_2 insets, r1.d_2 bottomContent, androidx.compose.runtime.Composer composer, int changed) {
        j1.s composerImpl = (j1.s) composer;
        composerImpl.b0(675142332);
        // Unlike the other two composables, every slot is compared on each call and ORed onto
        // changed, without checking whether the caller already filled that slot.
        int dirty = changed | (composerImpl.g(false) ? 4 : 2) | (composerImpl.d(mode) ? 32 : 16)
                | (composerImpl.h(header) ? 256 : 128) | (composerImpl.h(body) ? 2048 : 1024)
                | (composerImpl.h(sheetContent) ? 16384 : 8192)
                | (composerImpl.h(list) ? 131072 : 65536) | (composerImpl.f(insets) ? 1048576 : 524288)
                | (composerImpl.h(bottomContent) ? 8388608 : 4194304);
        // The second argument is false only when bit 0 is clear and all eight slots have their low
        // bit set; 4793490 is 0x492492.
        if (composerImpl.Q(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object remembered = composerImpl.N();
            j1.f_2 empty = j1.m_2.a;
            // The m4_2 is created only when N returns j1.m_2.a and is not rebuilt when arguments
            // change.
            if (remembered == empty) {
                remembered = new m4_2();
                composerImpl.k0(remembered);
            }
            m4_2 dropdownState = (m4_2) remembered;
            // invalid is 1 when any slot reads exactly 4 (changed), for example header's 0x380
            // field equal to 256. A slot reading 2 or 6 adds nothing.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) == 4 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object scaffoldLayoutLambda = composerImpl.N();
            // The k4_2 captures the arguments and the m4_2, so it must be rebuilt when one of them
            // changes; reusing the old object would keep the old values.
            if (invalid != 0 || scaffoldLayoutLambda == empty) {
                k4_2 newLayoutLambda = new k4_2(header, sheetContent, list, mode, insets, dropdownState,
                        bottomContent, body);
                composerImpl.k0(newLayoutLambda);
                scaffoldLayoutLambda = newLayoutLambda;
            }
            x2.a0_2.c(null, (kotlin.jvm.functions.Function2) scaffoldLayoutLambda, composerImpl, 0, 1);
        } else {
            composerImpl.T();
        }
        j1.v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new l4_2(mode, header, body, sheetContent, list, insets, bottomContent, changed);
        }
    }

    /**
     * Produces the p4_2 that ChartLayout uses as its default navEntry. x1_2.a runs on every call,
     * even when a stored p4_2 is returned, but its result is used only when a new p4_2 is built.
     */
    public static final p4_2 rememberChartState(androidx.compose.runtime.Composer composer) {
        z1_2 initialValue = z1_2.Closed;
        y1_2 sheetState = x1_2.a(composer);
        j1.s composerImpl = (j1.s) composer;
        Object value = composerImpl.N();
        j1.f_2 empty = j1.m_2.a;
        if (value == empty) {
            value = new b5_2();
            composerImpl.k0(value);
        }
        b5_2 hostState = (b5_2) value;
        j1.s stateComposer = (j1.s) composer;
        Object rememberedEntry = stateComposer.N();
        // The p4_2 is built from the b5_2 obtained just above, so that lookup has to come first;
        // both lookups happen in this order on every call.
        if (rememberedEntry == empty) {
            rememberedEntry = new p4_2(sheetState, hostState);
            stateComposer.k0(rememberedEntry);
        }
        return (p4_2) rememberedEntry;
    }
}
