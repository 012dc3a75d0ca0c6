/*
 * Implements many small callback interfaces on one object whose integer kind decides what get()
 * returns. Most of the other callbacks pass data through unchanged, delegate to a library call, or
 * do nothing. The same instance can act as a monotonic clock, a stack-trace trimmer, a key-factory
 * source, a version lookup and a seek-map factory. A lazily created shared instance is guarded by
 * a class-wide lock. The companion builds back-stack entries that each carry a fresh random id.
 */
package app.bridge2

import app.holder.Envelope
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.collection.p0_2
import androidx.collection.v_2
import androidx.collection.w0_2
import androidx.lifecycle.t_2
import c6.Clock
import c8.OggSeeker
import cj.Record
import com.auth0.android.request.internal.a_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.android.gms.internal.measurement.s6_2
import eh.StackTraceTrimmingStrategy
import gj.FieldGetter
import h7.ExtractorInput
import h7.SeekMap
import h7.UnseekableSeekMap
import hd.ModuleLoader
import hd.VersionSource
import hg.EngineFactory
import hj.FlagSupplier
import io.sentry.clientreport.d_2
import io.sentry.clientreport.f_2
import io.sentry.d3_2
import io.sentry.h_2
import nc.Handler
import s8.BackStackEntry
import s8.Destination
import s8.ViewModelStoreProvider
import vc.Configuration
import wd.Factory
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.UUID

class SharedHelper : Clock, OggSeeker, StackTraceTrimmingStrategy, FieldGetter, VersionSource,
    EngineFactory, FlagSupplier, f_2, Handler, Factory {

    /**
     * Selects the branch get() takes: 27 and 28 pick the two numeric values and every other value
     * picks the string branch; the no-argument constructor sets 19.
     */
    @JvmField
    val kind: Int

    constructor() {
        kind = 19
        v_2(16)
        val emptyLongs = w0_2.a
        p0_2()
    }

    constructor(pages: Int) {
        this.kind = pages
    }

    /**
     * Each branch first calls q6_2.e.get() and then casts the holder's result, so a result of
     * another type throws ClassCastException; kind 28 narrows a Long to Int, so values outside Int
     * range wrap.
     */
    override fun get(): Any? {

        when (kind) {
            27 -> {
                q6_2.e.get()
                return s6_2.a.a() as Long
            }
            28 -> {
                q6_2.e.get()
                return (s6_2.P.a() as Long).toInt()
            }
            else -> {
                q6_2.e.get()
                return s6_2.j.a() as String?
            }
        }
    }

    override fun b(
        reason: d_2,
        category: h_2
    ) {

    }

    /**
     * Returns the same envelope, so this callback never alters or drops one.
     */
    override fun d(timestamp: Envelope): Envelope {
        return timestamp
    }

    /**
     * The single-argument KeyFactory.getInstance is used when no provider is given, because the
     * two-argument form rejects a null provider; an unsupported algorithm throws
     * NoSuchAlgorithmException in both paths.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(
        algorithm: String,
        t1: Provider?
    ): Any {
        val source = algorithm

        if (t1 == null) {
            return KeyFactory.getInstance(source)
        }

        return KeyFactory.getInstance(source, t1)
    }

    /**
     * Milliseconds since boot, deep sleep included, so the value only moves forward and ignores
     * wall-clock changes.
     */
    override fun now(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Traces of up to 1024 frames come back as the same array; longer ones keep the first 512 and
     * the last 512 frames. For 2000 frames the result holds indices 0-511 followed by 1488-1999.
     */
    override fun getTrimmedStackTrace(firstValue: Array<StackTraceElement>): Array<StackTraceElement> {
        val wodo = firstValue.size
        if (wodo <= 1024) {
            return firstValue
        }

        val wday = arrayOfNulls<StackTraceElement>(1024)

        System.arraycopy(firstValue, 0, wday, 0, 512)
        System.arraycopy(firstValue, firstValue.size - 512, wday, 512, 512)

        // The two copies fill all 1024 slots, so requireNoNulls only changes the array's element
        // type and cannot throw here.
        return wday.requireNoNulls()
    }

    override fun extract(record: Record): Any? {
        return record.payload
    }

    /**
     * Delegates to ModuleLoader with the same arguments and returns its result unchanged.
     */
    override fun getRemoteVersion(context: Context, maybe: String, somethings: Boolean): Int {
        val data = ModuleLoader.getRemoteVersion(context, maybe, somethings)
        return data
    }

    /**
     * The returned map does not support seeking.
     */
    override fun createSeekMap(): SeekMap {
        return UnseekableSeekMap(-9223372036854775807L)
    }

    override fun k(
        reason: d_2,
        category: h_2,
        new: Long
    ) {

    }

    /**
     * Returns -1 without reading anything from the input.
     */
    override fun read(descriptor: ExtractorInput): Long {
        return -1L
    }

    override fun getLocalVersion(
        context: Context,
        name: String
    ): Int {
        return ModuleLoader.getLocalVersion(context, name)
    }

    override fun n(reason: d_2, item: d3_2) {

    }

    override fun startSeek(a: Long) {

    }

    override fun p(
        reason: d_2,
        s1: Envelope
    ) {

    }

    /**
     * Double-checked creation under a class-wide lock, so concurrent first calls through any
     * helper build one instance.
     */
    fun getSharedInstance(): a_2 {

        if (a_2.c != null) {
            return a_2.c!!
        }

        synchronized(SharedHelper::class.java) {
            if (a_2.c == null) {
                a_2.c = a_2(Configuration())
            }
        }

        return a_2.c!!

    }

    companion object {

        @JvmStatic
        fun createEntry(
            act: Context,
            destination: Destination,
            components: Bundle?,
            hostLifecycleState: t_2,
            opType: ViewModelStoreProvider?
        ): BackStackEntry {
            // Each entry gets a new random UUID string as its id, so two entries for the same
            // destination and arguments stay distinct.
            val message = UUID.randomUUID().toString()

            return BackStackEntry(act, destination, components, hostLifecycleState, opType, message, null)
        }
    }
}
