/*
 * Routes many unrelated callbacks through one class. The constructors store a `kind` code and
 * build a matching object in `target`, and most methods cast `target` to the type they need, so
 * calling a method on an instance built for a different kind fails with ClassCastException. The
 * consent methods keep an EnumMap from CMPConsent to ConsentSource; toString writes it out in the
 * same format that parse reads back. The label methods read strings from a Resources target, and
 * buildTrackLabel builds its result from buildRoleLabel, buildLanguageLabel and joinNonEmpty. The
 * four handleEbml methods receive parsed elements one at a time and update a MatroskaExtractor's
 * state. handleEbmlSegment resets the state for track entries, cue points and block groups, and
 * the other three fill that state in.
 */
package app.dispatch2

import android.app.Service
import android.content.res.Resources
import android.media.MediaCodec
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.collection.d0_2
import androidx.room.w_2
import androidx.viewpager2.widget.ViewPager2

import ca.bririlor.myhealthrecords.R

import com.airbnb.epoxy.o_2
import com.google.android.gms.internal.measurement.i4_2

import accessibility.ViewCommand

import analytics.EventReceiver

import arrays.ArrayCopies

import cache.BoundedCache

import checks.Checks

import codec.BufferEnqueuer

import connector.AnalyticsConnectorImpl

import core.EmptyData

import crash.CrashController
import crash.TaskAwait
import crash.UncaughtExceptionTask

import crypto.CryptoInfo

import declarations.ClassDescriptor
import declarations.ConstructorDescriptor
import declarations.ModuleDescriptor
import declarations.PackageViewDescriptor
import declarations.PropertyDescriptor
import declarations.PropertyGetterDescriptor
import declarations.PropertySetterDescriptor
import declarations.ReceiverParameterDescriptor
import declarations.ScriptDescriptor
import declarations.TypeAliasDescriptor
import declarations.TypeParameterDescriptor
import declarations.ValueParameterDescriptor

import descriptors.DescriptorVisitor
import descriptors.FragmentLookup
import descriptors.FunctionDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.PackageFragmentProvider

import deserialization.DeserializedPackageFragment

import emojitext.EmojiEditableFactory
import emojitext.EmojiTextWatcher

import enums.IntEnums

import errors.Exceptions

import extractor.CryptoData
import extractor.ExtractorInput
import extractor.UnseekableSeekMap

import finder.ClassData
import finder.ClassDataFinder

import fling.FlingSpec

import geometry.DensityProvider
import geometry.VelocityPacking

import hooks.Component

import jsonbind.TypeAdapterHost

import jsonread.Composer

import kreflect.ContextPropertyImpl
import kreflect.DeclarationContainerImpl
import kreflect.FunctionImpl
import kreflect.MutableContextPropertyImpl
import kreflect.MutableProperty0Impl
import kreflect.MutableProperty1Impl
import kreflect.MutableProperty2Impl
import kreflect.Property0Impl
import kreflect.Property1Impl
import kreflect.Property2Impl

import logging.LogSource

import matroska.MatroskaExtractor
import matroska.TrackInfo

import measurement.CMPConsent
import measurement.ConsentSource
import measurement.LevelSwitchMap
import measurement.MeasurementRuntime
import measurement.MeasurementService
import measurement.Monitor

import media.ColorCodes
import media.MimeTypes
import media.ParserException
import media.Session
import media.TrackGroup

import mediasource.ContinuousLoader
import mediasource.LoaderCallback
import mediasource.TrackGroupArray

import mediautil.PackageChecker

import names.ClassId

import pager.PageAccessibilityProvider

import period.MultiTrackPeriod

import reflecterrors.ReflectionInternalError

import reflection.InstanceConstructor

import requests.RequestSender

import scrolling.FrictionDefaults

import settings.SettingsProvider

import sizing.Capacities

import app.data.store.ComposerUpdater
import app.data.store.State2

import statefactory.Modifier2
import statefactory.TierBase

import tracking.VelocityEvaluator

import velocity.Velocities

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern

/**
 * kind is read only by the secondary constructors and toString, while target is a public var that
 * any caller may replace. Replacing target changes which methods can run without a
 * ClassCastException.
 */
