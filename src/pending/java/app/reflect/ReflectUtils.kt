/*
 * Static helpers grouped in a companion object fall into four areas. Property accessor selection:
 * createPropertyCaller picks a getter, setter or field caller from the property's signature kind
 * and falls back to createFieldAccessor, which uses isReferenceType and getDefaultArgument.
 * findMethodWithDefaults looks up Compose-style methods that carry trailing Composer and Int mask
 * parameters. collectEntries, collectReaderEntries and findIndexOfReference walk group records
 * stored as five ints each. poly1305Mac computes a Poly1305 tag on top of readLittleEndianInt and
 * writeLittleEndianInt. The helpers keep no shared state, so they can be called in any order.
 */
package app.reflect

import androidx.datastore.preferences.protobuf.i1_2

import cn.c0_2
import cn.h1_2

import em.p_2

import app.data.store.f2_2
import app.data.store.l2_2
import app.data.store.p2_2
import app.data.store.u_2

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import kn.f_2

import kotlin.math.ceil

import app.source.q_2

import y1.j_2

import yl.c2_2
import yl.e2_2
import yl.h0_2
import yl.k1_2
import yl.m_2
import yl.n_2
import yl.o_2

import yn.w0_2

import zk.i_2

import zl.a0_2
import zl.g_2
import zl.r_2
import zl.s
import zl.t_2
import zl.v_2
import zl.x_2
import zl.y_2

/**
 * Base type whose only instance members are two nullable text hooks; every other member is a
 * static helper in the companion.
 */
abstract class ReflectUtils {

