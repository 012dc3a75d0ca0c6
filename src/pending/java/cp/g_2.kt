/*
 * Holds the fixed description of a named type with a kind and an element count, built once from a
 * builder whose per-element lists become parallel arrays indexed by element position. Name lookups
 * go through a name-to-index map, per-element queries index straight into the arrays, and equality
 * lets two separately built instances compare equal.
 */
package cp

import ep.j_2
import ep.q0_2

public class g_2(
    serialName: String,
    kind: android.support.v4.media.session.a_2,
    elementCount: Int,
    typeParameters: List<f_2>,
    builder: a_2
) : f_2, j_2 {

    @JvmField val a: String = serialName

    @JvmField val b: android.support.v4.media.session.a_2 = kind

    @JvmField val c: Int = elementCount

    @JvmField val d: List<Annotation> = builder.b

    /**
     * The set serves a(); f, g, h and i are all read with one element index, so the builder lists
     * must line up by position.
     */
    @JvmField val e: HashSet<String> = builder.c.toHashSet()

    @JvmField val f: Array<String> = builder.c.toTypedArray()

    @JvmField val g: Array<f_2> = q0_2.c(builder.e)

    @JvmField val h: Array<List<Annotation>> = builder.f.toTypedArray()

    @JvmField val i: BooleanArray = builder.g.toBooleanArray()

    // element name -> element index
    @JvmField val j: Map<String, Int> = f.withIndex().associate { it.value to it.index }

    @JvmField val k: Array<f_2> = q0_2.c(typeParameters)

    // lazily computed hash code
    @JvmField val l_2 = t4.a_2.f(a0.l0_2(15, this))

    override fun a(): Set<String> = e

    /**
     * Element names, annotations and this object's own kind are not compared.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
        other is g_2 &&
        a == other.i() &&
        k.contentEquals(other.k) &&
        c == other.l() &&
        (0 until c).all { o(it).i() == other.o(it).i() && o(it).h() == other.o(it).h() }

    override fun getAnnotations(): List<Annotation> = d

    override fun h(): android.support.v4.media.session.a_2 = b

    override fun hashCode(): Int = (l_2.value as Number).toInt()

    override fun i(): String = a

    override fun isInline(): Boolean = false

    override fun j(): Boolean = false

    /**
     * An unknown name yields -3 instead of throwing; with duplicate names the later index wins, so
     * ["x","y","x"] maps x to 2.
     */
    override fun k(name: String): Int =
        j[name] ?: -3

    override fun l(): Int = c

    /**
     * An index past the builder's element lists throws ArrayIndexOutOfBoundsException, and the
     * same holds for n, o and p.
     */
    override fun m(index: Int): String = f[index]

    override fun n(index: Int): List<Annotation> =
        h[index]

    override fun o(index: Int): f_2 =
        g[index]

    override fun p(index: Int): Boolean = i[index]
    override fun toString(): String = q0_2.h(this)
}
