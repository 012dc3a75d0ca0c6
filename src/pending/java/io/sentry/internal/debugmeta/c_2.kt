/*
 * Bundles many unrelated roles into the single class c_2, which keeps an integer kind and two
 * untyped slots, value and extra. Each constructor fills those slots for one role, and the methods
 * for that role cast the slots back to the types they expect. The roles are: type-system queries
 * that mostly delegate to TypeOps, a table-section consumer that registers program readers on a
 * TsDemuxer, Sentry debug-meta and configuration loading, a lock file, lookup of transport backend
 * factories, lazy extractor loading, and writing of message extensions. A method only works on an
 * instance built by the matching constructor; any other instance fails in a cast.
 */
package io.sentry.internal.debugmeta

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Handler
import android.util.Log
import android.view.WindowInsetsAnimation
import androidx.collection.b1_2
import androidx.collection.g0_2
import androidx.collection.l0_2
import androidx.datastore.preferences.protobuf.h1_2
import androidx.datastore.preferences.protobuf.i1_2
import bits.BitArray
import buffers.FixedBuffer
import builtins.BuiltInsProvider
import calls.ExecutorCall
import calls.PendingCall
import calls.ResultAdapter
import capture.OldCapturedConstructor
import capture.OldCapturedType
import checker.CapturedHead
import checker.ConstructorEquality
import checker.Intersector
import checker.Preparator
import checker.Refiner
import checker.SupertypePolicy
import checker.TypeOps
import checker.TypeSystem
import checks.Checks
import collections.Copies
import collections.Source
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.n_2
import com.google.firebase.messaging.z_2
import common.Component
import crash.ContextHolder
import crash.FixedQueue
import defaults.DefaultPlugin
import defaults.PluginState
import descriptors.TypeParameter
import errors.ErrorKind
import errors.ErrorTypes
import events.Event
import extensions.ConstructorSource
import extractors.ExtractorSink
import extractors.MediaExtractor
import flags.FlagSpec
import graph.Node
import graphics.InsetsValue
import insets.BoundsHelper
import io.sentry.SentryLevel
import io.sentry.j0_2
import io.sentry.s4_2
import io.sentry.v1_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import keys.KeyMapper
import lazytypes.RawKotlinType
import listing.ItemLister
import mediautil.ByteCursor
import mediautil.TimestampShifter
import model.ArgList
import model.ArgListRef
import model.CaptureMode
import model.CapturedRef
import model.HeadRef
import model.RigidRef
import model.SimpleRef
import model.TypeRef
import model.Variance
import names.Name
import naming.NameKey
import output.CodedWriter
import plugins.Plugins
import pools.Pool
import programs.ProgramMapReader
import props.PropertyRef
import proto.ExtendableMessage
import proto.FieldInfo
import proto.FieldKind
import proto.FieldWriter
import proto.Message
import registry.Registry
import resources.ResourceLookup
import retention.RetentionPolicy
import sampling.SampleRanges
import serial.Descriptor
import slots.SampleParser
import welveria.SectionConsumer
import welveria.SectionParser
import welveria.TrackIds
import welveria.TsDemuxer
import types.AnyType
import types.BasicType
import types.BoundedType
import types.CheckerState
import types.LooseType
import types.ResolvedType
import types.TypeArg
import types.TypeHead
import types.TypeUtils

/**
 * The kind argument only changes behavior in the kind-only constructor and in toString. Every
 * other method reads value and extra by casting them, so the constructor that was used decides
 * which methods can be called.
 */
