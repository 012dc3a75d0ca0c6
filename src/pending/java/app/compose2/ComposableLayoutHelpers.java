/*
 * Emits Compose layouts through the Composer passed in. LabeledValueCard builds one tile: a
 * modifier chain carrying a kind-0 OptionalActionLambda, then an optional icon, then the text,
 * with colors picked from ContextMenuColors by enabled. StyledContainerWithDefaults replaces
 * defaulted arguments with z1.p_2.a and DefaultStyle. It then wraps its Function1 in a kind-0
 * ScreenContentLambda and hands that to StyledContainer, which invokes the content inside a
 * shaped, colored container. Each function packs per-argument change bits into an int and calls Q
 * to choose between emitting and T. Each then stores a lambda holding its arguments in the d field
 * of a non-null scope from s.
 */
package app.compose2;

import b4.g0_2;
import b4.p_2;

import g2.e0_2;
import g2.u_2;

import i0.a0_2;
import i0.g2_2;
import i0.i1_2;
import i0.i2_2;
import i0.k_2;
import i0.n1_2;
import i0.r_2;
import i0.z_2;

import app.data.store.c0_2;
import app.data.store.m_2;
import androidx.compose.runtime.Composer;
import app.data.store.r1_2;
import app.data.store.t_2;
import app.data.store.v1_2;

import k3.r0_2;

import kotlin.jvm.functions.Function3;

import r0.m0_2;

import x2.t0_2;

import androidx.compose.ui.Modifier;

public abstract class ComposableLayoutHelpers {

    /**
     * Set once by the static initializer and used by StyledContainerWithDefaults when bit 2 of
     * $default is set.
     */
    public static final ContextMenuColors DefaultStyle;

