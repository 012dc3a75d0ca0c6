/*
 * Collects unrelated static helpers in one companion object: protobuf extension access, SQLite row
 * counts, OAuth scope and ID token claim checks, coroutine and channel construction,
 * composer-based remember helpers for LiveData, constraint layout, lazy grids and lazy lists,
 * unsigned number parsing, Kotlin class metadata reading, media type parsing, and small string,
 * span and argument checks. The helpers work on their own except for a few direct calls:
 * lastInsertRowId consults changedRowCount first, and parseMediaTypeOrNull wraps parseMediaType.
 * The only shared state is the appContext and instantAppCache pair, which isInstantApp2 reads and
 * writes under the companion lock. The composer helpers must run during composition, because they
 * read and write remembered slots in a fixed order. The class itself is abstract and declares five
 * operations that subclasses implement.
 */
package app.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import animationcompose.DecayFunctions
import annotationnames.JvmAnnotationNames
import autofill.AndroidContentType
import autofill.AutofillType
import channels.BufferOverflow
import channels.BufferedChannel
import channels.ChannelCapacity
import channels.ConflatedBufferedChannel
import classids.ClassLiteralLookup
import com.auth0.android.request.internal.Jwt
import composelambdas.GridSlotsLambda
import constraintlayout.ConstraintLayoutParentData
import constraintlayout.ConstraintMeasurePolicy
import constraintlayout.ConstraintScope
import constraintlayout.ConstraintSet
import constraintlayout.ConstraintSetScope
import constraintlayout.ConstraintState
import constraintlayout.Measurer
import coroutines.Continuation
import coroutines.EmptyCoroutineContext
import coroutinesjvm.BaseContinuationFactory
import coroutinesjvm.ContinuationImpl
import delegates.ModalityMeta
import encoding.Decoder
import flags.BooleanFlag
import flagtables.ClassFlagTable
import flagtables.FunctionFlagTable
import flagtables.PropertyFlagTable
import foundation.OverscrollEffect
import foundation.OverscrollFunctions
import futures.Flow
import futures.Listener
import futures.Waiter
import geometry.RectFloat
import gestures.DefaultFlingBehavior
import app.gesture.state.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import gridlambdas.InitialStateFactory
import idtoken.IdTokenVerifierOptions
import intrinsics.CreateCoroutineStandalone
import intrinsics.CreateCoroutineWithContext
import intrinsics.RestrictedContinuationImpl
import intrinsics.RestrictedSuspendLambda
import jvmnames.ClassMapper
import app.annotations.AnnotationVisitor
import jvmtypes.JvmType
import app.annotations.PrimitiveType
import app.annotations.PrimitiveTypes
import kmflags.MemberKindEnum
import kmflags.ModalityEnum
import kmflags.VisibilityEnum
import kotlinheader.ClassHeader
import kotlinheader.JvmKind
import kotlinheader.JvmMetadata
import kotlinheader.MetadataVisitor
import layout.HorizontalArrangement
import androidx.compose.foundation.layout.PaddingValues
import layout.PaddingValuesImpl
import layout.VerticalArrangement
import layoutids.AnonymousLayoutId
import layoutlambdas.ConstraintSetMeasurer
import layoutmeasure.LayoutIdFunctions
import layoutmeasure.Measurable
import layoutmeasure.MeasurePolicy
import app.ui.lazy.GridCells
import lazygrid.GridSlotCache
import lazygrid.LazyGridState
import lazygrid.LazyGridStateDefaults
import lazygrid.LazyVerticalGridRestart
import lazygridimpl.LazyGridLayouts
import lazylayout.LazyLayoutItems
import lazylist.LazyListItemLayout
import lazylist.LazyListProvider
import life.league.genesis.commons.compose.animations.TranslationUtils
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.DispatchingFunction
import lifecyclecompose.LifecycleLocals
import measurelambdas.RemeasureLambda
import mediatype.MediaType
import messages.BuilderTexts
import metadata.MetadataVersion
import metadata.ProtoEnumFlags
import names.ClassId
import names.FqName
import navigation.MessageBuilders
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavigationSteps
import protobuf.ExtensionDescriptor
import protobuf.FieldDescriptor
import protobuf.FieldMap
import protobuf.FieldSet
import protobuf.MessageLite
import reflection.ReflectKotlinClass
import androidx.compose.runtime.Composer
import app.data.store.ComposerEmpty
import runtime.ComposerImpl
import app.data.store.State2
import app.data.store.StateValue
import saveablecompose.SaveableFunctions
import sequences.SequenceSupport
import sqlite.SqliteDatabase
import support.CoreSupport
import hex.HexDigits
import tokenvalidation.AlgorithmNotSupportedException
import tokenvalidation.AudienceMismatchException
import tokenvalidation.AudienceMissingException
import tokenvalidation.AuthTimeExceededException
import tokenvalidation.AuthTimeMissingException
import tokenvalidation.AuthorizedPartyMismatchException
import tokenvalidation.AuthorizedPartyMissingException
import tokenvalidation.ExpirationMissingException
import tokenvalidation.ExpiredTokenException
import tokenvalidation.InvalidSignatureException
import tokenvalidation.IssuedAtMissingException
import tokenvalidation.IssuerMismatchException
import tokenvalidation.IssuerMissingException
import tokenvalidation.NonceMismatchException
import tokenvalidation.NonceMissingException
import tokenvalidation.OrganizationIdMismatchException
import tokenvalidation.OrganizationIdMissingException
import tokenvalidation.OrganizationNameException
import tokenvalidation.OrganizationNameMismatchException
import tokenvalidation.SignatureVerifier
import tokenvalidation.SignatureVerifierMissingException
import tokenvalidation.SubjectMissingException
import ui.Alignment
import androidx.compose.ui.Modifier
import ui.ModifierCompanion
import unit.LayoutDirection
import app.version.SemanticVersion
import visitors.MetadataVisitor2
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.Signature
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class AppHelpers {
    companion object {
        /**
         * Application context whose instant-app answer is held in instantAppCache; in the shown
         * code both fields are written only by isInstantApp2, which reads them under its lock.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Null means no answer is cached for appContext.
         */
        @JvmField
        var instantAppCache: Boolean? = null

        /**
         * Returns element index of a repeated extension, converted by fromFieldSetType, or null
         * when index is not below the current element count. An absent field counts as zero
         * elements, so index 0 on an unset extension returns null. Throws IllegalArgumentException
         * when the extension's descriptor is not repeated.
         */
        @JvmStatic
        fun getRepeatedExtensionElement(messageLite: MessageLite, extension: ExtensionDescriptor, index: Int): Any? {
            messageLite.verifyExtensionContainingType(extension)
            val fieldSet: FieldSet = messageLite.extensions
            val descriptor: FieldDescriptor = extension.descriptor
            val fieldMap: FieldMap = fieldSet.fields
            if (!descriptor.isRepeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val current: Any? = fieldMap.get(descriptor)
            // The bound comes from the raw stored list; with three stored elements, index 2
            // proceeds and index 3 returns null.
            if (index < (if (current == null) 0 else (current as List<*>).size)) {
                messageLite.verifyExtensionContainingType(extension)
                if (!descriptor.isRepeated) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                // Re-reads the list instead of reusing current; the element is converted from its
                // field-set form before it is returned.
                val repeated: Any = fieldMap.get(descriptor) ?: throw IndexOutOfBoundsException()
                return extension.fromFieldSetType((repeated as List<*>)[index])
            }
            return null
        }

        /**
         * Returns the row id of the most recent insert on this connection, or -1 when the last
         * statement changed no rows, as SQLite's changes() reports through changedRowCount.
         * Checking changes first keeps a stale id from an earlier insert from being returned after
         * a statement that touched nothing.
         */
        @JvmStatic
        fun lastInsertRowId(sqliteDatabase: SqliteDatabase): Long {
            if (changedRowCount(sqliteDatabase) == 0) {
                return -1L
            }
            // use closes the prepared statement even when step or getLong throws; the single-row
            // result is read from column 0.
            return sqliteDatabase.prepare("SELECT last_insert_rowid()").use { sqliteStatement ->
                sqliteStatement.step()
                sqliteStatement.getLong(0)
            }
        }

        /**
         * Asks SQLite for the number of rows changed by the most recent INSERT, UPDATE or DELETE
         * on this connection and narrows the Long result to Int.
         */
        @JvmStatic
        fun changedRowCount(sqliteDatabase: SqliteDatabase): Int {
            val changes = sqliteDatabase.prepare("SELECT changes()").use { sqliteStatement ->
                sqliteStatement.step()
                sqliteStatement.getLong(0)
            }
            return changes.toInt()
        }

        /**
         * Makes sure the space-separated scope contains openid, comparing words
         * case-insensitively. When openid is missing, the rebuilt string is the lowercased words
         * plus openid, so "Profile Email" becomes "profile email openid". When it is present, the
         * input comes back untouched, so "OpenID profile" keeps its case. An empty scope splits
         * into one empty word and trims down to "openid".
         */
        @JvmStatic
        fun normalizeScope(scope: String): String {
            val list = scope.split(" ").map { it.lowercase(Locale.ROOT) }
            return if (!list.contains("openid")) {
                (list + "openid").joinToString(" ").trim()
            } else scope
        }

        /**
         * Returns the interceptor-wrapped form of a ContinuationImpl when intercepted() yields
         * one, and otherwise the continuation itself, so callers always get a non-null
         * continuation to resume.
         */
        @JvmStatic
        fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            val continuationImpl: ContinuationImpl? = continuation as? ContinuationImpl
            if (continuationImpl != null) {
                val intercepted = continuationImpl.intercepted()
                if (intercepted != null) {
                    return intercepted
                }
            }
            return continuation
        }

        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cachedContext = appContext
            if (cachedContext != null) {
                val cached = instantAppCache
                if (cached != null && cachedContext === applicationContext) {
                    return cached
                }
            }
            // Cleared before the query, so if the package manager call throws, no answer stays
            // paired with the old context and the next call queries again.
            instantAppCache = null
            val isInstantApp = applicationContext.packageManager.isInstantApp
            instantAppCache = isInstantApp
            appContext = applicationContext
            return isInstantApp
        }

        /**
         * True only when the character at i is an uppercase ASCII letter, since '[' directly
         * follows 'Z'; lowercase letters give false. An index outside the string throws
         * StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun isAsciiLetterAt(i: Int, string: String): Boolean {
            val charAt = string[i]
            return 'A' <= charAt && charAt < '['
        }

        @JvmStatic
        fun getMemberKindValues(property: kotlin.jvm.internal.n_2) {
            MemberKindEnum.entries.map { it.flag }
        }

        /**
         * Bundles property with the modality proto flags, all ModalityEnum entries and their flag
         * values; flags is built by mapping entries, so flags[k] always belongs to values[k].
         */
        @JvmStatic
        fun createModalityMeta(property: kotlin.jvm.internal.n_2): ModalityMeta {
            val modality = ProtoEnumFlags.MODALITY
            val values = ModalityEnum.entries
            val flags = values.map { it.flag }
            return ModalityMeta(property, modality, values, flags)
        }

        /**
         * Exposes a LiveData as composition state. It remembers a mutable state seeded from the
         * LiveData, then remembers an effect object holding the LiveData, owner and state, and
         * registers it through disposableEffect keyed on the LiveData and the current lifecycle
         * owner. The two rememberedValue reads must stay in this order, because the composer hands
         * out remembered slots by position; swapping them would pair the state slot with the
         * effect object.
         */
        @JvmStatic
        fun rememberLazyValue(liveData: LiveData<Any?>, composer: ComposerImpl): State2 {
            val value = liveData.value
            // The owner comes from the composition local, so a different owner provided above this
            // call changes the effect keys below.
            val lifecycleOwner = composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwner
            var remembered: Any? = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (remembered === empty) {
                // Created only on first composition; later compositions get back the same state
                // object.
                remembered = StateValue.mutableStateOf(if (liveData.isInitialized) liveData.value else value)
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as State2
            // The effect is rebuilt when changedInstance reports either the LiveData or the
            // lifecycle owner as changed since the last composition; both calls always run because
            // or does not short-circuit.
            val invalid = composer.changedInstance(liveData) or composer.changedInstance(lifecycleOwner)
            var effect: Any? = composer.rememberedValue()
            if (invalid || effect === empty) {
                // The object built here is the effect that disposableEffect receives below.
                effect = DispatchingFunction(liveData, lifecycleOwner, state, 21)
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            StateValue.disposableEffect(liveData, lifecycleOwner, effect as (Any?) -> Any?, composer)
            return state
        }

        /**
         * Returns null instead of throwing for any input that parseMediaType rejects with
         * IllegalArgumentException; other exceptions still propagate.
         */
        @JvmStatic
        fun parseMediaTypeOrNull(string: String): MediaType? {
            return try {
                parseMediaType(string)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /**
         * Accepts only single-bit flags whose value is 1, and throws IllegalArgumentException
         * naming the flag otherwise; a flag with bitWidth 2 or value 0 is rejected.
         */
        @JvmStatic
        fun validateClassBooleanFlag(booleanFlag: BooleanFlag) {
            val flagIndex: Int = ClassFlagTable.flagIndex
            if (booleanFlag.bitWidth != 1 || booleanFlag.value != 1) {
                val message = TranslationUtils.surround(
                    "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ",
                    booleanFlag,
                    " was passed"
                )
                throw IllegalArgumentException(message.toString())
            }
        }

        /**
         * Reads a count, then that many big-endian ints in DataInputStream's encoding, and builds
         * a SemanticVersion from them in stream order. A count of 0 or less gives an empty range,
         * so no further ints are read. A stream that ends early throws EOFException, which is an
         * IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readPackedIntArray(inputStream: InputStream): SemanticVersion {
            val dataInputStream = DataInputStream(inputStream)
            // IntRange(1, n) holds n values for positive n, so exactly n more ints are read; the
            // ints 3, 1, 2, 0 give SemanticVersion(1, 2, 0).
            val intRange = IntRange(1, dataInputStream.readInt())
            val list = intRange.map { dataInputStream.readInt() }
            val numbers = list.toIntArray()
            return SemanticVersion(*numbers)
        }

        /**
         * Returns a measure policy remembered across compositions. The ConstraintSetMeasurer is
         * rebuilt only when the value of needsUpdate, the constraint set, or the optimization
         * level differs from the last composition. The start and end group calls must stay
         * balanced and in this nesting, since the composer matches remembered slots by group
         * position.
         */
        @JvmStatic
        fun rememberConstraintLayout(needsUpdate: State2, constraintSet: ConstraintSet, measurer: Measurer, composer: ComposerImpl): MeasurePolicy {
            composer.startReplaceGroup(-441904452)
            val optimizationLevel: Int = 257
            // Reading the state's value makes it one of the keys, so a new value forces a new
            // measurer.
            val value = needsUpdate.value
            composer.startReplaceGroup(-3686095)
            val levelChanged = composer.changed(optimizationLevel)
            // or does not short-circuit, so changed runs for every key on every composition and
            // each key's slot stays in step.
            val invalid = composer.changed(value) or levelChanged or composer.changed(constraintSet)
            var remembered: Any? = composer.rememberedValue()
            if (invalid || remembered === ComposerEmpty.EMPTY) {
                remembered = ConstraintSetMeasurer(1, measurer, constraintSet)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup(false)
            val measurePolicy = remembered as MeasurePolicy
            composer.endGroup(false)
            return measurePolicy
        }

        /**
         * Remembers a ConstraintSetScope built from scope on first composition only. It then
         * remembers a pair of a ConstraintMeasurePolicy and a RemeasureLambda that share that
         * scope and the remeasure-requester state. The scope is not rebuilt when a later call
         * passes a different scope. The pair is rebuilt only when the constant optimization level
         * reports a change or its slot is empty. Callers get the policy as first and the lambda as
         * second.
         */
        @JvmStatic
        fun createMeasureScope(scope: ConstraintScope, remeasureRequesterState: State2, measurer: Measurer, composer: ComposerImpl): Pair<Any, Any> {
            composer.startReplaceGroup(-441911751)
            composer.startReplaceGroup(-3687241)
            var remembered: Any? = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (remembered === empty) {
                remembered = ConstraintSetScope(scope)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup(false)
            val setScope = remembered as ConstraintSetScope
            val optimizationLevel: Int = 257
            composer.startReplaceGroup(-3686930)
            val levelChanged = composer.changed(optimizationLevel)
            var rememberedPair: Any? = composer.rememberedValue()
            if (levelChanged || rememberedPair === empty) {
                val measurePolicy = ConstraintMeasurePolicy(measurer, setScope, remeasureRequesterState)
                // The policy and the lambda receive the same setScope and remeasureRequesterState
                // instances.
                val onHelpersChanged = RemeasureLambda(7, remeasureRequesterState, setScope)
                rememberedPair = Pair(measurePolicy, onHelpersChanged)
                composer.updateRememberedValue(rememberedPair)
            }
            composer.endGroup(false)
            @Suppress("UNCHECKED_CAST")
            val pair = rememberedPair as Pair<Any, Any>
            composer.endGroup(false)
            return pair
        }

        /**
         * Throws IllegalArgumentException with str as its message when obj is null; any non-null
         * value passes, including an empty string.
         */
        @JvmStatic
        fun checkNonNull(obj: Any?, str: String) {
            if (obj == null) {
                throw IllegalArgumentException(str)
            }
        }

        /**
         * Lowercases only 'A' to 'Z' and copies every other character as is, so the result does
         * not depend on the default locale; "ÄBc-D" becomes "Äbc-d". The output always has the
         * input's length.
         */
        @JvmStatic
        fun toLowerCaseAscii(str: String): String {
            val sb = StringBuilder(str.length)
            val length: Int = str.length
            var i = 0
            while (i < length) {
                var charAt: Char = str[i]
                if ('A' <= charAt && charAt < '[') {
                    charAt = Character.toLowerCase(charAt)
                }
                sb.append(charAt)
                i++
            }
            return sb.toString()
        }

        /**
         * Parses a decimal unsigned int. Returns null for an empty string, a lone sign, a first
         * char below '0' other than '+', any non-digit, or a value above UInt.MAX_VALUE. A single
         * leading '+' is accepted. The arithmetic runs on a signed Int that holds the unsigned
         * bits, with compareUnsigned used for every comparison.
         */
        @JvmStatic
        fun parseUIntOrNull(str: String): UInt? {
            CoreSupport.checkRadix(10)
            val length: Int = str.length
            if (length != 0) {
                var result = 0
                val charAt: Char = str[0]
                var i: Int
                if (charAt < '0') {
                    i = 1
                    if (length == 1 || charAt != '+') {
                        return null
                    }
                } else {
                    i = 0
                }
                // Starts at UInt.MAX_VALUE / 36 and is narrowed to the radix-10 limit on first overflow
                var limit = 119304647
                while (i < length) {
                    val digit: Int = Character.digit(str[i].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    // Worked case "4294967296": after nine digits, result is 429496729, above the
                    // first limit. The limit narrows to 429496729 (0xFFFFFFFF / 10), and the check
                    // passes. The tenth step computes 4294967290 + 6, which wraps to 0, below
                    // shifted, so null is returned. "4294967295" instead ends at 0xFFFFFFFF and
                    // returns UInt.MAX_VALUE.
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        // Once narrowed, the limit stays at the radix-10 bound, so any later
                        // excess means the next multiply would overflow.
                        if (limit != 119304647) {
                            return null
                        }
                        limit = Integer.divideUnsigned(-1, 10)
                        if (Integer.compareUnsigned(result, limit) > 0) {
                            return null
                        }
                    }
                    val shifted = result * 10
                    result = digit + shifted
                    // Adding the digit can still wrap past 2^32 even when result was within the
                    // limit; an unsigned sum smaller than shifted reveals that wrap.
                    if (Integer.compareUnsigned(result, shifted) < 0) {
                        return null
                    }
                    i++
                }
                return result.toUInt()
            }
            return null
        }

        /**
         * Follows the same rules as parseUIntOrNull on 64 bits: empty input, a lone or non-'+'
         * sign, a non-digit, or a value above ULong.MAX_VALUE gives null. On first excess, the
         * limit narrows to 1844674407370955161 ((2^64 - 1) / 10). For "18446744073709551616", the
         * final add wraps below shifted, so null is returned.
         */
        @JvmStatic
        fun parseULongOrNull(str: String): ULong? {
            CoreSupport.checkRadix(10)
            val length: Int = str.length
            if (length != 0) {
                var i = 0
                val charAt: Char = str[0]
                if (charAt < '0') {
                    i = 1
                    if (length == 1 || charAt != '+') {
                        return null
                    }
                }
                val radix: Long = 10
                var result = 0L
                // Starts at ULong.MAX_VALUE / 36 and is narrowed to the radix-10 limit on first overflow
                var limit = 512409557603043100L
                while (i < length) {
                    val digit: Int = Character.digit(str[i].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                        if (limit != 512409557603043100L) {
                            return null
                        }
                        limit = java.lang.Long.divideUnsigned(-1L, radix)
                        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                            return null
                        }
                    }
                    val shifted = result * radix
                    // The digit is widened without sign extension; digits here are 0 to 9, so the
                    // mask leaves them unchanged.
                    result = (digit.toLong() and 0xffffffffL) + shifted
                    if (java.lang.Long.compareUnsigned(result, shifted) < 0) {
                        return null
                    }
                    i++
                }
                return result.toULong()
            }
            return null
        }

        /**
         * Splits a top-level name into its parent as the package and its last segment as the
         * class; a.b.C gives package a.b and class C.
         */
        @JvmStatic
        fun toClassIdFromFqName(topLevelFqName: FqName): ClassId {
            return ClassId(topLevelFqName.parent(), topLevelFqName.unsafe.shortName())
        }

        /**
         * Always throws; the message names what was expected (str2), the index and the found char.
         * An i outside str makes str[i] throw StringIndexOutOfBoundsException while the message is
         * being built.
         */
        @JvmStatic
        fun throwExpectedCharError(i: Int, str: String, str2: String) {
            throw IllegalArgumentException("Expected " + str2 + " at index " + i + ", but was '" + str[i] + "'")
        }

        /**
         * Same single-bit, value-1 check as validateClassBooleanFlag, here next to the property
         * flag table.
         */
        @JvmStatic
        fun validatePropertyBooleanFlag(booleanFlag: BooleanFlag) {
            val flagIndex: Int = PropertyFlagTable.flagIndex
            if (booleanFlag.bitWidth != 1 || booleanFlag.value != 1) {
                val message = TranslationUtils.surround(
                    "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ",
                    booleanFlag,
                    " was passed"
                )
                throw IllegalArgumentException(message.toString())
            }
        }

        /**
         * Checks a decoded ID token against the expected options. It returns normally only if
         * every check passes; the first failed check throws its own exception type, and later
         * claims are not examined. The order is signature, issuer, subject, audience, expiry,
         * issued-at, nonce, organization, authorized party, then auth time. Both time checks
         * compare against options.clock when it is set, else the current time. Each allows a
         * leeway of 60, added through the same calendar field that max_age uses.
         */
        @JvmStatic
        fun verifyIdTokenClaims(idTokenClaims: Jwt, idTokenVerifierOptions: IdTokenVerifierOptions) {
            val audience = idTokenClaims.audience
            val issuer = idTokenClaims.issuer
            val expectedIssuer = idTokenVerifierOptions.issuer as String?
            val expectedAudience = idTokenVerifierOptions.audience as String?
            val signatureVerifier = idTokenVerifierOptions.signatureVerifier as SignatureVerifier?
            val verified: Unit? = if (signatureVerifier != null) {
                val algorithm = idTokenClaims.algorithm
                val algorithms = signatureVerifier.algorithms
                // An algorithm outside the verifier's list, or the literal "none" in any case, is
                // refused before any bytes are verified, even if the list contains it.
                if (!algorithms.contains(algorithm) || "none".equals(algorithm, ignoreCase = true)) {
                    // With one allowed algorithm, the message names it alone; otherwise it prints
                    // the whole list.
                    val message = if (algorithms.size == 1) {
                        "Signature algorithm of \"" + algorithm + "\" is not supported. Expected the ID token to be signed with " + algorithms[0] + "."
                    } else {
                        "Signature algorithm of \"" + algorithm + "\" is not supported. Expected the ID token to be signed with any of " + algorithms + "."
                    }
                    throw AlgorithmNotSupportedException(message, 0)
                }
                val parts = idTokenClaims.parts
                val signature: Signature = signatureVerifier.signature
                // The signed input is the first two token parts joined by a dot and encoded as
                // UTF-8; the third part carries the signature.
                val bytes: ByteArray = (parts[0] + "." + parts[1]).toByteArray(StandardCharsets.UTF_8)
                var verify = false
                try {
                    val decode = Base64.decode(parts[2], 10)
                    signature.update(bytes)
                    verify = signature.verify(decode)
                } catch (e: Exception) {
                    // A malformed signature counts as an invalid one
                }
                if (!verify) {
                    throw InvalidSignatureException("Invalid ID token signature.", 0)
                }
                Unit
            } else {
                null
            }
            if (verified == null) {
                throw SignatureVerifierMissingException("Signature Verifier should not be null", 0)
            }
            // TextUtils.isEmpty treats both null and "" as missing.
            if (TextUtils.isEmpty(issuer)) {
                throw IssuerMissingException("Issuer (iss) claim must be a string present in the ID token", 0)
            }
            // Exact, case-sensitive comparison; a null expected issuer fails here for any present
            // issuer.
            if (issuer != expectedIssuer) {
                val message = TranslationUtils.interleave(
                    "Issuer (iss) claim mismatch in the ID token, expected \"",
                    expectedIssuer, "\", found \"", issuer, "\""
                )
                throw IssuerMismatchException(message, 0)
            }
            if (TextUtils.isEmpty(idTokenClaims.subject)) {
                throw SubjectMissingException("Subject (sub) claim must be a string present in the ID token", 0)
            }
            if (audience.isEmpty()) {
                throw AudienceMissingException("Audience (aud) claim must be a string or array of strings present in the ID token", 0)
            }
            // aud may hold several values; the expected audience must be one of them.
            if (!audience.contains(expectedAudience)) {
                val message = "Audience (aud) claim mismatch in the ID token; expected \"" + expectedAudience + "\" but was not one of \"" + audience + "\""
                throw AudienceMismatchException(message, 0)
            }
            val instance: Calendar = Calendar.getInstance()
            // Calendar.getTime returns a new Date, so date keeps the current time even though
            // instance is moved to other times below.
            val date: Date = idTokenVerifierOptions.clock as Date? ?: instance.time
            val expiresAt = idTokenClaims.expiresAt
                ?: throw ExpirationMissingException("Expiration Time (exp) claim must be a number present in the ID token", 0)
            instance.time = expiresAt
            instance.add(13, 60)
            val time = instance.time
            // after is strict: with exp at T, a current time equal to T plus the leeway still
            // passes, and one millisecond later throws.
            if (date.after(time)) {
                val millis: Long = 1000
                // Date.time is in milliseconds, so dividing by 1000 prints whole seconds.
                val message = "Expiration Time (exp) claim error in the ID token; current time (" + date.time / millis + ") is after expiration time (" + time.time / millis + ")"
                throw ExpiredTokenException(message, 0)
            }
            // Only the presence of iat is required; its value is not compared.
            if (idTokenClaims.issuedAt == null) {
                throw IssuedAtMissingException("Issued At (iat) claim must be a number present in the ID token", 0)
            }
            // The nonce is checked only when the options carry one; the claim must then be
            // non-empty and match exactly.
            if (idTokenVerifierOptions.nonce as String? != null) {
                val nonce = idTokenClaims.nonce
                if (TextUtils.isEmpty(nonce)) {
                    throw NonceMissingException("Nonce (nonce) claim must be a string present in the ID token", 0)
                }
                if (idTokenVerifierOptions.nonce as String? != nonce) {
                    val message = TranslationUtils.interleave(
                        "Nonce (nonce) claim mismatch in the ID token; expected \"",
                        idTokenVerifierOptions.nonce as String?, "\", found \"", nonce, "\""
                    )
                    throw NonceMismatchException(message, 0)
                }
            }
            val organization = idTokenVerifierOptions.organization as String?
            if (organization != null) {
                // An expected value that starts with org_ is compared exactly with the org_id
                // claim; any other value is compared with org_name.
                if (organization.startsWith("org_")) {
                    val organizationId = idTokenClaims.organizationId
                    if (TextUtils.isEmpty(organizationId)) {
                        throw OrganizationIdMissingException("Organization Id (org_id) claim must be a string present in the ID token", 0)
                    }
                    if (organization != organizationId) {
                        val message = TranslationUtils.interleave(
                            "Organization Id (org_id) claim mismatch in the ID token; expected \"",
                            organization, "\", found \"", organizationId, "\""
                        )
                        throw OrganizationIdMismatchException(message, 0)
                    }
                } else {
                    val organizationName = idTokenClaims.organizationName
                    if (TextUtils.isEmpty(organizationName)) {
                        throw OrganizationNameException("Organization Name (org_name) claim must be a string present in the ID token", 0)
                    }
                    // Only the expected name is lowercased: with the option "MyTeam", the claim
                    // must be "myteam", and a claim of "MyTeam" fails.
                    val lowerCase = organization.lowercase(Locale.ROOT)
                    if (lowerCase != organizationName) {
                        val message = TranslationUtils.interleave(
                            "Organization Name (org_name) claim mismatch in the ID token; expected \"",
                            organization, "\", found \"", organizationName, "\""
                        )
                        throw OrganizationNameMismatchException(message, 0)
                    }
                }
            }
            // azp is required only when aud has more than one value, and must then equal the
            // expected audience.
            if (audience.size > 1) {
                val authorizedParty = idTokenClaims.authorizedParty
                if (TextUtils.isEmpty(authorizedParty)) {
                    throw AuthorizedPartyMissingException(
                        "Authorized Party (azp) claim must be a string present in the ID token when Audience (aud) claim has multiple values",
                        0
                    )
                }
                if (expectedAudience != authorizedParty) {
                    val message = TranslationUtils.interleave(
                        "Authorized Party (azp) claim mismatch in the ID token; expected \"",
                        expectedAudience, "\", found \"", authorizedParty, "\""
                    )
                    throw AuthorizedPartyMismatchException(message, 0)
                }
            }
            // With max_age set, auth_time plus max_age plus the same leeway must not be earlier
            // than the current time; auth_time T and max_age 300 allow times up to T + 360 in that
            // calendar field.
            if (idTokenVerifierOptions.maxAge as Int? != null) {
                val authenticationTime = idTokenClaims.authenticationTime
                    ?: throw AuthTimeMissingException(
                        "Authentication Time (auth_time) claim must be a number present in the ID token when Max Age (max_age) is specified",
                        0
                    )
                // Reuses the calendar; setting the time discards the expiry value it held.
                instance.time = authenticationTime
                val maxAge = idTokenVerifierOptions.maxAge as Int?
                instance.add(13, maxAge!!)
                instance.add(13, 60)
                val time2 = instance.time
                if (date.after(time2)) {
                    val millis: Long = 1000
                    val message = "Authentication Time (auth_time) claim in the ID token indicates that too much time has passed since the last end-user authentication. Current time (" +
                        date.time / millis + ") is after last auth at (" + time2.time / millis + ")"
                    throw AuthTimeExceededException(message, 0)
                }
            }
        }

        @JvmStatic
        fun checkVisibility(property: kotlin.jvm.internal.n_2) {
            VisibilityEnum.entries.map { it.flag }
        }

        /**
         * Builds a channel from a capacity and an overflow policy. Bit 1 of defaultsMask replaces
         * capacity with 0, and bit 2 replaces the policy with SUSPEND. Worked cases: (5, 0,
         * DROP_OLDEST) gives ConflatedBufferedChannel(5, DROP_OLDEST); (5, 2, DROP_OLDEST) gives
         * BufferedChannel(5); (9, 1, SUSPEND) gives BufferedChannel(0).
         */
        @JvmStatic
        fun createChannel(capacity: Int, defaultsMask: Int, bufferOverflow: BufferOverflow): BufferedChannel<Any?> {
            val i3: Int = if ((defaultsMask and 1) != 0) 0 else capacity
            val bufferOverflow2 = if ((defaultsMask and 2) != 0) BufferOverflow.SUSPEND else bufferOverflow
            // -2 selects the default capacity under SUSPEND, or a one-slot conflated channel with
            // any other policy.
            if (i3 != -2) {
                // -1 is the CONFLATED case: it is accepted only with SUSPEND and then becomes one
                // slot that drops the oldest element.
                if (i3 != -1) {
                    // 0 gives BufferedChannel(0) under SUSPEND; with any other policy, it becomes
                    // a one-slot ConflatedBufferedChannel.
                    if (i3 != 0) {
                        // Int.MAX_VALUE gives BufferedChannel(Int.MAX_VALUE) whatever the policy.
                        // Any other value keeps its size and uses the conflated type only for
                        // policies other than SUSPEND.
                        return if (i3 != Int.MAX_VALUE) {
                            if (bufferOverflow2 == BufferOverflow.SUSPEND) BufferedChannel(i3) else ConflatedBufferedChannel(i3, bufferOverflow2)
                        } else BufferedChannel(Int.MAX_VALUE)
                    }
                    return if (bufferOverflow2 == BufferOverflow.SUSPEND) BufferedChannel(0) else ConflatedBufferedChannel(1, bufferOverflow2)
                } else if (bufferOverflow2 != BufferOverflow.SUSPEND) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                } else {
                    val bufferOverflow3 = BufferOverflow.DROP_OLDEST
                    return ConflatedBufferedChannel(1, bufferOverflow3)
                }
            }
            if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                val sentinel = BufferedChannel.sentinel
                val defaultCapacity = ChannelCapacity.defaultCapacity
                return BufferedChannel(defaultCapacity)
            }
            return ConflatedBufferedChannel(1, bufferOverflow2)
        }

        /**
         * Invokes a two-argument suspend function directly with obj and a wrapper around
         * continuation. The wrapper is a RestrictedSuspendLambda when the context is
         * EmptyCoroutineContext, and otherwise a RestrictedContinuationImpl that carries the
         * context. Whatever the function returns is returned unchanged.
         */
        @JvmStatic
        fun runSuspendBlock(function2: Function2<*, *, *>, obj: Any?, continuation: Continuation<Any?>): Any? {
            val context = continuation.context
            val wrapped: BaseContinuationFactory =
                if (context === EmptyCoroutineContext.INSTANCE) RestrictedSuspendLambda(continuation) else RestrictedContinuationImpl(continuation, context)
            // The erased Function2 is cast to a plain (Any?, Any?) -> Any?, so the wrapper travels
            // as the second ordinary argument.
            @Suppress("UNCHECKED_CAST")
            return (function2 as (Any?, Any?) -> Any?).invoke(obj, wrapped)
        }

        @JvmStatic
        fun contentTypeOf(str: String): AndroidContentType {
            return AndroidContentType(io.sentry.config.a_2.i0(str))
        }

        /**
         * Grid entry point for composition. It records which parameters changed in bitmasks, skips
         * work when nothing relevant changed, and resolves defaulted arguments. It then builds or
         * reuses a GridSlotCache for the columns and horizontal arrangement and hands everything
         * to LazyGridLayouts.lazyGrid. changed carries the caller's per-parameter change flags,
         * and defaults has one bit per parameter left at its default. The restart lambda
         * registered at the end lets the composer run this call again with the same inputs.
         */
        @JvmStatic
        fun LazyVerticalGrid(
            columns: GridCells,
            modifier: Modifier,
            state: LazyGridState,
            contentPadding: PaddingValues,
            verticalArrangement: VerticalArrangement,
            horizontalArrangement: HorizontalArrangement,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect,
            content: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            // Must be paired with endRestartGroup below on every path, including the skip branch.
            composerImpl.startRestartGroup(-2072102870)
            // Change flags for each parameter, packed as the composer expects them
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(columns)) 4 else 2) or changed else changed
            // Bit 2 of defaults marks the modifier as defaulted; bit 8 does the same for content
            // padding.
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            val paddingDefault = defaults and 8
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
            }
            var arrangementDirty = dirty or 0x6000
            if ((changed and 0x30000) == 0) {
                arrangementDirty = arrangementDirty or (if (composerImpl.changed(verticalArrangement)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                arrangementDirty = arrangementDirty or (if (composerImpl.changed(horizontalArrangement)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                arrangementDirty = arrangementDirty or 0x400000
            }
            var allDirty = 0x6000000 or arrangementDirty
            if ((0x30000000 and changed) == 0) {
                allDirty = 0x16000000 or arrangementDirty
            }
            val contentDirty = if (composerImpl.changedInstance(content)) 4 else 2
            var currentScrollEnabled = userScrollEnabled
            val currentState: LazyGridState
            val currentFling: FlingBehavior
            val currentOverscroll: OverscrollEffect
            // The body runs unless skipping is allowed and neither the tracked parameters nor the
            // content lambda report a change.
            if (composerImpl.shouldExecute(allDirty and 1, (allDirty and 0x12492493) != 306783378 || (contentDirty and 3) != 2)) {
                composerImpl.startDefaults()
                val empty = ComposerEmpty.EMPTY
                val maskedDirty: Int
                // When bit 1 of changed is set and the defaults are still valid, the defaults
                // group is skipped and the passed state, fling behavior and overscroll effect are
                // used.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    currentState = state
                    currentFling = flingBehavior
                    currentOverscroll = overscrollEffect
                    maskedDirty = allDirty and 0x8e3ffc7f.toInt()
                } else {
                    // Otherwise defaults are filled in: the modifier companion when the modifier
                    // was defaulted, and zero padding on all four sides when padding was
                    // defaulted.
                    if (modifierDefault != 0) {
                        currentModifier = ModifierCompanion.instance
                    }
                    val emptyLayoutInfo = LazyGridStateDefaults.emptyLayoutInfo
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = LazyGridState.saver
                    val initChanged = composerImpl.changedInt(0) or composerImpl.changedInt(0)
                    var initializer: Any? = composerImpl.rememberedValue()
                    // The initializer is remembered once and passed, together with
                    // LazyGridState.saver, to rememberSaveable.
                    if (initChanged || initializer === empty) {
                        initializer = InitialStateFactory(13)
                        composerImpl.updateRememberedValue(initializer)
                    }
                    @Suppress("UNCHECKED_CAST")
                    currentState = SaveableFunctions.rememberSaveable(inputs, saver, initializer as () -> Any?, composerImpl, 0) as LazyGridState
                    if (paddingDefault != 0) {
                        val zero = 0f
                        currentPadding = PaddingValuesImpl(zero, zero, zero, zero)
                    }
                    val decay = DecayFunctions.rememberSplineBasedDecay(composerImpl)
                    val decayChanged = composerImpl.changed(decay)
                    var fling: Any? = composerImpl.rememberedValue()
                    // The default fling behavior is rebuilt only when the remembered spline decay
                    // reports a change.
                    if (decayChanged || fling === empty) {
                        fling = DefaultFlingBehavior(decay)
                        composerImpl.updateRememberedValue(fling)
                    }
                    val defaultFling = fling as DefaultFlingBehavior
                    currentOverscroll = OverscrollFunctions.rememberOverscrollEffect(composerImpl)
                    maskedDirty = allDirty and 0x8e3ffc7f.toInt()
                    currentFling = defaultFling
                    currentScrollEnabled = true
                }
                composerImpl.endDefaults()
                // Gathers the change bits for columns and horizontal arrangement into keyDirty;
                // these bits decide below whether the slot cache must be rebuilt.
                val keyDirty = (maskedDirty and 0xe) or ((maskedDirty shr 15) and 0x70)
                val columnsInvalid = (((keyDirty and 0xe) xor 6) > 4 && composerImpl.changed(columns)) || (keyDirty and 6) == 4
                val arrangementInvalid = !((((keyDirty and 0x70) xor 0x30) <= 32 || !composerImpl.changed(horizontalArrangement)) && (keyDirty and 0x30) != 32)
                var slots: Any? = composerImpl.rememberedValue()
                // The slot cache is recreated when columns or the horizontal arrangement changed,
                // or on first composition; otherwise the same cache instance is reused across
                // recompositions.
                if (columnsInvalid || arrangementInvalid || slots === empty) {
                    slots = GridSlotCache(GridSlotsLambda(columns, false, horizontalArrangement, 18))
                    composerImpl.updateRememberedValue(slots)
                }
                val slotCache = slots as GridSlotCache
                val shiftedDirty = maskedDirty shr 3
                // The last two arguments repack this call's change bits into the positions
                // lazyGrid expects for its own parameters.
                LazyGridLayouts.lazyGrid(
                    currentModifier,
                    currentState,
                    slotCache,
                    currentPadding,
                    currentFling,
                    currentScrollEnabled,
                    currentOverscroll,
                    verticalArrangement,
                    horizontalArrangement,
                    content,
                    composerImpl,
                    (shiftedDirty and 0x1c00000) or ((shiftedDirty and 0xe) or 0x30000 or (maskedDirty and 0x1c00) or (0xe000 and maskedDirty)) or ((maskedDirty shl 12) and 0x70000000),
                    ((maskedDirty shr 18) and 0xe) or ((contentDirty shl 3) and 0x70)
                )
            } else {
                // Skipped: nothing is recomposed, and the caller's values are kept for the restart
                // lambda.
                composerImpl.skipToGroupEnd()
                currentState = state
                currentFling = flingBehavior
                currentOverscroll = overscrollEffect
            }
            // When a scope is returned, the lambda stored in it calls the grid again with the
            // resolved values and the original changed and defaults.
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateScope = LazyVerticalGridRestart(
                    columns,
                    currentModifier,
                    currentState,
                    currentPadding,
                    verticalArrangement,
                    horizontalArrangement,
                    currentFling,
                    currentScrollEnabled,
                    currentOverscroll,
                    content,
                    changed,
                    defaults,
                    0
                )
            }
        }

        /**
         * Each Long packs two floats as raw bits, the first in the high 32 bits and the second in
         * the low 32. The rect is built as (first offset, second offset, first offset + first
         * size, second offset + second size); offset (10, 20) and size (30, 5) give (10, 20, 40,
         * 25).
         */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): RectFloat {
            val f = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
            val f2 = java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt())
            val f3 = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
            val f4 = java.lang.Float.intBitsToFloat((size shr 32).toInt())
            val f5 = java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt())
            return RectFloat(f, f2, f4 + f3, java.lang.Float.intBitsToFloat((size and 4294967295L).toInt()) + f5)
        }

        /**
         * Sets obj from i to i2 with flags 33. First it removes spans of the same class that cover
         * exactly that range with the same flags, so repeated calls leave one such span, not a
         * stack of them. Spans that only overlap the range, or use other flags, stay in place.
         */
        @JvmStatic
        fun setUniqueSpan(spannableStringBuilder: SpannableStringBuilder, obj: Any, i: Int, i2: Int) {
            val spans = spannableStringBuilder.getSpans(i, i2, obj.javaClass)
            val length = spans.size
            var i3 = 0
            while (i3 < length) {
                val span = spans[i3]
                // getSpans also returns spans that merely overlap the range, hence the exact
                // start, end and flags test.
                if (spannableStringBuilder.getSpanStart(span) == i && spannableStringBuilder.getSpanEnd(span) == i2 && spannableStringBuilder.getSpanFlags(span) == 33) {
                    spannableStringBuilder.removeSpan(span)
                }
                i3++
            }
            spannableStringBuilder.setSpan(obj, i, i2, 33)
        }

        /**
         * When z is true and the type is a primitive with a JVM primitive type, returns the object
         * type of that primitive's wrapper class, found through its fully qualified name and
         * ClassMapper. Every other input is returned unchanged. With z false, no cast is done, so
         * any object passes through; with z true, a value that is not a JvmType throws
         * ClassCastException.
         */
        @JvmStatic
        fun mapPossiblyPrimitiveType(possiblyPrimitiveType: Any, z: Boolean): Any {
            if (z) {
                val type = possiblyPrimitiveType as JvmType
                if (type is PrimitiveType) {
                    val jvmPrimitiveType = type.jvmPrimitiveType
                    if (jvmPrimitiveType != null) {
                        val internalName = ClassMapper.byFqName(jvmPrimitiveType.wrapperFqName).internalName()
                        return PrimitiveTypes.createObjectType(internalName)
                    }
                }
                return type
            }
            return possiblyPrimitiveType
        }

        /**
         * Links each measurable to the constraint reference that state returns for its layout id,
         * setting the reference's view and, when present, its widget's companionWidget.
         * Measurables without a layout id get an AnonymousLayoutId. The loop visits indices 0
         * through size - 1 in order; an empty list returns at once, since size is then -1.
         */
        @JvmStatic
        fun bindMeasurablesToState(state: ConstraintState, measurables: List<*>) {
            val size = measurables.size - 1
            if (size >= 0) {
                var i = 0
                while (true) {
                    val next = i + 1
                    val measurable = measurables[i] as Measurable
                    var id: Any? = LayoutIdFunctions.layoutId(measurable)
                    if (id == null) {
                        val parentData = measurable.parentData()
                        if ((parentData as? ConstraintLayoutParentData) != null) {
                            throw NullPointerException()
                        }
                        id = AnonymousLayoutId(7)
                    }
                    // A null reference leaves that measurable unbound, without error.
                    val reference = state.constraints(id)
                    if (reference != null) {
                        reference.view = measurable
                        val widget = reference.constraintWidget
                        if (widget != null) {
                            widget.companionWidget = measurable
                        }
                    }
                    measurable.parentData()
                    if (next > size) {
                        return
                    }
                    i = next
                }
            }
        }

        /**
         * Uppercases the first character only when it is 'a' to 'z' ('{' follows 'z'). Empty
         * strings, and strings starting with anything else including non-ASCII letters, come back
         * as the same instance. "kotlin" gives "Kotlin"; "élan" is returned as is.
         */
        @JvmStatic
        fun capitalizeFirst(str: String): String {
            if (str.length == 0) {
                return str
            }
            val charAt: Char = str[0]
            if ('a' > charAt || charAt >= '{') {
                return str
            }
            val sb = StringBuilder(str.length)
            sb.append(Character.toUpperCase(charAt))
            sb.append(str, 1, str.length)
            return sb.toString()
        }

        /**
         * Zero passes; j = -3 with str = "count" throws with the message "count (-3) must be >=
         * 0".
         */
        @JvmStatic
        fun checkNonNegative(j: Long, str: String) {
            if (j < 0L) {
                throw IllegalArgumentException("$str ($j) must be >= 0")
            }
        }

        /**
         * Throws ArithmeticException when z is false; true returns normally.
         */
        @JvmStatic
        fun checkRoundingNecessary(z: Boolean) {
            if (!z) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /**
         * toIndex equal to size is allowed, as for an exclusive end; only a larger value throws.
         */
        @JvmStatic
        fun checkToIndex(i: Int, i2: Int) {
            if (i > i2) {
                throw IndexOutOfBoundsException("toIndex ($i) is greater than size ($i2).")
            }
        }

        /**
         * Reads Kotlin metadata from a class's runtime annotations and returns it wrapped with the
         * class, or null when no usable header is found. Each annotation goes to a visitor that
         * fills the shared JvmMetadata. The collected version then decides whether the data is
         * kept, moved to incompatibleData, or whether the class is rejected.
         */
        @JvmStatic
        fun readClassMetadata(klass: Class<*>): ReflectKotlinClass? {
            // Starts with every collected field cleared; the visitors below fill them in.
            val metadata = JvmMetadata()
            metadata.metadataVersionArray = null
            metadata.extraString = null
            metadata.extraInt = 0
            metadata.data = null
            metadata.strings = null
            metadata.incompatibleData = null
            metadata.headerKind = null
            metadata.serializedIrFields = null
            for (annotation in klass.declaredAnnotations) {
                val annotationType: Class<*> = CoreSupport.javaClassOf(CoreSupport.annotationClassOf(annotation))
                val classId: ClassId = ClassLiteralLookup.classId(annotationType)
                val fqName: FqName = classId.asSingleFqName()
                // The metadata annotation and the serialized-IR annotation each get their own
                // visitor. Other annotations are looked up in HEADER_KINDS only while
                // IGNORE_OLD_METADATA is off and no header kind is recorded yet, so the first
                // match wins.
                val visitor: AnnotationVisitor? = if (fqName == JvmAnnotationNames.metadataFqName) {
                    MetadataVisitor(metadata, 0)
                } else if (fqName == JvmAnnotationNames.serializedIrFqName) {
                    MetadataVisitor2(11, metadata)
                } else if (!JvmMetadata.IGNORE_OLD_METADATA && metadata.headerKind == null) {
                    val kind = JvmMetadata.HEADER_KINDS.get(classId) as JvmKind?
                    if (kind != null) {
                        metadata.headerKind = kind
                        MetadataVisitor(metadata, 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (visitor != null) {
                    CoreSupport.processAnnotation(visitor, annotation, annotationType)
                }
            }
            val currentVersion: MetadataVersion = MetadataVersion.INSTANCE
            var header: ClassHeader? = null
            if (metadata.headerKind != null) {
                val versionArray = metadata.metadataVersionArray
                if (versionArray != null) {
                    // Bit 8 of extraInt switches the version to strict semantics for the
                    // compatibility check.
                    val strictSemantics = (metadata.extraInt and 8) != 0
                    val metadataVersion = MetadataVersion(versionArray, strictSemantics)
                    // An incompatible version keeps the data only as incompatibleData. A
                    // compatible CLASS, FILE_FACADE or MULTIFILE_CLASS_PART without data makes the
                    // whole lookup return null.
                    if (!metadataVersion.isCompatibleWith(currentVersion)) {
                        metadata.incompatibleData = metadata.data
                        metadata.data = null
                    } else {
                        val kind = metadata.headerKind
                        if ((kind == JvmKind.CLASS || kind == JvmKind.FILE_FACADE || kind == JvmKind.MULTIFILE_CLASS_PART) &&
                            metadata.data == null
                        ) {
                            return null
                        }
                    }
                    val serializedIr = metadata.serializedIrFields
                    if (serializedIr != null) {
                        Decoder.decodeBytes(serializedIr)
                    }
                    header = ClassHeader(
                        metadata.headerKind,
                        metadataVersion,
                        metadata.data,
                        metadata.incompatibleData,
                        metadata.strings,
                        metadata.extraString,
                        metadata.extraInt
                    )
                }
            }
            // The header stays null when no kind or no version was found, and then no
            // ReflectKotlinClass is created.
            if (header == null) {
                return null
            }
            return ReflectKotlinClass(klass, header)
        }

        /**
         * Creates a coroutine for function2 with receiver and completion. A
         * BaseContinuationFactory creates it itself. Other functions are wrapped: in a standalone
         * form when completion's context is EmptyCoroutineContext, and in a form that carries the
         * context otherwise.
         */
        @JvmStatic
        fun createCoroutine(receiver: Continuation<Any?>, completion: Continuation<Any?>, function2: Function2<*, *, *>): Continuation<*> {
            if (function2 is BaseContinuationFactory) {
                return function2.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext.INSTANCE) {
                return CreateCoroutineStandalone(completion, receiver, function2)
            }
            return CreateCoroutineWithContext(completion, context, function2, receiver)
        }

        /**
         * Two nulls are equal through the identity test, a null obj is never equal to a non-null
         * obj2, and otherwise obj's equals decides.
         */
        @JvmStatic
        fun equalsNullable(obj: Any?, obj2: Any?): Boolean {
            return obj === obj2 || obj != null && obj == obj2
        }

        /**
         * Returns the last element of the sequence that SequenceSupport.chain builds from
         * startDestinationStep and graph, cast to NavDestination; a last element of another type
         * throws ClassCastException.
         */
        @JvmStatic
        fun findFirstMatching(graph: NavGraph): NavDestination {
            return SequenceSupport.lastOf(SequenceSupport.chain(NavigationSteps.startDestinationStep, graph)) as NavDestination
        }

        /**
         * Writes bytes of j, most significant first, into bArr starting at i. Each input byte
         * becomes two output bytes, taken from its HexDigits.byteDigits entry: the entry's high
         * byte first, then its low byte. Byte positions count from the top: the first is 7 - i2
         * and the last is 8 - i3. So i2 = 0 and i3 = 8 write all eight bytes into 16 slots, while
         * i2 = 2 and i3 = 4 write only the bytes at shifts 40 and 32 into 4 slots. When 8 - i3
         * exceeds 7 - i2, nothing is written.
         */
        @JvmStatic
        fun encodeLongWithTable(j: Long, bArr: ByteArray, i: Int, i2: Int, i3: Int) {
            var index = 7 - i2
            val last = 8 - i3
            var position = i
            if (last <= index) {
                while (true) {
                    val byteValue = ((j shr (index shl 3)) and 0xffL).toInt()
                    val digits: Int = HexDigits.byteDigits[byteValue]
                    val nextPosition = position + 1
                    bArr[position] = (digits shr 8).toByte()
                    position += 2
                    bArr[nextPosition] = digits.toByte()
                    if (index == last) {
                        return
                    }
                    index--
                }
            }
        }

        /**
         * Parses a slash-separated class id such as "kotlin/collections/Map.Entry" into package
         * "kotlin.collections" and class "Map.Entry". The package split uses the last '/' before
         * the first backtick, so quoted names keep their slashes: "a/b/`x/y`" gives package "a.b"
         * and class "x/y". All backticks are removed from the class part, and without any '/' the
         * package is empty.
         */
        @JvmStatic
        fun parseClassId(string: String, z: Boolean): ClassId {
            val backtickIndex: Int = string.indexOf('`')
            val slashIndex: Int = string.lastIndexOf("/", if (backtickIndex == -1) string.length else backtickIndex)
            var packageName = ""
            val className: String
            if (slashIndex == -1) {
                className = string.replace("`", "")
            } else {
                val substring = string.substring(0, slashIndex)
                packageName = substring.replace('/', '.')
                val rest = string.substring(slashIndex + 1)
                className = rest.replace("`", "")
            }
            return ClassId(FqName(packageName), FqName(className), z)
        }

        /**
         * Same single-bit, value-1 check as validateClassBooleanFlag, here next to the function
         * flag table.
         */
        @JvmStatic
        fun validateFunctionBooleanFlag(booleanFlag: BooleanFlag) {
            val flagIndex: Int = FunctionFlagTable.flagIndex
            if (booleanFlag.bitWidth != 1 || booleanFlag.value != 1) {
                val message = TranslationUtils.surround(
                    "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ",
                    booleanFlag,
                    " was passed"
                )
                throw IllegalArgumentException(message.toString())
            }
        }

        /**
         * Parses a media type string. TYPE_SUBTYPE must match at index 0, and type and subtype are
         * lowercased with Locale.ROOT. PARAMETER is then matched repeatedly, each time starting
         * just after the previous match. Parameters are collected as a flat list alternating name
         * and value, and the original string is kept as given. Any position where PARAMETER does
         * not match throws IllegalArgumentException quoting the unparsed rest.
         */
        @JvmStatic
        fun parseMediaType(str: String): MediaType {
            val regexResult = MediaType.TYPE_SUBTYPE.matchFrom(0, str)
                ?: throw IllegalArgumentException(MessageBuilders.joinWithSuffix('"', "No subtype found for: \"", str))
            val str2: String = regexResult.groupValues[1]
            val locale: Locale = Locale.ROOT
            val lowerCase = str2.lowercase(locale)
            val lowerCase2 = regexResult.groupValues[2].lowercase(locale)
            val parameters = ArrayList<String>()
            // range.last is inclusive, so end + 1 is the first unread index; reaching the string's
            // length ends parsing successfully.
            var end: Int = regexResult.range.last
            var i: Int
            while (true) {
                i = end + 1
                if (i >= str.length) {
                    return MediaType(str, lowerCase, lowerCase2, parameters.toTypedArray())
                }
                val parameter = MediaType.PARAMETER.matchFrom(i, str) ?: break
                val groups = parameter.groups
                val name: String? = groups[1]?.value
                // A match without a name group consumes its text and adds nothing.
                if (name == null) {
                    end = parameter.range.last
                    continue
                }
                var value: String? = groups[2]?.value
                // The value comes from group 2, or from group 3 when group 2 is absent. Only a
                // group-2 value wrapped in single quotes and longer than two characters is
                // unquoted, so 'x' becomes x while '' stays as is.
                if (value == null) {
                    value = groups[3]!!.value
                } else if (value.startsWith('\'') && value.endsWith('\'') && value.length > 2) {
                    value = value.substring(1, value.length - 1)
                }
                parameters.add(name)
                parameters.add(value)
                end = parameter.range.last
            }
            val builder = StringBuilder("Parameter is not formatted correctly: \"")
            val rest = str.substring(i)
            val message = BuilderTexts.appendAndFinish(builder.append(rest).append("\" for: \""), str, '"')
            throw IllegalArgumentException(message.toString())
        }

        /**
         * Builds the layout item for index i, with the key from provider.keyAt(i). It reuses the
         * list that placeablesCache yields for i when there is one. Otherwise every measurable of
         * the item is measured with j, and the new list is stored into placeablesCache under i and
         * used.
         */
        @JvmStatic
        fun createLazyListItem(
            items: LazyLayoutItems,
            i: Int,
            j: Long,
            provider: LazyListProvider,
            j2: Long,
            alignment: Alignment,
            layoutDirection: LayoutDirection,
            i2: Int,
            placeablesCache: androidx.collection.a0_2<Any?>
        ): LazyListItemLayout {
            val orientation: Orientation = Orientation.Vertical
            val key: Any? = provider.keyAt(i)
            var placeables = placeablesCache.b(i) as List<*>?
            if (placeables == null) {
                val measurables: List<*> = items.measurablesAt(i)
                val size = measurables.size
                val arrayList = ArrayList<Any?>(size)
                var i3 = 0
                while (i3 < size) {
                    arrayList.add((measurables[i3] as Measurable).measure(j))
                    i3++
                }
                placeablesCache.i(i, arrayList)
                placeables = arrayList
            }
            return LazyListItemLayout(i, i2, placeables, j2, key, alignment, layoutDirection)
        }

        /**
         * Returns the canonical name of the callback's class, falling back to the simple name for
         * classes that have none, such as local or anonymous classes; null input gives null.
         */
        @JvmStatic
        fun getClassNameOrNull(keyCallback: KeyEvent.Callback?): String? {
            if (keyCallback == null) {
                return null
            }
            val canonicalName = keyCallback.javaClass.canonicalName
            if (canonicalName != null) {
                return canonicalName
            }
            return keyCallback.javaClass.simpleName
        }

        /**
         * Copies the content hints of an AndroidContentType into an array; any other AutofillType
         * implementation throws ClassCastException.
         */
        @JvmStatic
        fun toAndroidContentTypes(autofillType: AutofillType): Array<String> {
            @Suppress("UNCHECKED_CAST")
            return ((autofillType as AndroidContentType).contentHints as Collection<String>).toTypedArray()
        }

        /**
         * Returns null, not the extension's default value, when the message does not have the
         * extension set.
         */
        @JvmStatic
        fun getExtensionOrNull(messageLite: MessageLite, extension: ExtensionDescriptor): Any? {
            return if (messageLite.hasExtension(extension)) {
                messageLite.getExtension(extension)
            } else null
        }
    }

    /**
     * Subclasses supply these five operations; the shouldRefresh methods answer with a Boolean for
     * a Flow, given an expected and an update value, and none of the five is called within this
     * class.
     */
    abstract fun onNodeLinked(waiter: Waiter, next: Waiter)
    abstract fun onNodeThreadChanged(waiter: Waiter, thread: Thread)
    abstract fun shouldRefreshPair(future: Flow, expected: Listener, update: Listener): Boolean
    abstract fun shouldRefreshValues(future: Flow, expected: Any, update: Any): Boolean
    abstract fun shouldRefreshNodes(future: Flow, expected: Waiter, update: Waiter): Boolean
}
