/*
 * Shorthand receiver functions, each making two to four link calls that share one margin. Field d
 * always goes through g_2.E with c.b, f through g_2.E with c.d, e through c_2.z0 with c.c and g
 * through c_2.z0 with c.e. The exception is one call in each of the three functions taking a
 * layout, which targets that layout instead.
 */
package life.league.genesis.core.internal.extension

import d4.h_2
import d4.i_2
import ff.c_2
import hd.g_2

// The trailing 4 in each link call is the default-argument mask.

fun h_2.linkParentCenterToBottomOf(layout: i_2, margin: Float = 0f) {
    // Here e targets layout.e instead of c.c.
    c_2.z0(e, layout.e, margin, 4)
    g_2.E(d, c.b, margin, 4)
    g_2.E(f, c.d, margin, 4)
}

fun h_2.linkParentEndBottom(margin: Float = 0f) {
    g_2.E(f, c.d, margin, 4)
    c_2.z0(g, c.e, margin, 4)
}

fun h_2.linkParentEndCenter(margin: Float = 0f) {
    g_2.E(f, c.d, margin, 4)
    c_2.z0(e, c.c, margin, 4)
    c_2.z0(g, c.e, margin, 4)
}

fun h_2.linkParentEndToCenterOf(layout: i_2, margin: Float = 0f) {
    // Here d targets layout.d, while the other three calls still use c.
    g_2.E(d, layout.d, margin, 4)
    g_2.E(f, c.d, margin, 4)
    c_2.z0(e, c.c, margin, 4)
    c_2.z0(g, c.e, margin, 4)
}

fun h_2.linkParentEndTop(margin: Float = 0f) {
    g_2.E(f, c.d, margin, 4)
    c_2.z0(e, c.c, margin, 4)
}

fun h_2.linkParentStartBottom(margin: Float = 0f) {
    g_2.E(d, c.b, margin, 4)
    c_2.z0(g, c.e, margin, 4)
}

fun h_2.linkParentStartCenter(margin: Float = 0f) {
    g_2.E(d, c.b, margin, 4)
    c_2.z0(e, c.c, margin, 4)
    c_2.z0(g, c.e, margin, 4)
}

fun h_2.linkParentStartToCenterOf(layout: i_2, margin: Float = 0f) {
    // Here f targets layout.b, the only call in this function not using c.
    g_2.E(f, layout.b, margin, 4)
    g_2.E(d, c.b, margin, 4)
    c_2.z0(e, c.c, margin, 4)
    c_2.z0(g, c.e, margin, 4)
}

fun h_2.linkParentStartTop(margin: Float = 0f) {
    g_2.E(d, c.b, margin, 4)
    c_2.z0(e, c.c, margin, 4)
}

fun h_2.linkParentTopCenter(margin: Float = 0f) {
    g_2.E(d, c.b, margin, 4)
    g_2.E(f, c.d, margin, 4)
    c_2.z0(e, c.c, margin, 4)
}

/**
 * Makes the same two calls as linkParentEndTop, in reverse order.
 */
fun h_2.linkParentTopEnd(margin: Float = 0f) {
    c_2.z0(e, c.c, margin, 4)
    g_2.E(f, c.d, margin, 4)
}

/**
 * Makes the same calls, in the same order, as linkParentStartTop.
 */
fun h_2.linkParentTopStart(margin: Float = 0f) {
    g_2.E(d, c.b, margin, 4)
    c_2.z0(e, c.c, margin, 4)
}