    companion object {

        /**
         * Puts high in the upper 32 bits and low in the lower 32, masking low so its sign cannot
         * spread; packInts(1, -1) gives 0x00000001FFFFFFFF.
         */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            return (low.toLong() and 4294967295L) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun k1_2.createPropertyCaller(boundReceiver: Boolean): g_2<*> {
            if (h0_2.d.c(this.w().m)) {
                return a0_2.a
            }

            val classId = c2_2.a
            val propertySignature = c2_2.b(this.w().r())
            val accessor: g_2<*> = when (propertySignature) {
                is o_2 -> {
                    val nameResolver = propertySignature.d
                    val signature = propertySignature.c
                    // With boundReceiver, the accessor signature is h, taken only when
                    // signature.i() is true. Otherwise it is i, taken only when bit 8 of e is set.
                    // Any other case leaves it null and falls through to the inline-class or field
                    // paths.
                    val accessorSignature = if (boundReceiver) {
                        if (signature.i()) signature.h else null
                    } else if ((signature.e and 8) == 8) {
                        signature.i
                    } else {
                        null
                    }
                    val getterMethod: Method? = accessorSignature?.let { getterSignature ->
                        this.w().k.p(
                            nameResolver.getString(getterSignature.f),
                            nameResolver.getString(getterSignature.g)
                        )
                    }

                    // A found method is split three ways: instance methods, static methods whose
                    // annotations contain e2_2.a_4, and other static methods. Each way again
                    // splits on u(), and the u() side passes getDefaultArgument().
                    if (getterMethod != null) {
                        if (!Modifier.isStatic(getterMethod.modifiers)) {
                            if (this.u()) {
                                r_2(getterMethod, this.getDefaultArgument())
                            } else {
                                v_2(getterMethod)
                            }
                        } else if (this.w().r().annotations.s(e2_2.a_4)) {
                            if (this.u()) {
                                s(getterMethod, false, 4)
                            } else {
                                v_2(getterMethod, true, 4, 1)
                            }
                        } else {
                            if (this.u()) {
                                t_2(getterMethod, false, this.getDefaultArgument())
                            } else {
                                v_2(getterMethod, false, 6, 2)
                            }
                        }
                    } else if (f_2.d(this.w().r()) &&
                        this.w().r().visibility == p_2.d
                    ) {
                        val owner =
                            sm.b.u(this.w().r().m_3())
                                ?: throw nl.a_2("Underlying property of inline class ${this.w()} should have a field")
                        val method = sm.b.k(owner, this.w().r())
                        if (this.u()) {
                            x_2(method, this.getDefaultArgument())
                        } else {
                            y_2(method, ff.c_2.A0(method.declaringClass))
                        }
                    } else {
                        // Last fallback is the Field held in w().o. A null field throws, and a
                        // holder of another type fails the cast.
                        val field = (this.w().o as i_2).value as Field?
                            ?: throw nl.a_2("No accessors or field is found for property ${this.w()}")
                        this.createFieldAccessor(boundReceiver, field)
                    }
                }

                is m_2 -> createFieldAccessor(boundReceiver, propertySignature.a)
                is n_2 -> {
                    // For a Java method property, boundReceiver selects the first method (a);
                    // otherwise the second (b) is required and its absence throws.
                    val method = if (boundReceiver) {
                        propertySignature.a
                    } else {
                        propertySignature.b
                            ?: throw nl.a_2("No source found for setter of Java method property: ${propertySignature.a}")
                    }

                    if (this.u()) {
                        r_2(method, this.getDefaultArgument())
                    } else {
                        v_2(method)
                    }
                }

                is yl.p_2 -> {
                    // The boundReceiver choice between a and b works as in the previous branch,
                    // then the method is resolved by name and descriptor through w().k.p. The
                    // isStatic result is not used, so both kinds get the same caller.
                    val proto = if (boundReceiver) {
                        propertySignature.a
                    } else {
                        propertySignature.b ?: throw nl.a_2("No setter found for property ${this.w()}")
                    }

                    val declaredMethod = this.w().k.p(
                        proto.a.c,
                        proto.a.d
                    ) ?: throw nl.a_2("No accessor found for property ${this.w()}")

                    // static and non-static methods get the same accessor here
                    Modifier.isStatic(declaredMethod.modifiers)
                    return if (this.u()) {
                        r_2(
                            declaredMethod,
                            this.getDefaultArgument()
                        )
                    } else {
                        v_2(declaredMethod)
                    }
                }

                else -> throw i1_2(0)
            }

            return sm.b.e(this.v(), accessor, false)
        }

        /**
         * Builds the entry list for currentGroup and the chain after it, using writer's group
         * array b, in which each group takes five ints. A writer with w set, or with p() equal to
         * 0, yields an empty list before any lookup.
         */
        @JvmStatic
        fun collectEntries(
            writer: p2_2,
            storage: Int?,
            currentGroup: Int,
            currentEnd: Int?
        ): List<*> {
            var extraData: Any? = storage
            if (writer.w || writer.p() == 0) {
                return emptyList<Any?>()
            }

            val result = j_2(writer)
            // The end of the walk comes from currentEnd if given, otherwise from writer.v. A
            // negative v is replaced by E(b, currentGroup).
            var dataAnchorMaxIndex = currentEnd ?: writer.v.let { currentEndIndex ->
                if (currentEndIndex < 0) {
                    writer.E(writer.b, currentGroup)
                } else {
                    currentEndIndex
                }
            }
            // Without storage, the first extraData is computed as i minus N(b, r(currentGroup)),
            // plus slot.b from s when present, otherwise plus 0.
            if (storage == null) {
                val nodeStart = writer.i - writer.N(writer.b, writer.r(currentGroup))
                val slot = writer.s?.b(currentGroup) as androidx.collection.k0_2?
                val fixedNodeStart = slot?.b ?: 0
                extraData = (nodeStart + fixedNodeStart)
            }

            var obj = currentGroup
            var objData: Int
            when {
                // If the group's record starts inside b (r(currentGroup) * 5 < b.size), the walk
                // begins at currentGroup. Otherwise it begins at dataAnchorMaxIndex, and the next
                // index is fetched ahead via E.
                writer.r(currentGroup) * 5 < writer.b.size -> {
                    objData = writer.s(currentGroup)
                }

                else -> {
                    val nextIndex = if (dataAnchorMaxIndex >= 0) {
                        writer.E(writer.b, dataAnchorMaxIndex)
                    } else {
                        dataAnchorMaxIndex
                    }
                    objData = writer.s(dataAnchorMaxIndex)
                    obj = dataAnchorMaxIndex
                    dataAnchorMaxIndex = nextIndex
                }
            }

            // Each step records s, data, O and the previous extraData, then moves to the
            // prefetched index. The loop stops once that index goes negative. Data comes from
            // t(obj) only when the 0x20000000 bit is set in the record's second int; otherwise
            // j1.m_2.a is used.
            while (obj >= 0) {
                val data = if ((writer.b[writer.r(obj) * 5 + 1] and 0x20000000) != 0) {
                    writer.t(obj)
                } else {
                    j1.m_2.a
                }
                result.e(objData, data, writer.O(obj), extraData)
                extraData = writer.b(obj)
                if (dataAnchorMaxIndex >= 0) {
                    val nextIndex = writer.E(writer.b, dataAnchorMaxIndex)
                    objData = writer.s(dataAnchorMaxIndex)
                    obj = dataAnchorMaxIndex
                    dataAnchorMaxIndex = nextIndex
                } else {
                    obj = dataAnchorMaxIndex
                }
            }
            return result.d
        }

        /**
         * Builds a caller for a raw Field. A container passing kn.d_2.l forces the instance path
         * when its outer container is neither an interface nor an annotation class. It also forces
         * that path when the descriptor is a q_2 whose E passes gn.g_2.d, since && binds tighter
         * than ||.
         */
        @JvmStatic
        fun k1_2.createFieldAccessor(
            boundReceiver: Boolean,
            field: Field
        ): zl.w_2<*> {
            val propertyDescriptor = this.w().r()
            val container = propertyDescriptor.m_3()

            var usesInstanceAccessor = false
            if (kn.d_2.l(container)) {
                val outerContainer = container.m_3()
                usesInstanceAccessor =
                    !kn.d_2.m(outerContainer, em.f_2.INTERFACE) && !kn.d_2.m(outerContainer, em.f_2.ANNOTATION_CLASS) ||
                        propertyDescriptor is q_2 && gn.g_2.d(propertyDescriptor.E)
            }

            // Static fields that do not need the instance path get static callers. Those with
            // e2_2.a_4 among their annotations take the u() checks; the rest always use variant 2
            // of zl.l or zl.p_2.
            if (!usesInstanceAccessor && Modifier.isStatic(field.modifiers)) {
                if (this.w().r().annotations.s(e2_2.a_4)) {
                    return if (boundReceiver) {
                        if (this.u()) {
                            zl.k_2(field, false)
                        } else {
                            zl.l(field, true, 1)
                        }
                    } else {
                        if (this.u()) {
                            zl.o_2(field, this.isReferenceType(), false)
                        } else {
                            zl.p_2(
                                field,
                                this.isReferenceType(),
                                true,
                                1
                            )
                        }
                    }
                } else {
                    return if (boundReceiver) {
                        zl.l(field, false, 2)
                    } else {
                        zl.p_2(
                            field,
                            this.isReferenceType(),
                            false,
                            2
                        )
                    }
                }
            }

            // Instance path: boundReceiver picks the zl.j_2 or zl.l family, otherwise the zl.n_2
            // or zl.p_2 family. When u() is true, the default argument is passed.
            return if (boundReceiver) {
                if (this.u()) {
                    zl.j_2(field, this.getDefaultArgument())
                } else {
                    zl.l(field, true, 0)
                }
            } else {
                if (this.u()) {
                    zl.n_2(field, this.isReferenceType(), this.getDefaultArgument())
                } else {
                    zl.p_2(field, this.isReferenceType(), true, 0)
                }
            }
        }

        /**
         * True when w0_2.e rejects the property's type; the result is handed on as a flag to the
         * unbound field callers.
         */
        @JvmStatic
        fun k1_2.isReferenceType(): Boolean {
            return !w0_2.e(this.w().r().type)
        }

        /**
         * Standard Poly1305: the first 16 key bytes form the multiplier r, in five 26-bit limbs,
         * and the last 16 bytes are the pad s added at the end. Arithmetic is done modulo 2^130 -
         * 5. An empty message skips the loop, so the tag equals s.
         */
        @JvmStatic
        fun ByteArray.poly1305Mac(message: ByteArray): ByteArray {
            require(this.size == 32) { "The key length in bytes must be 32." }
            // The reads at offsets 0, 3, 6, 9 and 12, shifted by 0, 2, 4, 6 and 8, line up with
            // 26-bit limb boundaries, and the masks also apply the Poly1305 clamping of r.
            var key0 = readLittleEndianInt(0, this) and 0x3FFFFFF // 26 bits
            var key1 = (readLittleEndianInt(3, this) ushr 2) and 0x3FFFF03 // 26 bits
            var key2 = (readLittleEndianInt(6, this) ushr 4) and 0x3FFC0FF // 26 bits
            var key3 = (readLittleEndianInt(9, this) ushr 6) and 0x3F03FFF // 26 bits
            var key4 = (readLittleEndianInt(12, this) ushr 8) and 0xFFFFF

            // 2^130 is congruent to 5 modulo the prime, so limb products that reach past 2^130 are
            // folded back by multiplying with 5; these are precomputed once per key.
            val r1 = key1 * 5
            val r2 = key2 * 5
            val r3 = key3 * 5
            val r4 = key4 * 5

            // Sixteen message bytes plus one slot for the 0x01 marker byte that follows them.
            val buffer = ByteArray(17)

            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L

            var offset = 0
            while (offset < message.size) {
                val len = minOf(16, message.size - offset)
                message.copyInto(buffer, 0, offset, offset + len)
                buffer[len] = 0x01
                if (len != 16) {
                    buffer.fill(0.toByte(), len + 1)
                }

                val buf0 = readLittleEndianInt(0, buffer)
                val buf1 = readLittleEndianInt(3, buffer)
                val buf2 = readLittleEndianInt(6, buffer)
                val buf3 = readLittleEndianInt(9, buffer)
                val buf4 = readLittleEndianInt(12, buffer)

                val bufExtra = buffer[16].toLong()

                // Limbs stay near 26 bits between blocks. Each product term stays below about
                // 2^58, so the five-term sums cannot overflow a Long.
                h0 += buf0 and 0x3FFFFFF
                h1 += (buf1 ushr 2) and 0x3FFFFFF
                h2 += (buf2 ushr 4) and 0x3FFFFFF
                h3 += (buf3 ushr 6) and 0x3FFFFFF
                h4 += bufExtra shl 24
                h4 += (buf4 ushr 8) and 0x3FFFFFF

                // Schoolbook multiply of h by r modulo the prime. Each d carries its high bits
                // into the next, and only the carry out of d4 wraps around.
                val d0 = h0 * key0 + h1 * r4 + h2 * r3 + h3 * r2 + h4 * r1
                val d1 = h0 * key1 + h1 * key0 + h2 * r4 + h3 * r3 + h4 * r2 + (d0 shr 26)
                val d2 = h0 * key2 + h1 * key1 + h2 * key0 + h3 * r4 + h4 * r3 + (d1 shr 26)
                val d3 = h0 * key3 + h1 * key2 + h2 * key1 + h3 * key0 + h4 * r4 + (d2 shr 26)
                val d4 = h0 * key4 + h1 * key3 + h2 * key2 + h3 * key1 + h4 * key0 + (d3 shr 26)

                h0 = d0 and 0x3FFFFFF
                h1 = d1 and 0x3FFFFFF
                h2 = d2 and 0x3FFFFFF
                h3 = d3 and 0x3FFFFFF
                h4 = d4 and 0x3FFFFFF

                // The carry out of d4 has weight 2^130, so it re-enters h0 multiplied by 5; one
                // more carry step keeps h0 within 26 bits.
                h0 += (d4 shr 26) * 5
                h1 += h0 shr 26
                h0 = h0 and 0x3FFFFFF

                offset += 16
            }

            // finalize - process the carry operations
            h2 += h1 shr 26
            h1 = h1 and 0x3FFFFFF
            h3 += h2 shr 26
            h2 = h2 and 0x3FFFFFF
            h4 += h3 shr 26
            h3 = h3 and 0x3FFFFFF
            h0 += 5 * (h4 shr 26)
            h4 = h4 and 0x3FFFFFF
            h1 += h0 shr 26
            h0 = h0 and 0x3FFFFFF

            // compute h + -p
            var g0 = h0 + 5
            var g1 = h1 + (g0 shr 26)
            g0 = g0 and 0x3FFFFFF
            var g2 = h2 + (g1 shr 26)
            g1 = g1 and 0x3FFFFFF
            var g3 = h3 + (g2 shr 26)
            g2 = g2 and 0x3FFFFFF
            // g equals h + 5 - 2^130, and subtracting 1 shl 26 from the top limb is the 2^130
            // term. g4 turns negative exactly when h is below the prime.
            var g4 = h4 + (g3 shr 26) - (1L shl 26)
            g3 = g3 and 0x3FFFFFF

            // select h if h < p, or h + -p if h >= p
            var mask = (g4 shr 63).inv()
            g0 = g0 and mask
            g1 = g1 and mask
            g2 = g2 and mask
            g3 = g3 and mask
            g4 = g4 and mask
            mask = mask.inv()
            h0 = (h0 and mask) or g0
            h1 = (h1 and mask) or g1
            h2 = (h2 and mask) or g2
            h3 = (h3 and mask) or g3
            h4 = (h4 and mask) or g4

            // h = h % (2^128)
            h0 = ((h0) or (h1 shl 26)) and 0xFFFFFFFFL
            h1 = ((h1 shr 6) or (h2 shl 20)) and 0xFFFFFFFFL
            h2 = ((h2 shr 12) or (h3 shl 14)) and 0xFFFFFFFFL
            h3 = ((h3 shr 18) or (h4 shl  8)) and 0xFFFFFFFFL

            // mac = (h + pad) % (2^128)
            var f = h0 + readLittleEndianInt(16, this)
            h0 = f and 0xFFFFFFFFL
            f = h1 + readLittleEndianInt(20, this) + (f shr 32)
            h1 = f and 0xFFFFFFFFL
            f = h2 + readLittleEndianInt(24, this) + (f shr 32)
            h2 = f and 0xFFFFFFFFL
            f = h3 + readLittleEndianInt(28, this) + (f shr 32)
            h3 = f and 0xFFFFFFFFL

            val mac = ByteArray(16)
            mac.writeLittleEndianInt(h0, 0)
            mac.writeLittleEndianInt(h1, 4)
            mac.writeLittleEndianInt(h2, 8)
            mac.writeLittleEndianInt(h3, 12)

            return mac
        }

        /**
         * A null value or an unlisted constant maps to p_2.a, the same result as PRIVATE.
         */
        @JvmStatic
        fun h1_2?.toDescriptorVisibility(): em.o_2 =
            when (this) {
                h1_2.PUBLIC -> p_2.e
                h1_2.PRIVATE -> p_2.a
                h1_2.PROTECTED -> p_2.c
                h1_2.INTERNAL -> p_2.d
                h1_2.PRIVATE_TO_THIS -> p_2.b
                h1_2.LOCAL -> p_2.f
                else -> p_2.a
            }

        /**
         * Depth-first search over group records in the index range [startIndex, endIndex).
         * groups[index * 5 + 3] is the span to skip, so siblings are visited in order, and the
         * search recurses into the range after a group when d(index) holds. A record matches when
         * j holds, the key i equals 206, p equals u_2.e, and slot 0 holds an f2_2 whose a is a
         * j1.p_2 with d equal to anchor. Returns null if nothing matches.
         */
        @JvmStatic
        fun l2_2.findIndexOfReference(
            anchor: j1.w_2,
            startIndex: Int,
            endIndex: Int
        ): Int? {
            val groups = b_3
            var index = startIndex
            while (index < endIndex) {
                val end = index + groups[index * 5 + 3]
                if (this.j(index) && this.i(index) == 206 && this.p(groups, index) == u_2.e) {
                    val ref = this.h(index, 0) as? f2_2
                    when (val referredAnchor = ref?.a) {
                        is j1.p_2 -> if (referredAnchor.d == anchor) {
                            return index
                        }
                    }
                }

                if (this.d(index)) {
                    val innerResult = findIndexOfReference(anchor, index + 1, end)
                    if (innerResult != null) return innerResult
                }

                index = end
            }
            return null
        }

        /**
         * Passes the n and r() of w() to sm.b.c and returns its value unchanged.
         */
        @JvmStatic
        fun k1_2.getDefaultArgument(): Any? {
            val signature = this.w()
            return sm.b.c(
                signature.n,
                signature.r()
            )
        }

        /**
         * The first lookup appends a Composer and one Int per started group of ten parameters:
         * three parameters give (p1, p2, p3, Composer, Int). The retry adds one more Int per
         * started group of 31: (p1, p2, p3, Composer, Int, Int). Both lookups failing throws
         * NoSuchMethodException.
         */
        @JvmStatic
        @Throws(NoSuchMethodException::class)
        fun findMethodWithDefaults(
            ownerClass: Class<*>,
            name: String,
            vararg parameterTypes: Class<*>
        ): MethodWithDefaults {
            val intClass = Integer.TYPE
            val lookupMaskCount = if (parameterTypes.size == 0) {
                1
            } else {
                ceil(parameterTypes.size / 10.0).toInt()
            }

            val declaredMethod: Method? = try {
                ownerClass.getDeclaredMethod(
                    name,
                    *parameterTypes,
                    androidx.compose.runtime.Composer::class.java,
                    *(0 until lookupMaskCount).map { intClass }.toTypedArray()
                )
            } catch (e: ReflectiveOperationException) {
                // retry with the trailing defaults ints appended
                val defaultsCount = ceil(parameterTypes.size / 31.0).toInt()
                try {
                    ownerClass.getDeclaredMethod(
                        name,
                        *parameterTypes,
                        androidx.compose.runtime.Composer::class.java,
                        *(0 until lookupMaskCount).map { intClass }.toTypedArray(),
                        *(0 until defaultsCount).map { intClass }.toTypedArray()
                    )
                } catch (e: ReflectiveOperationException) {
                    null
                }
            }

            if (declaredMethod == null) {
                throw NoSuchMethodException("${ownerClass.name}.$name")
            }

            val methodParameters = declaredMethod.parameterTypes
            // The last Composer parameter marks where the parameters end and the masks begin.
            // Without one, the layout records the whole parameter count and no masks.
            val markerIndex = methodParameters.indexOfLast {
                it == androidx.compose.runtime.Composer::class.java
            }

            val parameterInfo = if (markerIndex == -1) {
                DefaultsLayout(
                    false,
                    declaredMethod.parameterTypes.size,
                    0,
                    0
                )
            } else {
                val isStatic = Modifier.isStatic(declaredMethod.modifiers)
                // Instance methods count one extra slot when masks are sized. A static method with
                // markerIndex 3 gets 1 mask, so finalMarkerIndex is 5. A total of 5 then gives
                // offset 0, and a total of 6 gives offset ceil(3 / 31.0) = 1; both make
                // hasDefaultsArgument true.
                val maskCount = when (markerIndex) {
                    0 -> 1
                    else -> {
                        ceil((markerIndex + if (isStatic) 0 else 1) / 10.0).toInt()
                    }
                }
                val finalMarkerIndex = markerIndex + 1 + maskCount
                val initialParameterCount = declaredMethod.parameterTypes.size
                val hasDefaultsOffset = if (initialParameterCount == finalMarkerIndex) {
                    0
                } else {
                    ceil(markerIndex / 31.0).toInt()
                }
                val hasDefaultsArgument = initialParameterCount == finalMarkerIndex + hasDefaultsOffset
                DefaultsLayout(
                    hasDefaultsArgument,
                    markerIndex,
                    maskCount,
                    hasDefaultsOffset
                )
            }

            // Only a layout whose a is true is wrapped. Otherwise the !! on the return throws a
            // NullPointerException instead of returning.
            val defaultConstructor = if (parameterInfo.a) {
                MethodWithDefaults(declaredMethod, parameterInfo)
            } else {
                null
            }
            return defaultConstructor!!
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: Future<*>): Any? {
            if (!future.isDone) {
                throw IllegalStateException(a.a_2.F("Future was expected to be done: %s", future))
            }
            var interrupted = false
            while (true) {
                val value: Any?
                try {
                    value = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return value
            }
        }

        /**
         * Reads four bytes starting at index, low byte first, and returns them as an unsigned
         * value from 0 to 4294967295. index + 3 must lie inside the array.
         */
        @JvmStatic
        fun readLittleEndianInt(index: Int, bytes: ByteArray): Long {
            return (((bytes[index].toInt() and 0xFF) or ((bytes[index + 1].toInt() and 0xFF) shl 8) or ((bytes[index + 2].toInt() and 0xFF) shl 16) or ((bytes[index + 3].toInt() and 0xFF) shl 24)).toLong() and 0xFFFFFFFFL)
        }

        /**
         * A null value uses branch -1. Branches 2, 3 and 4 of the switch map keep their number,
         * and every other branch gives 1.
         */
        @JvmStatic
        fun c0_2?.mapKindToCode(): Int {
            val branch = if (this == null) -1 else un.w_2.`$SwitchMap$cn$c0_2`[this.ordinal]
            return when (branch) {
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }

        /**
         * Writes the low four bytes of value, low byte first; higher bits are ignored. offset + 3
         * must lie inside the array.
         */
        @JvmStatic
        fun ByteArray.writeLittleEndianInt(value: Long, offset: Int) {
            var value = value
            for (i in 0 until 4) {
                this[offset + i] = (value and 0xFF).toByte()
                value = value shr 8
            }
        }

        // Converts both packed int halves to floats and packs their raw bits the same way.
        @JvmStatic
        fun convertPackedIntsToFloats(packed: Long): Long {
            // Each half goes through Int to Float, so values beyond 2^24 in magnitude may round.
            // packInts(1, 2) becomes the bits of 1.0f on top and of 2.0f below.
            val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Walks from group up through its ancestors via q until a negative parent ends the loop.
         * Each entry receives the anchor of the previously visited group as extraData, and the
         * first entry receives storage. Data comes from p when k holds, otherwise from j1.m_2.a.
         */
        @JvmStatic
        fun collectReaderEntries(reader: l2_2, group: Int, storage: Int?): ArrayList<*> {
            var extraData: Any? = storage
            val result = j_2(reader)
            var current = group
            var parent = reader.q(current)
            var anchor = reader.a(current)
            while (current >= 0) {
                val data = if (reader.k(current)) reader.p(reader.b_3, current) else j1.m_2.a
                result.e(reader.i(current), data, reader.a.o(current), extraData)
                if (parent >= 0) {
                    val parentAnchor = reader.a(parent)
                    val grandParent = reader.q(parent)
                    val previousAnchor = anchor
                    anchor = parentAnchor
                    current = parent
                    parent = grandParent
                    extraData = previousAnchor
                } else {
                    current = parent
                    extraData = anchor
                }
            }
            return result.d
        }

        // Maps an ordinal 0..2 to its 1-based code; anything else maps to 1.
        @JvmStatic
        fun codeForOrdinal(ordinal: Int): Int {
            // Each code c matches ordinal c - 1, so ordinal 1 gives 2 and ordinals -1 or 3 fall
            // through to 1.
            val codes = intArrayOf(1, 2, 3)
            for (code in codes) {
                if (code - 1 == ordinal) {
                    return code
                }
            }
            return 1
        }
    }

    /**
     * Returns null by default; subclasses may override it to supply text.
     */
    open fun primaryText(): String? = null

    open fun secondaryText(): String? = null
}