class c_2(@JvmField val kind: Int, @JvmField var extra: Any?, @JvmField var value: Any?) :
  IDebugMetaLoader,
  b0_2, Component, ItemLister, TypeSystem, RetentionPolicy, SectionConsumer,
  ResultAdapter {
  constructor(
    value: Any?,
    flag: Boolean,
    extra: Any?,
    kind: Int,
  ) : this(kind, extra, value)

  /**
   * Kind 20 fills only value, so extra stays null, and snapshot relies on that null to build its
   * copy lazily. Any kind not listed here, for example 3, gets two empty LinkedHashMaps.
   */
  constructor(kind: Int) : this(kind, null, null) {
    when (kind) {
      9 -> {
        // Both pools are built with a capacity argument of 10.
        value = Pool(
          FixedQueue(10),
        )
        extra = Pool(
          FixedBuffer(10),
        )
      }

      28 -> {
        // The DataOutputStream in extra writes into the ByteArrayOutputStream in value, so bytes
        // written through extra can be read back from value. The stream starts with a 512-byte
        // buffer.
        val stream = ByteArrayOutputStream(512)
        value = stream
        extra = DataOutputStream(stream)
      }

      20 -> value = HashMap<Any?, Any?>()
      21 -> {
        value = ConcurrentHashMap<Any?, Any?>()
        extra = ConcurrentHashMap<Any?, Any?>()
      }

      else -> {
        value = LinkedHashMap<Any?, Any?>()
        extra = LinkedHashMap<Any?, Any?>()
      }
    }
  }

  constructor(
    kind: Int,
    flag: Boolean,
  ) : this(kind, null, null)

  /**
   * Kind 17 is the role used by trim and areEquivalent, which read the KeyMapper from value and
   * the g0_2 from extra.
   */
  constructor(mapper: KeyMapper) : this(17, g0_2(), mapper)
  constructor(message: ExtendableMessage) : this(
    11, null, null,
  ) {
    // value keeps the iterator and extra keeps the current entry. writeUntil depends on this
    // pairing and advances both together. If there are no extensions, extra stays null and
    // writeUntil writes nothing.
    val iterator = (message.extensions.fields.entries as h1_2).iterator()
    value = iterator
    if (iterator.hasNext()) {
      extra = iterator.next() as Map.Entry<*, *>
    }
  }
  /**
   * Kind 16 is the role used by areEqualHeads, which reads the axioms from extra and the optional
   * matching map from value.
   */
  constructor(matching: HashMap<*, *>?, equalityAxioms: ConstructorEquality) : this(16, equalityAxioms, matching)

  constructor(logger: j0_2) : this(
    0, run {
      // When the class loader is null, the system class loader is used, so loadDebugMeta always
      // has a loader in extra.
      val classLoader = c_2::class.java.classLoader
      classLoader ?: ClassLoader.getSystemClassLoader()
    }, logger,
  )

  /**
   * The lock path is the given path plus ".lck", so "/data/app" gives "/data/app.lck". lock reads
   * that path from value.
   */
  constructor(path: String) : this(6, null, "$path.lck")

  constructor(logger: j0_2, rootItem: s4_2) : this(13, LinkedBlockingDeque<s4_2>(), null) {
    // The logger is checked before being stored. rootItem is pushed onto the deque in extra, so
    // peek returns it until something else is pushed on top.
    Checks.requireNonNull(logger, "logger is required")
    value = logger
    (extra as LinkedBlockingDeque<s4_2>).push(rootItem)
  }

  /**
   * The registry goes in value and a synchronized HashMap in extra.
   */
  constructor(registry: Registry) : this(19, Collections.synchronizedMap(HashMap<Any?, Any?>()), registry)

  /**
   * Kind 8 starts with extra null, and getFactory fills extra with the backend map on its first
   * call.
   */
  constructor(context: Context) : this(
    8, null, context,
  )

  constructor(holder: ContextHolder) : this(
    29, null, null,
  )
   {
    // Checks for a Unity resource first. If it is found, value is "Unity" and extra holds the
    // version string. If not, and the Flutter notices asset opens, value is "Flutter" and extra is
    // null. If neither is present, both slots are null.
    val context = holder.context as Context
    // The call returns 0 when the resource id is not found, and 0 is what selects the non-Unity
    // branch.
    val versionId = ResourceLookup.identifier(context, "com.google.firebase.crashlytics.unity_version", "string")
    if (versionId != 0) {
        value = "Unity"
        val unityVersion = context.resources.getString(versionId)
        extra = unityVersion
        val message = "Unity Editor version is: $unityVersion"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    } else {
        var flutterAssetExists = false
        if (context.assets != null) {
            try {
                // Opening the asset only tests that it exists: the stream is closed at once, and
                // an IOException means the asset is absent.
                val stream = context.assets.open("flutter_assets/NOTICES.Z")
                stream?.close()
                flutterAssetExists = true
            } catch (e: IOException) {
                flutterAssetExists = false
            }
        }

        if (flutterAssetExists) {
            value = "Flutter"
            extra = null
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
            }
        } else {
            value = null
            extra = null
        }
    }
  }
  /**
   * The node goes in value and the first map in extra; the second map is not stored.
   */
  constructor(node: Node, first: HashMap<*, *>, second: HashMap<*, *>) : this(1, first, node)

  constructor(bounds: WindowInsetsAnimation.Bounds) : this(5, null, null) {
    // Kind 5 keeps the lower inset bound in value and the upper bound in extra; toString prints
    // both.
    value = BoundsHelper.lowerOf(bounds)
    extra = BoundsHelper.upperOf(bounds)
  }

  constructor(source: Source, ints: IntArray) : this(18, ints, Copies.copyOf(source))
  /**
   * Holds one PluginState per plugin returned by Plugins.all, in the order they are iterated.
   * Every plugin must be a DefaultPlugin, or the cast throws ClassCastException. The list is sized
   * from the collection size when one is known, and 10 otherwise.
   */
  constructor(index: Int, name: String, descriptor: Descriptor) : this(22, null, ArrayList<Any?>(1)) {
    val iterable = Plugins.all() as Iterable<*>
    val arrayList = ArrayList<PluginState>(if (iterable is Collection<*>) iterable.size else 10)
    val iterator = iterable.iterator()
    while (iterator.hasNext()) {
      iterator.next() as DefaultPlugin
      arrayList.add(PluginState())
    }
    extra = arrayList
  }

  /**
   * The 4-byte BitArray in value is scratch space that consume reuses for each 4-byte program
   * entry.
   */
  constructor(demuxer: TsDemuxer) : this(23, demuxer, BitArray(4, ByteArray(4)))

  /**
   * The AtomicBoolean in extra starts false. createExtractor uses it both as its lock and as the
   * flag for an extension that was not found.
   */
  constructor(source: ConstructorSource) : this(10, AtomicBoolean(false), source)

    override fun isCapturedType(type: TypeRef): Boolean {
        val basic = TypeOps.asBasic(type)
        // The non-null wrapper is removed through originalIfNonNull before the captured check. A
        // type that is not basic gives false without any capture test.
        return (if (basic != null) TypeOps.asCaptured(this, originalIfNonNull(basic)) else null) != null
    }

  override fun adapt(call: PendingCall): Any {
    // When no executor was stored, the call is returned unwrapped. Otherwise it is wrapped in an
    // ExecutorCall that uses the executor.
    val executor = extra as Executor? ?: return call
    return ExecutorCall(executor, call)
  }

  override fun init(timestampShifter: TimestampShifter, output: ExtractorSink, trackIds: TrackIds) {
  }

  override fun isIntegerLiteralHead(head: HeadRef): Boolean = TypeOps.isIntegerLiteralConstructor(head)

    override fun consume(data: ByteCursor) {

        // Needs the kind-23 instance: the demuxer in extra and the scratch BitArray in value.
        val tsDemuxer = extra as TsDemuxer
        val tsPayloadReaders = tsDemuxer.readers
        val patScratch = value as BitArray

        // Data whose first byte is nonzero is ignored.
        if (data.readUnsignedByte() != 0) {
            return
        }
        val tableId = data.readUnsignedByte()
        // The section is only read when the high bit of the second byte is set; otherwise the
        // method returns.
        if ((tableId and 0x80) == 0) {
            return
        }

        // Skips the six bytes that come before the list of program entries.
        data.skipBytes(6)

        // Each program entry is four bytes.
        val programCount = data.bytesLeft() / 4
        for (i in 0 until programCount) {
            data.readBytes(patScratch.data, 0, 4)

            patScratch.setPosition(0)
            // Example: the entry bytes 00 01 E1 00 give program number 1. After 3 bits are
            // skipped, the next 13 bits give 256.
            val programNumber = patScratch.readBits(16)
            patScratch.skipBits(3)
            // Entries with program number 0 are read past but register nothing.
            if (programNumber == 0) {
                patScratch.skipBits(13)
            } else {
                val pid = patScratch.readBits(13)
                // A reader is only added for a pid that has none, so a repeated pid does not
                // increase pendingPrograms twice.
                if (tsPayloadReaders.get(pid) == null) {
                    tsPayloadReaders.put(pid, SectionParser(ProgramMapReader(tsDemuxer, pid)))
                    tsDemuxer.pendingPrograms++
                }
            }
        }

        // Unless the demuxer mode is 2, the reader at pid 0 is removed after the section is
        // processed.
        if (tsDemuxer.mode != 2) {
            tsPayloadReaders.remove(0)
        }
    }

  override fun lowerBound(bounded: BoundedType): BasicType? = TypeOps.lowerOf(bounded)

  override fun asArgumentList(type: RigidRef): ArgListRef = TypeOps.asArgs(type)

  override fun asBoundedType(type: TypeRef): BoundedType? = TypeOps.asBounded(type)

  /**
   * Any call throws UnsupportedOperationException.
   */
  override fun getBuiltIns(): BuiltInsProvider = throw UnsupportedOperationException("Not supported")

  override fun supertypes(head: HeadRef): Collection<*> = TypeOps.supertypesOf(head)

  override fun argumentsCount(type: TypeRef): Int = TypeOps.argumentCount(type)

  /**
   * Checks three things in order: the same constructor, then the equality axioms in extra, then
   * the optional map in value in either direction. For example, a map {A→B} makes A and B equal
   * whichever one is passed first.
   */
  override fun areEqualHeads(c1: HeadRef, c2: HeadRef): Boolean {
    // Both arguments must be TypeHead, or require throws IllegalArgumentException.
    require(c1 is TypeHead)
    require(c2 is TypeHead)
    if (TypeOps.sameConstructor(c1, c2)) return true

    val initialEntries = value as Map<*, *>?

    if ((extra as ConstructorEquality).areEqual(c1, c2)) return true

    if (initialEntries != null) {
      val throughCache1 = initialEntries.get(c1) as TypeHead?
      val throughCache2 = initialEntries.get(c2) as TypeHead?

      if ((throughCache1 != null && throughCache1 == c2) || (throughCache2 != null && throughCache2 == c1)
      ) {
        return true
      }
    }
    return false
  }

  override fun isStarProjection(argument: TypeArg): Boolean = TypeOps.isStar(argument)

  /**
   * Only a RawKotlinType counts as raw.
   */
  override fun isRawType(receiver: TypeRef): Boolean {
    return receiver is RawKotlinType
  }

  override fun captureMode(type: CapturedRef): CaptureMode = TypeOps.captureModeOf(type)

  override fun projection(constructor: OldCapturedConstructor): TypeArg = TypeOps.projectionOf(constructor)

  override fun parametersCount(head: HeadRef): Int = TypeOps.parameterCount(head)

  override fun visitBuilderStub(type: RigidRef) {
    // The result of the check is discarded; the call has no effect beyond TypeOps.
    TypeOps.isBuilderStub(type)
  }

  override fun capturedTypeHead(type: CapturedRef): CapturedHead = TypeOps.capturedConstructorOf(type)

  override fun hasRecursiveBounds(parameter: TypeParameter, head: HeadRef): Boolean = TypeOps.hasRecursiveBoundsIn(parameter, head)

  override fun hasDifferentHeads(type: TypeRef): Boolean {
    // For a bounded type this compares the constructors of the lower and upper bounds. A basic
    // type is its own lower and upper bound, so it always gives false.
    val subType = TypeOps.constructorOf(lowerIfBounded(type))
    val superType = TypeOps.constructorOf(upperIfBounded(type))
    return subType != superType
  }

  override fun asBasicTypeOf(type: AnyType): BasicType? = TypeOps.asBasic(type)

  override fun isFinalClassType(type: RigidRef): Boolean = TypeOps.isFinalClassConstructor(TypeOps.constructorOf(type))

  override fun isProjectionNotNull(type: CapturedRef): Boolean = TypeOps.projectionNotNull(type)

  override fun asBasicType(type: TypeRef): BasicType? = TypeOps.asBasic(type)

  /**
   * SimpleRef lists are indexed through TypeOps and ArgList is indexed directly. Any other list
   * type throws IllegalStateException naming its class.
   */
  override fun argListGet(list: ArgListRef, index: Int): TypeArg {
    return when (list) {
      is SimpleRef ->   TypeOps.argumentAt(list, index)
      is ArgList ->  list[index] as TypeArg
      else ->{
        throw IllegalStateException(
          ("unknown type argument list type: " + list + ", " + list::class).toString(),
        )
      }
    }
  }

  override fun visitBounded(type: TypeRef) {
    // The result is discarded.
    TypeOps.asBounded(type)
  }

  override fun isNotNullClassType(type: RigidRef): Boolean {
    // True only for a class constructor whose type is not nullable.
    return TypeOps.isClassConstructor(typeHead(type)) && !TypeOps.isNullable(type)
  }

  override fun lowerBoundOf(bounded: BoundedType): BasicType? = TypeOps.lowerOf(bounded)

  override fun getArgument(type: TypeRef, index: Int): TypeArg = TypeOps.argumentAt(type, index)

  override fun lowerType(type: CapturedRef): ResolvedType? = TypeOps.lowerTypeOf(type)

  override fun isNothingHead(head: HeadRef): Boolean = TypeOps.isNothingConstructor(head)

  override fun getArgumentOrNull(type: RigidRef, index: Int): TypeArg? {
    // An out-of-range index returns null instead of throwing: for a type with 2 arguments, -1 and
    // 2 both give null.
    if (index < 0 || index >= TypeOps.argumentCount(type)) {
      return null
    }
    return TypeOps.argumentAt(type, index)
  }

  override fun isIntersectionHead(head: HeadRef): Boolean = TypeOps.isIntersection(head)

  override fun isNonNullType(type: RigidRef): Boolean {
    // True when TypeOps can give a non-null form of the type.
    return TypeOps.asNonNull(type) != null
  }

  override fun argumentType(argument: TypeArg): ResolvedType = TypeOps.typeOfArgument(this, argument)

  /**
   * Casts value to a Type, so the instance must hold a Type in value.
   */
  override fun responseType(): Type = value as Type

  override fun supertypePolicy(type: RigidRef): SupertypePolicy = TypeOps.supertypePolicyFor(this, type)

  override fun argumentVariance(argument: TypeArg): Variance = TypeOps.varianceOfArgument(argument)

  override fun isOldCaptured(type: CapturedRef): Boolean = type is OldCapturedType

  override fun isClassHead(head: HeadRef): Boolean = TypeOps.isClassConstructor(head)

  override fun toString(): String {
    // Only kind 5 has a custom text. Every other kind uses the default Object text.
    return when (kind) {
      5 -> "Bounds{lower=${value as InsetsValue} upper=${extra as InsetsValue}}"
      else -> super.toString()
    }
  }

  override fun isDenotableHead(head: HeadRef): Boolean = TypeOps.isDenotable(head)

  /**
   * The non-null wrapper is removed before the capture lookup, as in isCapturedType.
   */
  override fun asCapturedType(type: RigidRef): CapturedRef? = TypeOps.asCaptured(this, originalIfNonNull(type))

  override fun possibleIntegerTypes(type: RigidRef): Collection<*> = TypeOps.integerTypesOf(this, type)

  override fun upperBoundOf(bounded: BoundedType): BasicType? = TypeOps.upperOf(bounded)

  override fun identicalArguments(first: RigidRef, second: RigidRef): Boolean = TypeOps.sameArguments(first, second)

  override fun hasNonNullForm(type: TypeRef): Boolean {
    val basic = TypeOps.asBasic(type)
    // A type that is not basic gives false without any non-null check.
    return (if (basic != null) TypeOps.asNonNull(basic) else null) != null
  }

  override fun asCapturedBasic(type: BasicType): CapturedRef? = TypeOps.asCaptured(this, type)

  fun clear() {
    // Clears both slots, after which any method that casts value or extra to a non-null type
    // fails.
    value = null
    extra = null
  }

  override fun visitHead(type: RigidRef, head: HeadRef) {
  }

  fun postEvent(event: Event) {
    synchronized(event) {}
    // When value holds no Handler, the event is dropped. Otherwise e_2 is posted with this
    // instance and the event.
    val handler = value as Handler?
    handler?.post(io.sentry.cache.e_2(26, this, event))
  }

  override fun z(data: n_2): z_2 {
    // Builds from the z_2 in value. The string in extra is passed with data to q0, and the same
    // key is recorded in builder.h with TRUE.
    val builder = (value as z_2).p0()

    val property = extra as String
    builder.q0(property, data)
    (builder.h as HashMap<Any?, Any?>).put(property, java.lang.Boolean.TRUE)
    return builder
  }

  fun getFactory(name: String): CctBackendFactory? {
    // A null extra means the backend map has not been built yet. The map is built once and cached
    // in extra, even when it is empty, so failed lookups of metadata are not repeated.
    if (extra == null) {
      val context = value as Context
      var bundle: BaseBundle?
      try {
        val packageManager = context.packageManager
        if (packageManager == null) {
          Log.w("BackendRegistry", "Context has no PackageManager.")
          bundle = null
        } else {
          // Reads the service info with flags 128 for the discovery service of this context. A
          // missing package lands in the NameNotFoundException branch.
          val serviceInfo = packageManager.getServiceInfo(
            ComponentName(context, TransportBackendDiscovery::class.java), 128,
          )
          if (serviceInfo != null) {
            bundle = serviceInfo.metaData
          } else {
            Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
            bundle = null
          }
        }
      } catch (e: PackageManager.NameNotFoundException) {
        Log.w("BackendRegistry", "Application info not found.")
        bundle = null
      }
      val backends: Map<*, *>
      if (bundle == null) {
        Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
        backends = Collections.EMPTY_MAP
      } else {
        val found = HashMap<String, String>()
        for (key in bundle.keySet()) {
          val entry = bundle.get(key)
          // Only string values whose key starts with "backend:" are used, and substring(8) removes
          // that prefix. For example, key "backend:X" with value " a ,b" maps both "a" and "b" to
          // "X"; blank parts are skipped.
          if (entry is String && key.startsWith("backend:")) {
            for (part in entry.split(",")) {
              val trimmed = part.trim { it <= ' ' }
              if (trimmed.isNotEmpty()) {
                found[trimmed] = key.substring(8)
              }
            }
          }
        }
        backends = found
      }
      extra = backends
    }
    // An unknown name returns null. A known name is loaded by class name and built with its
    // no-argument constructor. Each reflection failure is logged and also returns null.
    val className = (extra as Map<*, *>)[name] as String? ?: return null
    try {
      return Class.forName(className).asSubclass(CctBackendFactory::class.java)
        .getDeclaredConstructor().newInstance()
    } catch (e: ClassNotFoundException) {
      Log.w("BackendRegistry", "Class $className is not found.", e)
    } catch (e: IllegalAccessException) {
      Log.w("BackendRegistry", "Could not instantiate $className.", e)
    } catch (e: InstantiationException) {
      Log.w("BackendRegistry", "Could not instantiate $className.", e)
    } catch (e: NoSuchMethodException) {
      Log.w("BackendRegistry", "Could not instantiate $className", e)
    } catch (e: InvocationTargetException) {
      Log.w("BackendRegistry", "Could not instantiate $className", e)
    }
    return null
  }

  override fun hasBoundedNullability(type: ResolvedType): Boolean {
    // True when the nullability marks of the lower and upper forms differ, for example a bounded
    // type whose upper bound alone is nullable. A basic type compares with itself and gives false.
    return TypeOps.isNullableMarked(lowerIfBounded(type)) != TypeOps.isNullableMarked(upperIfBounded(type))
  }

  fun createExtractor(vararg params: Any?): MediaExtractor? {
    var constructor: Constructor<*>?
    synchronized(extra as AtomicBoolean) {
      // Once a ClassNotFoundException has set the flag, later calls return null without trying to
      // load the constructor again. Any other loading failure is thrown as a RuntimeException and
      // leaves the flag unset.
      constructor =
        if ((extra as AtomicBoolean).get()) {
          // Extension was not found earlier.
          null
        } else {
          try {
            (value as ConstructorSource).loadConstructor()
          } catch (e: ClassNotFoundException) {
            // Extension not found.
            (extra as AtomicBoolean).set(true)
            null
          } catch (e: Exception) {
            throw RuntimeException("Error instantiating extension", e)
          }
        }
    }
    if (constructor == null) {
      return null
    }

    return try {
      // The instance is created outside the lock. Any failure of the constructor is wrapped in
      // IllegalStateException.
      constructor!!.newInstance(*params) as MediaExtractor
    } catch (e: Exception) {
      throw IllegalStateException("Unexpected error creating extractor", e)
    }
  }

  override fun createBoundedType(lower: SimpleRef, upper: SimpleRef): ResolvedType = TypeOps.createBounded(this, lower, upper)

  override fun makeNonNullType(type: TypeRef): TypeRef = TypeOps.makeNonNull(this, type)

      @Synchronized
  fun snapshot(): Map<*, *> {
    // The first call copies the HashMap in value into an unmodifiable map and caches it in extra.
    // Later calls return that cached copy, so changes made to value afterwards are not seen. The
    // method is synchronized, so concurrent first calls build only one copy.
    if (extra == null) {
      extra =
        Collections.unmodifiableMap(
          HashMap(value as HashMap<Any?, Any?>),
        )
    }

    return extra as Map<*, *>
  }

  // Keeps at most seven entries per mapped key, in link order.
  override fun trim(entries: b1_2) {
    // codeMap.a is called first, before any entry is walked.
    val codeMap = extra as g0_2
    codeMap.a()
    val origin = entries.e as l0_2
    val keys = origin.b
    val links = origin.c
    // Walks the entries from index origin.e until the Int.MAX_VALUE sentinel.
    var k = origin.e

    while (k != Int.MAX_VALUE) {
        // The next index is taken from bits 31 and up of the link word. For example, a link of (5L
        // shl 31) moves on to index 5.
        val entryRef = (links[k] shr 31 and 0x7fffffffL).toInt()
      val element = keys[k]

      val elementKey = (value as KeyMapper).map(element)
      val slot = codeMap.d(elementKey)
      // When the key has no slot in codeMap, it is read as 0.
      val codeVal: Int = if (slot >= 0) codeMap.c[slot] else 0

      // When the value read for the key is already 7, the entry is removed. Otherwise codeVal + 1
      // is passed to codeMap.h with the key.
      if (codeVal == 7) {
        entries.remove(element)
      } else {
            codeMap.h(codeVal + 1, elementKey)
      }

      k = entryRef
    }
  }

  fun getValue(thisRef: Any?, property: PropertyRef): Boolean {
    val typedProp = value as kotlin.jvm.internal.n_2
    // Reads the property from thisRef as a number and extracts a bit field from it. For example,
    // 176 with offset 4 and bitWidth 3 gives (176 ushr 4) and 7 = 3, which is then compared with
    // the spec value.
    val number = (typedProp.get(thisRef) as Number).toInt()

    val propertySpec = extra as FlagSpec
    val fieldValue =
      (number ushr propertySpec.offset) and ((1 shl propertySpec.bitWidth) - 1)

    return fieldValue == propertySpec.value
  }

  override fun areEquivalent(first: Any?, second: Any?): Boolean {
    val mapper = value as KeyMapper
    // Both arguments go through the same KeyMapper, so they are equivalent when their mapped keys
    // are equal.
    val firstKey = mapper.map(first)
    val secondKey = mapper.map(second)

    return firstKey == secondKey
  }

  fun loadProperties(): Properties? {
    val filePath = value as String
    var configProperties: Properties? = null
    try {
      val file = File(filePath)
      // A path that is missing, is not a plain file or cannot be read gives null without any
      // logging. Only an IOException while reading is logged, through the v1_2 in extra.
      if (file.isFile && file.canRead()) {
        file.inputStream().buffered().use { stream ->
          configProperties = Properties().apply { load(stream) }
        }
      }
    } catch (e: IOException) {
      (extra as v1_2).e(
        SentryLevel.ERROR,
        e,
        "Failed to load Sentry configuration from file: %s",
        filePath,
      )
      configProperties = null
    }

    return configProperties
  }

  override fun isMarkedNullable(type: TypeRef): Boolean = TypeOps.isNullableMarked(type)

  @Throws(IOException::class)
  fun lock() {
    val filePath = value as String
    // A non-null extra means this instance already holds the channel, so a second call does
    // nothing.
    if (extra == null) {
      try {
        val file = File(filePath)
        val dir = file.parentFile
        // Missing parent directories are created before the file is opened.
        dir?.mkdirs()
            val channel = FileOutputStream(file).channel
            extra = channel
            channel?.lock()
      } catch (e: Throwable) {
            // On any failure the channel opened so far is closed and extra is reset. A later call
            // can then try again, while this call throws IllegalStateException with the path.
            val fileChannel = extra as FileChannel?
            fileChannel?.close()
            extra = null
        throw IllegalStateException(
          "Unable to lock file: '$filePath'.",
          e,
        )
      }
    }
  }

  override fun isIntegerLiteral(type: RigidRef): Boolean {
    return TypeOps.isIntegerLiteralConstructor(TypeOps.constructorOf(type))
  }

  /**
   * Builds checker state that uses this instance as its type system, with the default preparator
   * and refiner.
   */
  fun newCheckerState(): CheckerState = CheckerState(true, true, this, Preparator.DEFAULT, Refiner.DEFAULT)

  override fun getParameter(head: HeadRef, index: Int): TypeParameter = TypeOps.parameterAt(head, index)

  override fun rigidTypeHead(type: RigidRef): TypeHead = TypeOps.constructorOf(type)

  fun originalIfNonNull(type: RigidRef): SimpleRef {
    // A non-null wrapper is replaced by its original type. Otherwise the type itself must be a
    // SimpleRef, or the cast throws.
    val nonNull = TypeOps.asNonNull(type)
    val original = nonNull?.original
    return original ?: type as SimpleRef
  }

  fun peek(): s4_2? {
    // Reads the top of the deque without removing it, and gives null when the deque is empty.
    return (extra as LinkedBlockingDeque<*>).peek() as s4_2?
  }

  override fun isErrorType(type: TypeRef): Boolean = TypeOps.isError(type)

  fun derive(name: Name, suffix: String): z_2 {
    val source: String = name.asString()
    // The name text and the suffix are joined with nothing between them: "foo" and "Bar" give
    // "fooBar".
    return NameKey(source + suffix)
      .let { key ->
          z_2(this, key)
      }
  }

  override fun captureArguments(type: RigidRef): BasicType? = TypeOps.captureFromArguments(type)

  override fun argListSize(list: ArgListRef): Int {
    // RigidRef lists are counted through TypeOps and ArgList by its size. Any other list type
    // throws IllegalStateException.
    return when (list) {
      is RigidRef -> TypeOps.argumentCount(list)
      is ArgList -> list.size
      else -> {
        throw IllegalStateException(
          "unknown type argument list type: ${list}, ${list::class}".toString(),
        )
      }
    }
  }

  // Writes the pending entries whose field number is below the limit.
  fun writeUntil(width: Int, writer: CodedWriter) {
        // Needs the kind-11 instance: value holds the extension iterator and extra holds the entry
        // that has not been written yet.
        val iterator = value as Iterator<*>

        var entry = extra as Map.Entry<*, *>?
        while (entry != null && (entry.key as FieldInfo).number < width) {
      val key = entry.key as FieldInfo
          val value = entry.value
      val fieldType = key.kind
      val number = key.number
      // A repeated field writes one tag and element for each list item, in list order.
      if (key.repeated) {
        for (item in value as List<*>) {
          if (fieldType == FieldKind.GROUP) {
            val message = item as Message
            // A group is written as a tag with wire type 3, then the message body, then the same
            // field number with wire type 4.
            writer.writeTag(number, 3)
            message.writeTo(writer)
            writer.writeTag(number, 4)
          } else {
                writer.writeTag(number, fieldType.wireType)
            FieldWriter.writeElement(writer, fieldType, item)
            }
        }
      } else {
        if (fieldType == FieldKind.GROUP) {
            val message = value as Message
            writer.writeTag(number, 3)
            message.writeTo(writer)
            writer.writeTag(number, 4)
        } else {
            writer.writeTag(number, fieldType.wireType)
            FieldWriter.writeElement(writer, fieldType, value)
        }
      }
      if (iterator.hasNext()) {
          entry = iterator.next() as Map.Entry<*, *>
      } else {
          entry = null
      }
      // Storing the next entry after each write keeps extra and the iterator in step. When the
      // iterator runs out, extra becomes null and the loop ends.
      extra = entry
    }
  }

  override fun asResolvedType(type: TypeRef): ResolvedType = TypeOps.resolve(type)

  override fun isFinalClassHead(head: HeadRef): Boolean = TypeOps.isFinalClassConstructor(head)

  override fun upperIfBounded(type: TypeRef): BasicType {
    // A bounded type gives its upper bound. Any other type must be basic, or the !! throws a
    // NullPointerException.
    return TypeOps.asBounded(type)?.let { bounded ->
        TypeOps.upperOf(bounded)
    } ?: TypeOps.asBasic(type)!!
  }

  override fun intersect(types: ArrayList<*>): ResolvedType {
    return when (types.size) {
      // An empty list throws, and a single type is returned unchanged.
      0 -> throw IllegalStateException("Expected some types")
      1 -> types.single() as ResolvedType
      else -> {
        var hasErrorTypes = false
        var flexibleTypesExists = false

        val lowerBounds =
          types.map { item ->
            val constructedType = item as ResolvedType
            // Every element is checked for error types. Any error in any element makes the result
            // an error type that carries the list text.
            hasErrorTypes = hasErrorTypes || TypeUtils.containsError(constructedType)
            when (constructedType) {
              is BasicType -> {
                constructedType
              }

              is BoundedType -> {
                flexibleTypesExists = true
                // A bounded element adds its lower bound to the list of lower bounds and marks the
                // result as bounded. An element that is neither basic nor bounded throws i1_2.
                constructedType.lower
              }

              else -> throw i1_2(0)
            }
          }
        if (hasErrorTypes) {
          ErrorTypes.create(
            ErrorKind.INTERSECTION_OF_ERROR_TYPES,
            types.toString(),
          )
        } else {
          // Example: [A, (B..B?)] intersects the lower bounds [A, B]. Because a bounded element
          // was present, the result is bounded, with the intersection of the upper forms as its
          // upper bound.
          val intersectedType = Intersector.INSTANCE.intersect(lowerBounds)

          if (flexibleTypesExists) {
              TypeUtils.boundedType(intersectedType, Intersector.INSTANCE.intersect(types.map {
                  TypeUtils.upperOf(it as ResolvedType)
              }))
          } else {
            intersectedType
          }
        }
      }
    }
  }

  override fun listItems(integer: Int?): List<*> {
        // The inner lister is always called with null, whatever argument this method receives.
        val rawValues = (value as ItemLister).listItems(null)
    val parser = extra as SampleParser
    val sampleTime = parser.sampleTime

    // A negative sample time returns the inner items unchanged.
    if (sampleTime < 0) {
      return rawValues
    }

    val extraSampleTimestamps =
      SampleRanges.collect(parser, integer, sampleTime, parser.endOf(parser.data, sampleTime)) as Collection<Any?>

    // The collected timestamps come first, followed by the inner items.
    return extraSampleTimestamps + (rawValues as Iterable<Any?>)
  }

  override fun loadDebugMeta(): List<Properties>? {
    val logger = value as j0_2
    val propertiesList = ArrayList<Properties>()
    try {
      // Every resource with this name visible to the class loader in extra is read, in the order
      // the loader returns them.
      val resources =  (extra as ClassLoader).getResources("sentry-debug-meta.properties")

      while (resources.hasMoreElements()) {
        val url = resources.nextElement()
        try {
          // Each properties file is loaded separately. A RuntimeException from one file is logged,
          // and that file is skipped without stopping the scan.
          url.openStream().use { stream ->
            val properties = Properties()
            properties.load(stream)
            propertiesList.add(properties)
            logger.p(
              SentryLevel.INFO,
              "Debug Meta Data Properties loaded from %s",
              url,
            )
          }
        } catch (e: RuntimeException) {
          logger.e(
            SentryLevel.ERROR,
            e,
            "%s file is malformed.",
            url,
          )
        }
      }
    } catch (e: IOException) {
      // An IOException from the resource lookup ends the scan, but the files already loaded are
      // kept.
      logger.e(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
    }

    // When no file was loaded, the method returns null rather than an empty list.
    if (propertiesList.isEmpty()) {
      logger.p(
        SentryLevel.INFO,
        "No %s file was found.",
        "sentry-debug-meta.properties",
      )
      return null
    }

    return propertiesList
  }

  override fun makeNullable(type: RigidRef): BasicType = TypeOps.withNullability(type, true)

  override fun makeNotNullable(type: RigidRef): BasicType = TypeOps.withNullability(type, false)

  override fun isAnyHead(head: HeadRef): Boolean = TypeOps.isAnyConstructor(head)

  override fun lowerIfBounded(type: TypeRef): BasicType {
    // A bounded type gives its lower bound. Any other type must be basic, or the !! throws a
    // NullPointerException.
    return TypeOps.asBounded(type)?.let { bounded ->
        TypeOps.lowerOf(bounded)
    } ?: TypeOps.asBasic(type)!!
  }

  override fun visitStub(type: RigidRef) {
    // The result is discarded.
    TypeOps.isStub(type)
  }

  override fun asLooseType(type: TypeRef): LooseType? = TypeOps.asLoose(type)

  override fun parameterVariance(parameter: TypeParameter): Variance = TypeOps.varianceOfParameter(parameter)

  override fun typeHead(type: TypeRef): TypeHead {
    // A basic type is used directly, and any other type is first reduced to its lower bound before
    // its constructor is taken.
    val subType = TypeOps.asBasic(type) ?: lowerIfBounded(type)
    return TypeOps.constructorOf(subType)
  }

  override fun upperBound(bounded: BoundedType): BasicType? = TypeOps.upperOf(bounded)
}