    public static final void LabeledValueCard(String text, boolean enabled, ContextMenuColors colors,
                                              Modifier modifier, Function3 leadingIcon, kotlin.jvm.functions.Function0 onClick, Composer composer, int $changed) {
        j1.s composerImpl = (j1.s) composer;
        composerImpl.b0(-2001167027);

        // Record which arguments changed since the previous composition
        int dirty;
        // The slot for text is bits 1-3: if the caller left bits 1-2 clear, it gets 4 when f(text)
        // returns true, else 2. Each later argument repeats this three bits higher (32/16,
        // 256/128, 2048/1024, 16384/8192, 131072/65536).
        if (($changed & 6) == 0) {
            dirty = (composerImpl.f(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            dirty |= (composerImpl.g(enabled) ? 32 : 16);
        }

        if (($changed & 0x180) == 0) {
            dirty |= (composerImpl.f(colors) ? 256 : 128);
        }

        if (($changed & 0xc00) == 0) {
            dirty |= (composerImpl.f(modifier) ? 2048 : 1024);
        }

        if (($changed & 0x6000) == 0) {
            dirty |= (composerImpl.h(leadingIcon) ? 16384 : 8192);
        }

        int dirtyAll;
        if ((0x30000 & $changed) == 0) {
            dirtyAll = dirty | (composerImpl.h(onClick) ? 131072 : 65536);
        } else {
            dirtyAll = dirty;
        }

        // 0x12493 keeps bit 0 and the 2-valued bit of each slot, so the result is 74898 only when
        // bit 0 is clear and every such bit is set. If all six checks returned false, dirtyAll is
        // 2|16|128|1024|8192|65536 = 74898 and Q gets false.
        if (composerImpl.Q(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            z1.j_2 verticalAlignment = LayoutDefaults.verticalAlignment;
            i0.d_2 arrangement = k_2.a;
            float horizontalPadding = LayoutDefaults.horizontalPadding;
            i0.i_2 spacing = k_2.g(horizontalPadding);

            // The click action is rebuilt only when enabled or onClick changed
            int clickChanged = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((0x70000 & dirtyAll) == 131072 ? 1 : 0);
            Object clickAction = composerImpl.N();
            // N returning m_2.a also forces a new lambda; kind 0 invokes onClick only while
            // enabled is true, so a disabled tile's action does nothing.
            if (clickChanged != 0 || clickAction == m_2.a) {
                clickAction = new OptionalActionLambda(0, onClick, enabled);
                composerImpl.k0(clickAction);
            }

            Modifier clickableModifier = androidx.compose.foundation.layout.b.d(1.0F,
                    androidx.compose.foundation.b.c(modifier, enabled, text, null, (kotlin.jvm.functions.Function0) clickAction, 12));
            float minWidth = LayoutDefaults.tileMinWidth;
            float maxWidth = LayoutDefaults.tileMaxWidth;
            float height = LayoutDefaults.tileHeight;
            // tileHeight fills both height positions beside tileMinWidth and tileMaxWidth.
            Modifier rowModifier = i0.e_2.G(androidx.compose.foundation.layout.b.m(clickableModifier, minWidth, height, maxWidth, height),
                    horizontalPadding, 0.0F, 2);
            i2_2 rowPolicy = g2_2.a(spacing, verticalAlignment, composerImpl, 54);
            int keyHashCode = Long.hashCode(composerImpl.T);
            CompositionLocals:
            ;
            r1_2 locals = composerImpl.l();
            Modifier materializedModifier = z1.a_2.c(composerImpl, rowModifier);
            z2.h_2.x0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            // The icon branch repeats this d0, k-or-n0 and setter sequence with the same setter
            // objects, using cj.b.t in place of the y and C calls.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }

            z2.e_2 setMeasurePolicy = z2.g_2.g;
            t_2.G(composerImpl, rowPolicy, setMeasurePolicy);
            z2.e_2 setLocals = z2.g_2.f;
            t_2.G(composerImpl, locals, setLocals);
            Integer keyHash = keyHashCode;
            z2.e_2 setKeyHash = z2.g_2.i;
            t_2.y(composerImpl, keyHash, setKeyHash);
            z2.d_2 applyKeyHash = z2.g_2.j;
            t_2.C(composerImpl, applyKeyHash);
            z2.e_2 setModifier = z2.g_2.d;
            t_2.G(composerImpl, materializedModifier, setModifier);

            // A null icon passes -1597947094 to Z followed at once by p(false), emitting nothing;
            // a non-null icon passes -1597947093 and builds its own layout.
            if (leadingIcon == null) {
                composerImpl.Z(-1597947094);
                composerImpl.p(false);
            } else {
                composerImpl.Z(-1597947093);
                float iconPadding = LayoutDefaults.iconPadding;

                Modifier iconModifier = androidx.compose.foundation.layout.b.j(z1.p_2.a, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                t0_2 boxPolicy = r_2.d(z1.d_2.d, false);
                int iconKeyHashCode = Long.hashCode(composerImpl.T);
                r1_2 iconLocals = composerImpl.l();
                Modifier iconMaterializedModifier = z1.a_2.c(composerImpl, iconModifier);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }

                t_2.G(composerImpl, boxPolicy, setMeasurePolicy);
                t_2.G(composerImpl, iconLocals, setLocals);
                cj.b.t(iconKeyHashCode, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                t_2.G(composerImpl, iconMaterializedModifier, setModifier);
                // The chosen color is wrapped in u_2 and passed to leadingIcon with 0 as its
                // change flags.
                long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;

                leadingIcon.invoke(new u_2(iconColor), composerImpl, 0);

                composerImpl.p(true);
                composerImpl.p(false);
            }

            long textColor = enabled ? colors.textColor : colors.disabledTextColor;
            int columnCount = LayoutDefaults.columnCount;
            long titleSize = LayoutDefaults.titleSize;
            o3.k_2 textStyle = LayoutDefaults.textStyle;
            long subtitleSize = LayoutDefaults.subtitleSize;
            long letterSpacing = LayoutDefaults.letterSpacing;

            r0_2 style = new r0_2(textColor, titleSize, textStyle, null, letterSpacing, columnCount, subtitleSize, null, 0, 16613240);

            if (!(1.0F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }

            // dirtyAll & 0xe forwards text's slot in the low bits of the callee's flags, ORed with
            // 0x180000.
            m0_2.b(text, new n1_2(1.0F, true), style, null, 0, false, 1, 0, null, composerImpl, dirtyAll & 0xe | 0x180000, 952);
            composerImpl.p(true);
        } else {
            composerImpl.T();
        }

        // Reached on both branches; the stored lambda gets the caller's $changed, not dirtyAll.
        v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ComposableContentLambda(text, enabled, colors, modifier, leadingIcon, onClick, $changed);
        }
    }

    /**
     * Bit 1 of $default selects the default modifier and bit 2 selects DefaultStyle; content has
     * no default.
     */
    public static final void StyledContainerWithDefaults(Modifier modifier, ContextMenuColors colors, kotlin.jvm.functions.Function1 content,
                                                         Composer composer, int $changed, int $default) {
        j1.s composerImpl = (j1.s) composer;
        composerImpl.b0(-625529233);

        int modifierDefault = $default & 1;
        int dirty;
        // A defaulted argument has its slot bits set (6, or 0x30 for colors) without consulting f,
        // since its value is replaced below.
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | $changed;
        }

        int colorsDefault = $default & 2;
        int dirtyAll = (colorsDefault != 0 ? dirty | 0x30 : dirty | (composerImpl.f(colors) ? 32 : 16))
                | (composerImpl.h(content) ? 256 : 128);

        // 0x93 keeps bit 0 and each slot's 2-valued bit; 146 is 2|16|128, reached when all three
        // slots have that bit set, including the 6 and 0x30 given to defaults.
        if (composerImpl.Q(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // Defaults are applied only on this branch; after T, modifier and colors keep the
            // caller's values.
            if (modifierDefault != 0) {
                modifier = z1.p_2.a;
            }

            if (colorsDefault != 0) {
                colors = DefaultStyle;
            }

            // Flags are re-slotted for StyledContainer's order (colors, modifier, content). The <<
            // 3 & 0x70 step moves the modifier slot up one place, >> 3 & 0xe moves colors down
            // one, and 0x180 fills the content slot. For example, modifier slot value 4 becomes
            // 32.
            StyledContainer(colors, modifier,
                    r1.e_2.d(-250345048, new ScreenContentLambda(0, content, colors), composerImpl),
                    composerImpl, dirtyAll << 3 & 0x70 | (dirtyAll >> 3 & 0xe | 0x180));
        } else {
            composerImpl.T();
        }

        v1_2 scope = composerImpl.s();
        if (scope != null) {
            // modifier and colors hold the substituted defaults if the emitting branch ran.
            scope.d = new c1.h_2(modifier, colors, content, $changed, $default);
        }
    }

    public static final void StyledContainer(ContextMenuColors colors, Modifier modifier,
                                             r1.d_2 content, Composer composer, int $changed) {
        j1.s composerImpl = (j1.s) composer;
        composerImpl.b0(-527864079);

        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composerImpl.f(colors) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            dirty |= (composerImpl.f(modifier) ? 32 : 16);
        }

        if (($changed & 0x180) == 0) {
            dirty |= (composerImpl.h(content) ? 256 : 128);
        }

        if (composerImpl.Q(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier is extended first with shadowElevation and a value built by
            // q0.f_2.a from cornerRadius, then with colors.backgroundColor.
            Modifier backgroundModifier = c0.p_2.g(d2.f_2.i(modifier, LayoutDefaults.shadowElevation,
                    q0.f_2.a(LayoutDefaults.cornerRadius), false, 0L, 28), colors.backgroundColor, e0_2.b_3);
            i1_2 intrinsicMin = i1_2.Min;
            Modifier columnModifier = c0.p_2.s(i0.e_2.G(i0.e_2.O(backgroundModifier), 0.0F, LayoutDefaults.verticalPadding, 1),
                    c0.p_2.o(composerImpl), false, 14);

            // Content's slot (bits 7-9) moves up three places here and down six before content is
            // invoked, landing in bits 4-6. For example, 256 becomes 2048, then 32, then 38 after
            // | 6.
            int contentFlags = dirty << 3 & 0x1c00;
            a0_2 columnPolicy = z_2.a(k_2.c, z1.d_2.p, composerImpl, 0);

            int keyHashCode = Long.hashCode(composerImpl.T);

            r1_2 locals = composerImpl.l();
            Modifier materializedModifier = z1.a_2.c(composerImpl, columnModifier);

            z2.h_2.x0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }

            t_2.G(composerImpl, columnPolicy, z2.g_2.g);
            t_2.G(composerImpl, locals, z2.g_2.f);
            t_2.y(composerImpl, keyHashCode, z2.g_2.i);
            t_2.C(composerImpl, z2.g_2.j);
            t_2.G(composerImpl, materializedModifier, z2.g_2.d);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;

            content.invoke(i0.c0_2.a, composerImpl, contentChanged);

            composerImpl.p(true);
        } else {
            composerImpl.T();
        }

        v1_2 scope = composerImpl.s();
        if (scope != null) {
            // A literal 2 takes the place that StyledContainerWithDefaults fills with $default.
            scope.d = new c1.h_2(colors, modifier, content, $changed, 2);
        }
    }

    /**
     * u_2.f fills the first ContextMenuColors position; u_2.b fills two more directly and the last
     * two through u_2.c with 0.38F.
     */
    private static ContextMenuColors initStatics() {
        g0_2 inheritMode = g0_2.Inherit;
        c0_2 compositionLocal = p_2.a;
        g0_2 inheritMode2 = g0_2.Inherit;
        g0_2 inheritMode3 = g0_2.Inherit;

        long textColor = u_2.b;
        return new ContextMenuColors(u_2.f, textColor, textColor, u_2.c(0.38F, textColor),
                u_2.c(0.38F, textColor));
    }

    static {
        DefaultStyle = initStatics();
    }
}