open class Dispatcher(val kind: Int, var target: Any?) :
    Component,
    LoaderCallback,
    EventReceiver,
    ClassDataFinder,
    BufferEnqueuer,
    InstanceConstructor,
    ViewCommand,
    DescriptorVisitor {

    /**
     * Only kinds 10 and 16 get a target here, an o_2 or an empty consent map. Any other kind
     * leaves target null, and every method that casts it will then fail.
     */
    constructor(kind: Int, flag: Byte) : this(kind, null) {
        when (kind) {
            10 -> target = o_2()
            16 -> target = EnumMap<CMPConsent, ConsentSource>(CMPConsent::class.java)
        }
    }

    /**
     * The entries are copied into a fresh EnumMap, so later changes to the caller's map and to
     * this instance's map stay separate. Kind 16 also makes toString produce the consent string.
     */
    constructor(map: EnumMap<CMPConsent, ConsentSource>) : this(16, null) {
        val copy = EnumMap<CMPConsent, ConsentSource>(CMPConsent::class.java)
        target = copy
        copy.putAll(map)
    }

    /**
     * Kind 26 stores a FlingSpec as target. The spec uses the shared default friction and a
     * coefficient derived from the device density.
     */
    constructor(density: DensityProvider) : this(26, null) {
        val friction = FrictionDefaults.friction
        val spec = FlingSpec(0)
        spec.friction = friction
        // The coefficient is the density times a fixed product of constants. For density 2.0 it is
        // 2.0 × 386.0878 × 160 × 0.84 ≈ 103,780.
        spec.physicalCoefficient = density.getDensity() * 386.0878f * 160.0f * 0.84f
        target = spec
    }

    /**
     * Kind 13 stores a w_2 as target. Its e field keeps the requested size, and its f field holds
     * the BoundedCache that getCachedPattern reads and writes while holding the w_2's lock.
     */
    constructor(cacheSize: Int) : this(13, null) {
        val holder = w_2(15, 0.toShort())
        holder.e = cacheSize
        holder.f = BoundedCache(holder, Capacities.compute(cacheSize, 4, 3, 1), 1)
        target = holder
    }

    /**
     * Kind 2 keeps the Resources as target. buildTrackLabel, buildRoleLabel and joinNonEmpty all
     * cast to it, so the label methods work only on instances built by this constructor.
     */
    constructor(resources: Resources) : this(2, resources)

    /**
     * Kind 11 attaches an EmojiTextWatcher to the field and replaces the field's editable factory
     * with the shared one. The field and the watcher are also kept on the i4_2 that becomes
     * target.
     */
    constructor(editText: EditText) : this(11, null) {
        val helper = i4_2()
        helper.d = editText
        val watcher = EmojiTextWatcher(editText)
        helper.e = watcher
        editText.addTextChangedListener(watcher)
        // The shared editable factory is created once, double-checked under its lock.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // The class is looked up without being initialized. Any failure is
                        // swallowed, so the factory is still published and watcherClass keeps
                        // whatever value it had before.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    // The instance is assigned only after the lookup and while the lock is held. A
                    // second thread waiting on the lock therefore sees it as set and does not
                    // repeat the lookup.
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Every EditText passed to this constructor ends up sharing this single factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance)
        target = helper
    }

    /**
     * Kind 21 copies the values, so later writes to the caller's array do not show up in the list.
     * The copy is then appended to a new d0_2. A null array gives an empty d0_2 created with 16.
     */
    constructor(values: LongArray?) : this(21, null) {
        val list: d0_2
        if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            list = d0_2(copy.size)
            val start = list.b
            // A negative count is rejected. The extra throw ends the branch even if the helper
            // were to return normally.
            if (start < 0) {
                Exceptions.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val required = copy.size + start
                val content = list.a
                // The backing array grows to the larger of the needed length and 1.5 times its
                // current length. For example, 4 slots needing 10 become 10, and 8 slots needing
                // 10 become 12.
                if (content.size < required) {
                    list.a = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                }
                val array = list.a
                val size = list.b
                if (start != size) {
                    ArrayCopies.copyInto(array, array, copy.size + start, start, size)
                }
                // The new values are copied in starting at the old count, and then the count grows
                // by their number, so they keep their original order.
                ArrayCopies.copyInto(copy, array, start, 0, copy.size)
                list.b += copy.size
            }
        } else {
            list = d0_2(16)
        }
        target = list
    }

    /**
     * Builds a reflective property object for the declaration container held in target. The class
     * chosen depends on whether the property is a var and on its receivers. Context receivers take
     * precedence; otherwise dispatch and extension receivers are counted. For example, a var with
     * both a dispatch and an extension receiver becomes MutableProperty2Impl.
     */
    override fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any? {
        // data must be null or an EmptyData, because anything else fails the cast before any work
        // is done.
        data as EmptyData?
        val methodSignature = target as DeclarationContainerImpl

        // -1 marks a property with context receivers, otherwise the number of receivers.
        val receiverCount = if (descriptor.getContextReceiverParameters().isNotEmpty()) {
            -1
        } else {
            (if (descriptor.dispatchReceiver != null) 1 else 0) +
                (if (descriptor.extensionReceiver != null) 1 else 0)
        }

        if (descriptor.isVar) {
            when (receiverCount) {
                -1 -> return MutableContextPropertyImpl(methodSignature, descriptor)
                0 -> return MutableProperty0Impl(methodSignature, descriptor)
                1 -> return MutableProperty1Impl(methodSignature, descriptor)
                2 -> return MutableProperty2Impl(methodSignature, descriptor)
            }
        } else {
            when (receiverCount) {
                -1 -> return ContextPropertyImpl(methodSignature, descriptor)
                0 -> return Property0Impl(methodSignature, descriptor)
                1 -> return Property1Impl(methodSignature, descriptor)
                2 -> return Property2Impl(methodSignature, descriptor)
            }
        }
        throw ReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * Every bundle received is forwarded to the connector's logEvent together with two fixed
     * string arguments.
     */
    override fun onEvent(bundle: Bundle) {
        val analyticsListener = target as AnalyticsConnectorImpl

        analyticsListener.logEvent(
            "clx",
            "_ae",
            bundle
        )
    }

    /**
     * Creates a new object through the no-argument Constructor held in target.
     */
    override fun construct(): Any {
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke $constructor with no args", e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke $constructor with no args", e.targetException
            )
        } catch (e: IllegalAccessException) {
            // An access failure is treated as impossible and raised as AssertionError, which
            // callers that catch only Exception will not intercept.
            throw AssertionError(e)
        }
    }

    /**
     * Constructors, getters and setters are all FunctionDescriptors here, so each is handled like
     * a plain function and gets a FunctionImpl.
     */
    override fun visitConstructor(
        descriptor: ConstructorDescriptor,
        data: Any?
    ): Any? = visitFunction(descriptor, data)

    /**
     * Package views, receiver parameters, scripts, classes, modules, type aliases, and type and
     * value parameters all yield null. This visitor produces objects only for functions and
     * properties.
     */
    override fun visitPackageView(
        descriptor: PackageViewDescriptor,
        data: Any?
    ): Any? = null

    override fun visitFunction(
        descriptor: FunctionDescriptor,
        data: Any?
    ): Any? {
        // As in visitProperty, data must be null or EmptyData, and target must be a
        // DeclarationContainerImpl.
        data as EmptyData?
        val methodSignature = target as DeclarationContainerImpl
        return FunctionImpl(methodSignature, descriptor)
    }

    override fun visitReceiverParameter(
        descriptor: ReceiverParameterDescriptor,
        data: Any?
    ): Any? = null

    override fun visitPropertyGetter(
        descriptor: PropertyGetterDescriptor,
        data: Any?
    ): Any? = visitFunction(descriptor, data)

    override fun visitScript(
        descriptor: ScriptDescriptor,
        data: Any?
    ): Any? = null

    override fun visitPropertySetter(
        descriptor: PropertySetterDescriptor,
        data: Any?
    ): Any? = visitFunction(descriptor, data)

    override fun visitClass(
        descriptor: ClassDescriptor,
        data: Any?
    ): Any? = null

    override fun visitModule(
        descriptor: ModuleDescriptor,
        data: Any?
    ): Any? = null

    override fun visitTypeAlias(
        descriptor: TypeAliasDescriptor,
        data: Any?
    ): Any? = null

    override fun visitTypeParameter(
        descriptor: TypeParameterDescriptor,
        data: Any?
    ): Any? = null

    override fun visitValueParameter(
        descriptor: ValueParameterDescriptor,
        data: Any?
    ): Any? = null

    /**
     * Asks the provider held in target for every package fragment of the class's package. The
     * first deserialized fragment that knows the class wins, and null means none did. The
     * provider's result must be an ArrayList, or the cast fails.
     */
    override fun findClassData(
        classId: ClassId
    ): ClassData? {
        val packageFiles = FragmentLookup.fragmentsOf(
            target as PackageFragmentProvider,
            classId.packageFqName
        ) as ArrayList<PackageFragmentDescriptor>

        // Ask each deserialized fragment of the package for the class.
        for (file in packageFiles) {
            // Fragments of other types have no class data finder to ask and are passed over.
            if (file is DeserializedPackageFragment) {
                val facade = file.classDataFinder.findClassData(classId)

                if (facade != null) {
                    return facade
                }
            }
        }
        return null
    }

    override fun waitUntilIdle() {
    }

    /**
     * Moves the host pager to one past the current item of the view passed in. Only the host's t
     * decides whether the move happens, and the action reports true either way.
     */
    override fun perform(
        view: View
    ): Boolean {
        val recyclerView = view as ViewPager2

        val methodSignature = target as PageAccessibilityProvider

        val nextItem = recyclerView.currentItem + 1
        val pager = methodSignature.host as ViewPager2
        if (pager.t) {
            pager.b(nextItem)
        }

        return true
    }

    /**
     * The loader argument is not consulted. The period reports itself to its own callback, so a
     * request from any child reaches the callback as a request from the whole period.
     */
    override fun onContinueLoadingRequested(
        loader: ContinuousLoader
    ) {
        val methodSignature = target as MultiTrackPeriod

        methodSignature.callback.onContinueLoadingRequested(methodSignature)
    }

    override fun setParameters(
        bundle: Bundle
    ) {
        val mediaCodec = target as MediaCodec

        mediaCodec.setParameters(bundle)
    }

    /**
     * The buffer is always queued from offset 0. The framework CryptoInfo carried by the sample
     * describes how the buffer is encrypted.
     */
    override fun queueSecureInputBuffer(
        index: Int,
        sample: CryptoInfo,
        position: Long,
        flags: Int
    ) {
        val mediaCodec = target as MediaCodec
        mediaCodec.queueSecureInputBuffer(
            index,
            0,
            sample.frameworkCryptoInfo,
            position,
            flags
        )
    }

    /**
     * MediaCodec.queueInputBuffer takes the offset, size, time and flags in that order. The
     * interface's flags and time are swapped into that order here, with a fixed offset of 0.
     */
    override fun queueInputBuffer(
        index: Int,
        size: Int,
        flags: Int,
        presentationTimeUs: Long
    ) {
        (target as MediaCodec).queueInputBuffer(
            index,
            0,
            size,
            presentationTimeUs,
            flags
        )
    }

    /**
     * start, flush and shutdown do nothing, because buffers go straight to the codec and no local
     * state exists to prepare or clear.
     */
    override fun start() {
    }

    override fun flush() {
    }

    override fun shutdown() {
    }

    /**
     * For kind 16, writes "1" followed by one code character per consent type in enum order. Types
     * with no entry use UNSET's code, so the result is always one character longer than the number
     * of types, which is the length parse needs. Other kinds fall back to Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            16 -> {
                // "1" followed by one source code per consent type.
                val states = StringBuilder("1")
                for (type in CMPConsent.values()) {
                    val stateEnum = target as EnumMap<*, *>
                    val rawState = stateEnum[type]

                    val state = rawState as ConsentSource? ?: ConsentSource.UNSET
                    states.append(state.code)
                }
                states.toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Replaces any earlier entry for the consent. Both -20 and 0 record API, and any unlisted code
     * records UNSET; for example, putFromCode(t, 5) stores UNSET for t.
     */
    fun putFromCode(consent: CMPConsent, code: Int) {
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<CMPConsent, ConsentSource>)[consent] = source
    }

    /**
     * Works only on a consent-map target of kind 16; any other target fails the cast.
     */
    fun put(consent: CMPConsent, source: ConsentSource) {
        (target as EnumMap<CMPConsent, ConsentSource>)[consent] = source
    }

    /**
     * Gets the runtime for the Service held in target and makes sure its monitor is initialized
     * before returning it.
     */
    fun getMonitor(): Monitor {
        val monitor = MeasurementRuntime.getInstance(target as Service, null, null).monitor
        MeasurementRuntime.ensureInitialized(monitor)
        return monitor
    }

    /**
     * The level is turned into an ordinal and looked up in LevelSwitchMap.table. Table values 2
     * and 3 split by side: serviceSide wins, then clientSide false picks the remote channel, and
     * otherwise the plain one is used. For example, value 3 with both flags false logs to
     * remoteWarning. Unlisted values go to debug.
     */
    fun logAtLevel(
        level: Int,
        message: String,
        args: List<*>,
        serviceSide: Boolean,
        clientSide: Boolean
    ) {
        val logSource: LogSource = target as MeasurementService
        val channel = when (LevelSwitchMap.table[IntEnums.ordinalOf(level)]) {
            1 -> logSource.getMonitor().info
            2 -> if (serviceSide) {
                logSource.getMonitor().serviceError
            } else if (!clientSide) {
                logSource.getMonitor().remoteError
            } else {
                logSource.getMonitor().error
            }

            3 -> if (serviceSide) {
                logSource.getMonitor().serviceWarning
            } else if (!clientSide) {
                logSource.getMonitor().remoteWarning
            } else {
                logSource.getMonitor().warning
            }

            4 -> logSource.getMonitor().verbose
            else -> logSource.getMonitor().debug
        }
        // One to three arguments are passed through. With none, or more than three, only the
        // message is logged and the arguments are dropped. withThree takes the message first,
        // while withOne and withTwo take it last.
        when (args.size) {
            1 -> channel.withOne(args[0], message)
            2 -> channel.withTwo(args[0], args[1], message)
            3 -> channel.withThree(message, args[0], args[1], args[2])
            else -> channel.message(message)
        }
    }

    /**
     * Evaluates each component of a packed x/y velocity with its own evaluator from the o_2
     * target, then combines the two results with Velocities.resolve.
     */
    fun maxVelocity(preferredOption: Long): Long {
        val maximumVelocityOption = target as o_2

        // Both components must be strictly positive. Zero, negative values and NaN all fail,
        // because the test negates a greater-than-zero comparison instead of checking for at most
        // zero.
        if (!(VelocityPacking.unpackX(preferredOption) > 0.0f) || !(VelocityPacking.unpackY(preferredOption) > 0.0f)) {
            Checks.fail("maximumVelocity should be a positive value. You specified=" + VelocityPacking.format(preferredOption))
        }

        val maxAbsVelocityX = maximumVelocityOption.e as VelocityEvaluator

        val maxAbsVelocityY = maximumVelocityOption.f as VelocityEvaluator

        return Velocities.resolve(
            maxAbsVelocityX.evaluate(VelocityPacking.unpackX(preferredOption)),
            maxAbsVelocityY.evaluate(VelocityPacking.unpackY(preferredOption))
        )
    }

    /**
     * Passes the source and the requested type unchanged to the host's delegate and returns
     * whatever it produces.
     */
    fun fromJson(source: Composer, type: Type): Any? {
        val host = target as TypeAdapterHost

        return host.delegate.deserialize(
            source,
            type
        )
    }

    /**
     * If exactly one request is already pending, returns a TierBase built with true and queues
     * nothing. Otherwise it creates a state from false, queues a Modifier2 that pairs that state
     * with this instance, and returns the same state.
     */
    fun requestPermission(): State2 {
        val requestQueue = RequestSender.getInstance()
        val requestSize = requestQueue.getPendingCount()
        if (requestSize == 1) {
            return TierBase(true)
        }
        val state = ComposerUpdater.immediate(false)
        val data = Modifier2(state, this)
        requestQueue.enqueue(data)
        return state
    }

    /**
     * Returns the compiled [pattern], compiling and caching it on a miss.
     */
    fun getCachedPattern(pattern: String): Pattern {
        val db = target as w_2
        // The w_2 held in target is the lock for both reading and writing the cache, so every
        // cache access goes through it.
        synchronized(db) {
            val cachedPattern = db.f
            val cacheMapper = cachedPattern as BoundedCache<String, Pattern>
            val cached = cacheMapper.get(pattern)
            if (cached != null) {
                return cached
            }
        }

        // Compiled outside the lock; a concurrent duplicate compile is harmless.
        val compiled = Pattern.compile(pattern)
        // If two threads compile the same pattern, the later put overwrites the earlier one, and
        // each caller still returns the Pattern it compiled itself.
        synchronized(db) {
            val cachedPattern = db.f
            val cacheMapper = cachedPattern as BoundedCache<String, Pattern>
            cacheMapper.put(pattern, compiled)
        }
        return compiled
    }

    /**
     * A user-facing label for the track described by [format].
     */
    fun buildTrackLabel(format: Session): String {
        val resources = target as Resources
        val sampleMimeType = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs

        // Track type: 2 video, 1 audio, -1 unknown; inferred from codecs and dimensions
        // when the sample MIME type does not tell.
        var trackType = MimeTypes.getTrackType(sampleMimeType)
        // For example, no MIME type, no codecs and width 1280 gives video. Width and height -1
        // with channelCount 2 gives audio. If width, height, channelCount and sampleRate are all
        // -1, the type stays unknown.
        if (trackType == -1) {
            var videoMimeType: String? = null
            if (codecs != null) {
                // Video codecs are searched first, so a codecs list holding both a video and an
                // audio codec makes the track video.
                for (codec in PackageChecker.splitCodecs(codecs)) {
                    val mimeType = MimeTypes.getMediaMimeType(codec)
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoMimeType = mimeType
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    for (codec in PackageChecker.splitCodecs(codecs)) {
                        val mimeType = MimeTypes.getMediaMimeType(codec)
                        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                            audioMimeType = mimeType
                            break
                        }
                    }
                }
                trackType = if (audioMimeType == null) {
                    // Knowing either dimension is enough to treat the track as video, even when
                    // channelCount or sampleRate is also set.
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }

        return when (trackType) {
            // The video label is the role, then the resolution only when both dimensions are
            // known, then the bitrate in megabits. For example, 2,500,000 becomes 2.5. Missing
            // parts are empty strings, and joinNonEmpty drops them.
            2 -> joinNonEmpty(
                buildRoleLabel(format),
                if (width != -1 && height != -1) resources.getString(
                    R.string.exo_track_resolution,
                    width,
                    height
                )
                else "",
                if (bitrate != -1) resources.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1_000_000f
                )
                else ""
            )

            1 -> joinNonEmpty(
                buildLanguageLabel(format),
                if (channelCount != -1 && channelCount >= 1) when (channelCount) {
                    1 -> R.string.exo_track_mono
                    2 -> R.string.exo_track_stereo
                    6, 7 -> R.string.exo_track_surround_5_point_1
                    8 -> R.string.exo_track_surround_7_point_1
                    else -> R.string.exo_track_surround
                }.let { resources.getString(it) }
                else "",
                if (bitrate != -1) resources.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1_000_000f
                )
                else ""
            )

            else -> buildLanguageLabel(format)
        }.run {
            // If every part was empty, the raw language code is shown through the unknown-name
            // string when it has any character above a space. Otherwise the generic unknown string
            // is returned.
            val language = format.language
            when {
                isNotEmpty() -> this
                language != null && language.trim { it <= ' ' }.isNotEmpty() -> resources.getString(
                    R.string.exo_track_unknown_name,
                    language
                )

                else -> resources.getString(R.string.exo_track_unknown)
            }
        }
    }

    /**
     * Builds the language's display name in the display locale, capitalized, and joins it with the
     * role labels. A null, empty or "und" language contributes nothing. If the join is empty, the
     * format's own label is returned instead.
     */
    fun buildLanguageLabel(format: Session): String {
        val language = format.language
        val label = format.label
        var displayName: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                // Capitalize the first code point.
                try {
                    // offsetByCodePoints keeps a surrogate pair together, so a supplementary first
                    // character is uppercased as one unit. For example, "español" becomes
                    // "Español".
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                        displayName.substring(offset)
                } catch (ignored: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val joined = joinNonEmpty(displayName, buildRoleLabel(format))
        return if (TextUtils.isEmpty(joined)) {
            // TextUtils.isEmpty treats null as empty, so a null label yields the empty string
            // rather than null.
            if (TextUtils.isEmpty(label)) "" else label
        } else {
            joined
        }
    }

    /**
     * Collects role names from the roleFlags bits in a fixed order: alternate, supplementary,
     * commentary, then closed captions. For example, roleFlags 6 gives alternate and supplementary
     * joined by the list format, and 0x40 or 0x400 alone gives only closed captions.
     */
    fun buildRoleLabel(format: Session): String {
        val resources = target as Resources
        val roleFlags = format.roleFlags

        var labels = ""
        if (roleFlags and 2 != 0) {
            labels = resources.getString(R.string.exo_track_role_alternate)
        }

        if (roleFlags and 4 != 0) {
            labels = joinNonEmpty(
                labels,
                resources.getString(R.string.exo_track_role_supplementary)
            )
        }

        if (roleFlags and 8 != 0) {
            labels = joinNonEmpty(
                labels,
                resources.getString(R.string.exo_track_role_commentary)
            )
        }

        if (roleFlags and 0x440 != 0) {
            return joinNonEmpty(
                labels,
                resources.getString(R.string.exo_track_role_closed_captions)
            )
        }

        return labels
    }

    /**
     * Skips empty items and folds the rest pairwise through the exo_item_list format, so a, b, c
     * become format(format(a, b), c). A single non-empty item comes back unformatted, and no
     * non-empty items give the empty string.
     */
    fun joinNonEmpty(vararg items: String): String {
        var string = ""
        for (item in items) {
            if (item.isNotEmpty()) {
                string = if (TextUtils.isEmpty(string)) item else {
                    (target as Resources).getString(R.string.exo_item_list, string, item)
                }
            }
        }
        return string
    }

    fun onChildPrepared() {
        val period = target as MultiTrackPeriod
        // Each child's call counts down the pending total. Only the call that brings it to zero or
        // below goes on to merge the track groups and report the period as prepared.
        if (--period.pendingPreparationCount > 0) {
            return
        }
        var totalTrackGroupCount = 0
        // The first pass only sizes the array. The second pass copies groups in wrapper order, so
        // wrappers with 2 and 3 groups fill indexes 0–1 and 2–4.
        for (wrapper in period.sampleStreamWrappers) {
            wrapper.assertPrepared()
            totalTrackGroupCount += wrapper.trackGroups.length
        }
        val trackGroups = arrayOfNulls<TrackGroup>(totalTrackGroupCount)
        var trackGroupIndex = 0
        for (wrapper in period.sampleStreamWrappers) {
            wrapper.assertPrepared()
            val wrapperTrackGroupCount = wrapper.trackGroups.length
            var i = 0
            while (i < wrapperTrackGroupCount) {
                wrapper.assertPrepared()
                trackGroups[trackGroupIndex] = wrapper.trackGroups.get(i)
                i++
                trackGroupIndex++
            }
        }
        // trackGroups is assigned before onPrepared runs, so the callback already sees the merged
        // array.
        period.trackGroups = TrackGroupArray(trackGroups)
        period.callback.onPrepared(period)
    }

    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, throwable: Throwable) {
        val controller = target as CrashController
        // Holding the controller's lock makes concurrent uncaught exceptions run one at a time.
        // The calling thread blocks until TaskAwait.await returns or throws.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so this line is written only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The timestamp is taken before the task is submitted, so it records when handling
            // began rather than when the task runs.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(
                UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider)
            )
            try {
                TaskAwait.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Handles an unsigned integer EBML element.
     */
    @Throws(ParserException::class)
    open fun handleEbmlUnsigned(id: Int, value: Long) {
        // Each id sets one field on the extractor or its current track. Track ids call
        // assertInTrackEntry first, and cue ids are ignored once a seek map has been sent. Several
        // ids only check that the value is the single supported one and throw ParserException
        // otherwise. Unlisted ids are ignored.
        val source = target as MatroskaExtractor

        when (id) {
            // The position is taken only while it is still -1, so if an entry repeats the element,
            // the first value is kept. handleEbmlSegment resets it to -1 at each cue point.
            240 -> if (!source.sentSeekMap) {
                source.assertInCues(id)
                if (source.cueRelativePosition == -1L) {
                    source.cueRelativePosition = value
                }
            }

            241 -> if (!source.sentSeekMap) {
                source.assertInCues(id)
                if (source.cueClusterPosition == -1L) {
                    source.cueClusterPosition = value
                }
            }

            20529 -> if (value != 0L) {
                throw ParserException.create(null, "ContentEncodingOrder $value not supported")
            }

            20530 -> if (value != 1L) {
                throw ParserException.create(null, "ContentEncodingScope $value not supported")
            }

            131 -> {
                // Only 1, 2, 17 and 33 map to a known type; any other value sets the track type to
                // -1.
                val trackType = value.toInt()
                source.assertInTrackEntry(id)
                source.currentTrack.type = when (trackType) {
                    1 -> 2
                    2 -> 1
                    17 -> 3
                    33 -> 5
                    else -> -1
                }
            }

            136 -> {
                source.assertInTrackEntry(id)
                // Only an exact 1 counts as true, so any other value clears the default flag that
                // each new track starts with.
                source.currentTrack.flagDefault = value == 1L
            }

            // Times are scaled with the timecodeScale in effect at this moment, so the scale
            // element must be handled before these for it to apply.
            155 -> source.blockDurationUs = source.scaleTimecodeToUs(value)

            159 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.channelCount = value.toInt()
            }

            176 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.width = value.toInt()
            }

            179 -> if (!source.sentSeekMap) {
                source.assertInCues(id)
                source.cueTimeUs = source.scaleTimecodeToUs(value)
            }

            186 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.height = value.toInt()
            }

            215 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.number = value.toInt()
            }

            231 -> source.clusterTimecodeUs = source.scaleTimecodeToUs(value)

            238 -> source.blockAdditionalId = value.toInt()

            247 -> if (!source.sentSeekMap) {
                source.assertInCues(id)
                source.cueTrack = value.toInt()
            }

            251 -> source.blockHasReferenceBlock = true

            16871 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.blockAddIdType = value.toInt()
            }

            16980 -> if (value != 3L) {
                throw ParserException.create(null, "ContentCompAlgo $value not supported")
            }

            // Only read versions 1 and 2 are accepted; any other value throws.
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.create(null, "DocTypeReadVersion $value not supported")
            }

            17143 -> if (value != 1L) {
                throw ParserException.create(null, "EBMLReadVersion $value not supported")
            }

            18401 -> if (value != 5L) {
                throw ParserException.create(null, "ContentEncAlgo $value not supported")
            }

            18408 -> if (value != 1L) {
                throw ParserException.create(null, "AESSettingsCipherMode $value not supported")
            }

            // Seek positions are stored as absolute offsets, so a value of 100 with the segment
            // content at 40 gives 140.
            21420 -> source.seekEntryPosition = value + source.segmentContentPosition

            21432 -> {
                val stereoMode = value.toInt()
                source.assertInTrackEntry(id)
                // Values other than 0, 1, 3 and 15 leave the -1 that each new track starts with.
                when (stereoMode) {
                    0 -> source.currentTrack.stereoMode = 0
                    1 -> source.currentTrack.stereoMode = 2
                    3 -> source.currentTrack.stereoMode = 1
                    15 -> source.currentTrack.stereoMode = 3
                }
            }

            21680 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.displayWidth = value.toInt()
            }

            21682 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.displayUnit = value.toInt()
            }

            21690 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.displayHeight = value.toInt()
            }

            21930 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.flagForced = value == 1L
            }

            21938 -> {
                source.assertInTrackEntry(id)
                val track = source.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }

            21998 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.maxBlockAdditionId = value.toInt()
            }

            22186 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.codecDelayNs = value
            }

            22203 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.seekPreRollNs = value
            }

            25188 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.audioBitDepth = value.toInt()
            }

            30114 -> source.discardPaddingNs = value

            30321 -> {
                source.assertInTrackEntry(id)
                // Values 0 to 3 are copied unchanged; any other value leaves the previous
                // projection type, which is -1 for a fresh track.
                when (value.toInt()) {
                    0 -> source.currentTrack.projectionType = 0
                    1 -> source.currentTrack.projectionType = 1
                    2 -> source.currentTrack.projectionType = 2
                    3 -> source.currentTrack.projectionType = 3
                }
            }

            2352003 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.defaultSampleDurationNs = value.toInt()
            }

            // Later calls to scaleTimecodeToUs use this value, including block and cluster times
            // read after it.
            2807729 -> source.timecodeScale = value

            21945 -> {
                source.assertInTrackEntry(id)
                when (value.toInt()) {
                    // Codes 1 and 2 swap, and any other value leaves the -1 that each new track
                    // starts with.
                    1 -> source.currentTrack.colorRange = 2
                    2 -> source.currentTrack.colorRange = 1
                }
            }

            21946 -> {
                source.assertInTrackEntry(id)
                val colorTransfer = ColorCodes.colorTransferFromTransferId(value.toInt())
                // A -1 from the helper means the id has no mapping, and the field keeps its
                // earlier value.
                if (colorTransfer != -1) {
                    source.currentTrack.colorTransfer = colorTransfer
                }
            }

            21947 -> {
                source.assertInTrackEntry(id)
                // hasColorInfo is set even when the primaries id has no mapping and the colour
                // space stays unchanged.
                source.currentTrack.hasColorInfo = true
                val colorSpace = ColorCodes.colorSpaceFromPrimaryId(value.toInt())
                if (colorSpace != -1) {
                    source.currentTrack.colorSpace = colorSpace
                }
            }

            21948 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.maxContentLuminance = value.toInt()
            }

            21949 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    /**
     * Handles the start of a master EBML element.
     *
     * @param id The element id.
     * @param contentPosition The position of the element's content.
     * @param contentSize The size of the element's content.
     * @throws ParserException Thrown if the element is not supported.
     */
    @Throws(ParserException::class)
    open fun handleEbmlSegment(
        id: Int,
        contentPosition: Long,
        contentSize: Long
    ) {
        val source = target as MatroskaExtractor
        // The output must be set before any master element is handled, whatever the id, because
        // the !! runs first.
        val extractorOutput = source.extractorOutput!!
        when (id) {
            // Each block group starts by clearing the reference flag and discard padding left from
            // the previous block.
            160 -> {
                source.blockHasReferenceBlock = false
                source.discardPaddingNs = 0L
            }

            174 -> {
                // A new track entry starts from these defaults, where -1 marks an unset value.
                // handleEbmlUnsigned, handleEbmlString and handleEbmlBlock then fill in its fields
                // through currentTrack until the next entry replaces it.
                val track = TrackInfo()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagOriginal = false
                track.flagDefault = true
                track.language = "eng"
                source.currentTrack = track
                // isWebm is copied when the track starts, so the DocType string must already have
                // been handled for the flag to be right.
                track.isWebm = source.isWebm
            }

            // Each cue point resets its track and positions to -1, so the keep-the-first-value
            // checks in handleEbmlUnsigned accept the new point's values.
            183 -> if (!source.sentSeekMap) {
                source.assertInCues(id)
                source.cueTrack = -1
                source.cueClusterPosition = -1L
                source.cueRelativePosition = -1L
            }

            187 -> if (!source.sentSeekMap) {
                source.assertInCues(id)
                // The cue time starts at a fixed negative sentinel until handleEbmlUnsigned sets
                // it.
                source.cueTimeUs = -9223372036854775807L
            }

            19899 -> {
                source.seekEntryId = -1
                source.seekEntryPosition = -1L
            }

            20533 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.hasContentEncryption = true
            }

            21968 -> {
                source.assertInTrackEntry(id)
                source.currentTrack.hasColorInfo = true
            }

            // Entering a Segment at the same position again is accepted, but a Segment at a
            // different position throws.
            408125543 -> {
                val segmentContentPosition = source.segmentContentPosition
                if (segmentContentPosition != -1L &&
                    segmentContentPosition != contentPosition
                ) {
                    throw ParserException.create(null, "Multiple Segment elements not supported")
                }
                source.segmentContentPosition = contentPosition
                source.segmentContentSize = contentSize
            }

            475249515 -> if (!source.sentSeekMap) {
                source.seenCues = true
            }

            // When no seek map has been sent yet: if seeking for cues is enabled and their
            // position is known, seekForCues is raised. Otherwise an unseekable map with the
            // current duration is sent, and sentSeekMap then stops all further cue handling.
            524531317 -> if (!source.sentSeekMap) {
                if (source.seekForCuesEnabled && source.cuesContentPosition != -1L) {
                    source.seekForCues = true
                } else {
                    extractorOutput.seekMap(UnseekableSeekMap(source.durationUs))
                    source.sentSeekMap = true
                }
            }
        }
    }

    /**
     * Handles a string EBML element.
     *
     * @param identity The element id.
     * @param type The string value.
     */
    @Throws(ParserException::class)
    open fun handleEbmlString(identity: Int, type: String) {
        val source = target as MatroskaExtractor
        when (identity) {
            134 -> {
                source.assertInTrackEntry(identity)
                source.currentTrack.codecId = type
            }

            17026 -> {
                // Only "webm" and "matroska" are accepted. isWebm is true for exactly "webm" and
                // is copied into each track created afterwards.
                if ("webm" != type && "matroska" != type) {
                    throw ParserException.create(null, "DocType $type not supported")
                }
                source.isWebm = type == "webm"
            }

            21358 -> {
                source.assertInTrackEntry(identity)
                source.currentTrack.name = type
            }

            2274716 -> {
                source.assertInTrackEntry(identity)
                source.currentTrack.language = type
            }
        }
    }

    /**
     * Handles a binary EBML element.
     *
     * @param id The element id.
     * @param contentSize The content size.
     * @param input The input data.
     * @throws ParserException Thrown if an element is malformed.
     */
    @Throws(ParserException::class)
    open fun handleEbmlBlock(
        id: Int,
        contentSize: Int,
        input: ExtractorInput
    ) {
        // Block payloads are parsed as a state machine kept in blockState: 0 reads the track
        // number, 1 reads the header and lacing into blockSampleSizes, and 2 writes samples. Each
        // step first checks the state, so a call that re-enters a block skips the steps already
        // done.
        val matroskaExtractor = target as MatroskaExtractor

        val varintReader = matroskaExtractor.varintReader

        val tracks = matroskaExtractor.tracks

        val seekEntryIdBytes = matroskaExtractor.seekEntryIdBytes

        val scratch = matroskaExtractor.scratch

        // SimpleBlock and Block.
        if (id == 161 || id == 163) {
            if (matroskaExtractor.blockState == 0) {
                // The track number is a variable-length integer of up to 8 bytes. Its byte length
                // is kept because the size calculations below subtract it from contentSize.
                matroskaExtractor.blockTrackNumber = varintReader.readUnsignedVarint(
                    input,
                    false,
                    true,
                    8
                ).toInt()
                matroskaExtractor.blockTrackNumberLength = varintReader.lastLength
                matroskaExtractor.blockDurationUs = -9223372036854775807L
                matroskaExtractor.blockState = 1
                scratch.reset(0)
            }

            val track = tracks.get(matroskaExtractor.blockTrackNumber) as TrackInfo?

            // Blocks of unknown tracks are skipped.
            if (track == null) {
                // Skips the rest of the block; for example, contentSize 500 with a 1-byte track
                // number skips 499. The state goes back to 0 for the next block.
                input.skipFully(contentSize - matroskaExtractor.blockTrackNumberLength)

                matroskaExtractor.blockState = 0

                return
            }

            track.output!!

            if (matroskaExtractor.blockState == 1) {
                // Reads three header bytes: a two-byte timecode and a flags byte whose bits 1–2
                // give the lacing. For example, flags 0x06 gives 3 and 0x02 gives 1.
                matroskaExtractor.readScratch(input, 3)

                // Lacing: 0 none, 1 Xiph, 2 fixed size, 3 EBML.
                val lacing = (scratch.data[2].toInt() and 6) shr 1

                if (lacing == 0) {
                    // Without lacing, the whole payload is one sample; contentSize 500 with a
                    // 1-byte track number gives 500 − 1 − 3 = 496.
                    matroskaExtractor.blockSampleCount = 1
                    var sizes: IntArray? = matroskaExtractor.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        // The size array is reused across blocks and only grows, doubling or
                        // jumping straight to the count needed.
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    matroskaExtractor.blockSampleSizes = sizes
                    sizes[0] = contentSize - matroskaExtractor.blockTrackNumberLength - 3
                } else {
                    matroskaExtractor.readScratch(input, 4)
                    // The fourth header byte holds the sample count minus one, so a laced block
                    // carries 1 to 256 samples.
                    val sampleCount = (scratch.data[3].toInt() and 0xFF) + 1
                    matroskaExtractor.blockSampleCount = sampleCount
                    var sizes: IntArray? = matroskaExtractor.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    matroskaExtractor.blockSampleSizes = sizes

                    if (lacing != 2) {
                        if (lacing == 1) {
                            // In Xiph lacing, every size but the last is a run of bytes added
                            // together until one is below 255. For example, 255 followed by 10
                            // gives 265.
                            var sampleIndex = 0
                            var totalSamplesSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            while (true) {
                                lastIndex = matroskaExtractor.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0
                                while (true) {
                                    val nextHeaderSize = headerSize + 1
                                    matroskaExtractor.readScratch(input, nextHeaderSize)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xFF
                                    matroskaExtractor.blockSampleSizes[sampleIndex] += byteValue
                                    val sampleSize = matroskaExtractor.blockSampleSizes[sampleIndex]
                                    headerSize = nextHeaderSize
                                    if (byteValue != 255) {
                                        totalSamplesSize += sampleSize
                                        sampleIndex++
                                        break
                                    }
                                }
                            }
                            // The last size is whatever remains: contentSize minus the track
                            // number, all header bytes read, and the earlier sizes.
                            matroskaExtractor.blockSampleSizes[lastIndex] =
                                contentSize - matroskaExtractor.blockTrackNumberLength - headerSize - totalSamplesSize
                        } else {
                            if (lacing != 3) {
                                throw ParserException.create(null, "Unexpected lacing value: $lacing")
                            }
                            // In EBML lacing, the first size is an unsigned varint, and each later
                            // size is a signed difference from the one before, also stored as a
                            // varint.
                            var sampleIndex = 0
                            var totalSamplesSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            while (true) {
                                lastIndex = matroskaExtractor.blockSampleCount - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0
                                var readPosition = headerSize + 1
                                matroskaExtractor.readScratch(input, readPosition)
                                // A zero first byte has no length marker bit, so it cannot start a
                                // varint.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParserException.create(null, "No valid varint length mask found")
                                }
                                // The position of the first set bit gives the varint length.
                                var readValue = 0L
                                var nextHeaderSize = readPosition
                                // The index of the highest set bit is the number of extra bytes.
                                // So 0x81 is a one-byte varint, and 0x40 followed by another byte
                                // is two bytes long.
                                for (bitIndex in 0 until 8) {
                                    val mask = 1 shl (7 - bitIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        continue
                                    }
                                    nextHeaderSize = readPosition + bitIndex
                                    matroskaExtractor.readScratch(input, nextHeaderSize)
                                    // The marker bit is cleared, and any following bytes are
                                    // appended big-endian.
                                    readValue = (scratch.data[headerSize].toInt() and 0xFF and mask.inv()).toLong()
                                    while (readPosition < nextHeaderSize) {
                                        readValue = (readValue shl 8) or (scratch.data[readPosition].toInt() and 0xFF).toLong()
                                        readPosition++
                                    }
                                    // Sizes after the first are signed differences.
                                    if (sampleIndex > 0) {
                                        // Differences are biased by half the varint range minus
                                        // one. A one-byte 0x81 reads 1 and becomes 1 − 63 = −62,
                                        // and 0xBF becomes 0.
                                        readValue -= (1L shl (bitIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // A size that does not fit in an Int is rejected before the
                                // narrowing cast.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ParserException.create(null, "EBML lacing sample size out of range.")
                                }
                                var sampleSize = readValue.toInt()
                                val sampleSizes = matroskaExtractor.blockSampleSizes
                                if (sampleIndex != 0) {
                                    // Adding the previous size turns the difference into an
                                    // absolute size; for example, 300 followed by a difference of
                                    // −62 gives 238.
                                    sampleSize += sampleSizes[sampleIndex - 1]
                                }
                                sampleSizes[sampleIndex] = sampleSize
                                totalSamplesSize += sampleSize
                                sampleIndex++
                                headerSize = nextHeaderSize
                            }
                            matroskaExtractor.blockSampleSizes[lastIndex] =
                                contentSize - matroskaExtractor.blockTrackNumberLength - headerSize - totalSamplesSize
                        }
                    } else {
                        // Fixed lacing splits the payload equally using integer division; for
                        // example, 1000 bytes over 3 samples gives 333 each.
                        val totalSize = contentSize - matroskaExtractor.blockTrackNumberLength - 4
                        val count = matroskaExtractor.blockSampleCount
                        Arrays.fill(sizes, 0, count, totalSize / count)
                    }
                }

                val output = scratch.data
                // The relative timecode is a signed 16-bit value, because the first byte keeps its
                // sign when widened. Bytes 0xFF 0xF6 give −10.
                val timecode = (output[0].toInt() shl 8) or (output[1].toInt() and 0xFF)

                val trackOffset = matroskaExtractor.clusterTimecodeUs

                // Block time is the scaled relative timecode plus the cluster time, so the cluster
                // timecode must be handled before the block.
                matroskaExtractor.blockTimeUs = matroskaExtractor.scaleTimecodeToUs(timecode.toLong()) + trackOffset

                // Samples get flag 1 on tracks of type 1, or in a SimpleBlock whose flags byte has
                // its top bit set; otherwise they get 0.
                matroskaExtractor.blockSampleFlags =
                    if (track.type == 1 ||
                        (id == 163 && (scratch.data[2].toInt() and 0x80) == 128)
                    ) 1 else 0

                // State 2 with index 0 marks the header as read, so later calls go straight to
                // writing samples.
                matroskaExtractor.blockState = 2
                matroskaExtractor.blockSampleIndex = 0
            }

            // A SimpleBlock writes and commits every sample in this call, and each later sample is
            // offset by the default duration. For example, index 2 with 20,000,000 ns adds 40,000
            // µs.
            if (id == 163) {
                while (matroskaExtractor.blockSampleIndex < matroskaExtractor.blockSampleCount) {
                    val size = matroskaExtractor.writeSampleData(
                        input,
                        track,
                        matroskaExtractor.blockSampleSizes[matroskaExtractor.blockSampleIndex],
                        false
                    )

                    val sampleStartTimeUs =
                        matroskaExtractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 +
                            matroskaExtractor.blockTimeUs

                    matroskaExtractor.commitSampleToOutput(
                        track,
                        sampleStartTimeUs,
                        matroskaExtractor.blockSampleFlags,
                        size,
                        0
                    )

                    matroskaExtractor.blockSampleIndex++
                }

                // Resetting to 0 makes the next block start again with its track number.
                matroskaExtractor.blockState = 0
                return
            }
            // A Block's samples are written but not committed here. Each size is replaced by the
            // value writeSampleData returns, and blockState stays at 2, which is the state the
            // block-addition branch below requires.
            while (matroskaExtractor.blockSampleIndex < matroskaExtractor.blockSampleCount) {
                val sampleSizes = matroskaExtractor.blockSampleSizes
                sampleSizes[matroskaExtractor.blockSampleIndex] = matroskaExtractor.writeSampleData(
                    input,
                    track,
                    sampleSizes[matroskaExtractor.blockSampleIndex],
                    true
                )
                matroskaExtractor.blockSampleIndex++
            }
        } else {
            when (id) {
                // Block additions are read only while a Block is open in state 2. An addition with
                // id 4 on a V_VP9 track is kept in supplementalData, and anything else is skipped.
                165 -> if (matroskaExtractor.blockState == 2) {
                    val track = tracks.get(matroskaExtractor.blockTrackNumber) as TrackInfo?
                    val supplementalData = matroskaExtractor.supplementalData
                    if (matroskaExtractor.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
                        supplementalData.reset(contentSize)
                        input.readFully(supplementalData.data, 0, contentSize)
                        return
                    }
                    input.skipFully(contentSize)
                }

                16877 -> {
                    matroskaExtractor.assertInTrackEntry(id)
                    val track = matroskaExtractor.currentTrack
                    val blockAddIdType = track.blockAddIdType
                    // Only Dolby Vision configuration records are kept.
                    if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                        input.skipFully(contentSize)
                        return
                    }
                    // Reads the whole configuration into a new array on the current track.
                    input.readFully(ByteArray(contentSize).also { track.dolbyVisionConfigBytes = it }, 0, contentSize)
                }

                16981 -> {
                    matroskaExtractor.assertInTrackEntry(id)
                    input.readFully(
                        ByteArray(contentSize).also { matroskaExtractor.currentTrack.sampleStrippedBytes = it },
                        0,
                        contentSize
                    )
                }

                18402 -> {
                    // The key id is read in full, then attached to the current track inside a new
                    // CryptoData.
                    val keyId = ByteArray(contentSize)
                    input.readFully(keyId, 0, contentSize)
                    matroskaExtractor.assertInTrackEntry(id)
                    matroskaExtractor.currentTrack.cryptoData = CryptoData(1, 0, 0, keyId)
                }

                21419 -> {
                    // Seek ids of up to 4 bytes are right-aligned in a zeroed 4-byte buffer and
                    // read big-endian, so bytes 0x12 0x34 give 0x1234, which is 4660.
                    Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                    input.readFully(
                        seekEntryIdBytes.data,
                        4 - contentSize,
                        contentSize
                    )
                    seekEntryIdBytes.setPosition(0)
                    matroskaExtractor.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
                }

                25506 -> {
                    matroskaExtractor.assertInTrackEntry(id)
                    input.readFully(
                        ByteArray(contentSize).also { matroskaExtractor.currentTrack.codecPrivate = it },
                        0,
                        contentSize
                    )
                }

                30322 -> {
                    matroskaExtractor.assertInTrackEntry(id)
                    input.readFully(
                        ByteArray(contentSize).also { matroskaExtractor.currentTrack.projectionData = it },
                        0,
                        contentSize
                    )
                }

                else -> throw ParserException.create(null, "Unexpected id: $id")
            }
        }
    }

    companion object {
        /**
         * Parses a consent string: "1" followed by one source code per consent type.
         */
        @JvmStatic
        fun parse(value: String): Dispatcher {
            val map = EnumMap<CMPConsent, ConsentSource>(CMPConsent::class.java)
            // Accepts only a string that starts with "1" and is longer than the number of consent
            // types. It then reads one character per type in enum order and ignores any extra
            // trailing characters. Any other input yields an empty consent map through the kind-16
            // constructor.
            if (value.length > CMPConsent.values().size && value[0] == '1') {
                var index = 1
                for (consent in CMPConsent.values()) {
                    val code = value[index++]
                    var source = ConsentSource.UNSET
                    // The first source with a matching code wins, and an unmatched character gives
                    // UNSET. So toString's output parses back to the same map as long as the
                    // source codes are distinct.
                    for (candidate in ConsentSource.values()) {
                        if (candidate.code == code) {
                            source = candidate
                            break
                        }
                    }
                    map[consent] = source
                }
                return Dispatcher(map)
            }
            return Dispatcher(16, 0.toByte())
        }
    }
}
