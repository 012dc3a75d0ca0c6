/*
 * Gathers static helpers around an abstract base whose members subclasses supply for margins,
 * padding, sizes and fling or scroll checks; none of the helpers calls those members.
 * screenContent composes a screen: it works out which inputs changed, remembers a null-initialised
 * state value and, through rememberContentHolder, a ContentHolder with its disposable effect, then
 * provides that holder through a ContentLocal. getFileUri turns a file into a Uri by trying a file
 * provider, then a cached copy, then a hand-built content Uri, and finally file Uris.
 * resolveInterpolator reads a theme attribute and builds an interpolator from cubic-bezier(...) or
 * path(...) text via isFunctionCall and parseControlPoint, or loads it as a resource.
 */
package app.crop.util

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.annotation.AttrRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import attrs.AttrResolver
import bounds.RectInt
import callbacks.EffectCallback
import app.common.AppHelpers
import files.FileProviderCompat
import geometry.RectFloat
import holders.ContentHolder
import lambdas.ComposableLambdaImpl
import lambdas.ComposableLambdas
import life.league.masonry.engine.node.checkboxgroup.CaseDispatchFunction
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsComposable
import androidx.compose.ui.Modifier as Modifier2
import parsing.PathParser
import paths.PathNode
import resources.ResourceSource
import androidx.compose.runtime.Composer
import app.data.store.ComposerEmpty
import app.data.store.ComposerImpl
import runtime.ContentLocal
import runtime.Effects
import app.data.store.EmptyMarker
import runtime.MutableValue
import runtime.SnapshotValue
import app.ui.compose.ScreenContentLambda
import app.selection.SelectionComposables
import values.StringValue
import values.ValueRange
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Subclasses supply all abstract members; the companion helpers below work only on their own
 * arguments and never reach an instance.
 */
abstract class CropUtils {
    abstract fun getFraction(i1: Int): Float
    abstract fun getAnchorOffset(coordinatorLayout: CoordinatorLayout): Int
    abstract fun getPaddingEnd(): Int
    abstract fun getPaddingStart(): Int
    abstract fun getName(): String
    abstract fun getSize(): Int
    abstract fun getMinWidth(): Int
    abstract fun getMinHeight(): Int
    abstract fun getViewWidth(view: View?): Int
    abstract fun getMarginStart(marginParams: ViewGroup.MarginLayoutParams): Int
    abstract fun getMarginEnd(marginParams: ViewGroup.MarginLayoutParams): Int
    abstract fun setMarginStart(marginParams: ViewGroup.MarginLayoutParams, marginStart: Int)
    abstract fun setMargins(marginParams: ViewGroup.MarginLayoutParams, marginStart: Int, marginEnd: Int)
    abstract fun isViewScrollable(view: View): Boolean
    abstract fun isFlingEnough(initialVelocityY: Float, velocityY: Float): Boolean
    abstract fun isFlinging(velocityY: Float): Boolean
    abstract fun canScrollWith(scrollingChild: View, scrollDirection: Float): Boolean

    companion object {

        /** Provides a remembered content holder through [contentLocal] and composes the screen content. */
        @JvmStatic
        fun screenContent(
            modifier: Modifier2,
            contentLocal: ContentLocal,
            content: ComposableLambdaImpl,
            composer: Composer,
            changed: Int
        ) {
            // Any Composer that is not a ComposerImpl fails here with a ClassCastException.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-714464401)
            // Each input gets a three-bit slot in changed: modifier in bits 0-2, contentLocal in
            // bits 3-5, defaultContent in bits 6-8, content in bits 9-11. When a slot arrives as
            // zero, its state is worked out here, so 4 means changed and 2 means unchanged; for
            // contentLocal that becomes 32 or 16, and so on.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(contentLocal)) 32 else 16
            }
            // defaultContent is not a parameter, yet it still gets a slot and is compared by
            // instance, as content is, while modifier and contentLocal use changed().
            val defaultContent = SelectionComposables.defaultContent
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(defaultContent)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(content)) 2048 else 1024
            }
            // 1170 is the sum 2+16+128+1024, every slot reporting unchanged. The second argument
            // is false only when all four inputs are unchanged and bit 0 is clear.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var state = composerImpl.rememberedValue()
                if (state === ComposerEmpty.EMPTY) {
                    // The state is created once with a null value and then reused, so
                    // ScreenContentLambda sees the same MutableValue on every pass.
                    val newState = SnapshotValue(null, EmptyMarker.policy)
                    composerImpl.updateRememberedValue(newState)
                    state = newState
                }
                val mutableValue = state as MutableValue
                // Moves defaultContent's slot down to the low bits that rememberContentHolder
                // reads. For example, a changed defaultContent sets 256; 256 shr 6 is 4, and 4 and
                // 0xe is 4, so a new holder gets built.
                val holder = rememberContentHolder(defaultContent, composerImpl, dirty shr 6 and 0xe)
                Effects.provideLocal(
                    contentLocal.provides(holder),
                    ComposableLambdas.composableLambda(
                        274270255,
                        ScreenContentLambda(modifier, mutableValue, content, holder),
                        composerImpl
                    ),
                    composerImpl,
                    56
                )
            } else {
                // On the skip path nothing is remembered or provided, and the previous
                // composition's output stays in place.
                composerImpl.skipToGroupEnd()
            }
            // The restart scope is handed the same modifier, contentLocal, content and the
            // original changed value, so a later restart can recompose with the same inputs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ViewAllAchievementsComposable(modifier, contentLocal, content, changed, 14)
            }
        }

        /** Remembers a holder for [content] and registers its effect callback. */
        @JvmStatic
        fun rememberContentHolder(content: ComposableLambdaImpl, composer: Composer, changed: Int): ContentHolder {
            // A slot of 0 (unknown) gives 0 xor 6 = 6 > 4, so content is compared; 2 (unchanged)
            // gives 4, which is not > 4; 4 (changed) makes the holder invalid at once.
            val invalid = ((changed and 0xe) xor 6) > 4 && (composer as ComposerImpl).changed(content) ||
                    (changed and 6) == 4
            val composerImpl = composer as ComposerImpl
            var remembered = composerImpl.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (invalid || remembered === empty) {
                remembered = ContentHolder(content)
                composerImpl.updateRememberedValue(remembered)
            }
            val holder = remembered as ContentHolder
            // The callback is rebuilt whenever the holder differs, so a newly built holder never
            // keeps the callback made for an earlier one.
            val holderChanged = composerImpl.changed(holder)
            var callback = composerImpl.rememberedValue()
            if (holderChanged || callback === empty) {
                callback = CaseDispatchFunction(29, holder)
                composerImpl.updateRememberedValue(callback)
            }
            // The effect is keyed on the holder, so replacing the holder replaces the effect
            // registered for it.
            Effects.disposableEffect(holder, callback as EffectCallback, composerImpl)
            return holder
        }

        @JvmStatic
        fun ResourceSource.toRange(i1: Int) = AppHelpers.parseClassId(getMin(i1), getMax(i1))

        @JvmStatic
        fun ResourceSource.getStringValue(i1: Int) = StringValue.of(getString(i1))

        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            // A non-numeric entry throws NumberFormatException before the range check; surrounding
            // spaces are accepted, so " 0.2" parses to 0.2.
            val point = values[index].toFloat()
            // Both ends are inclusive: 0 and 1 pass, while 1.2 or -0.1 throw.
            if (point < 0 || point > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $point"
                )
            }
            return point
        }

        @JvmStatic
        fun Context.getFileUri(file: File): Uri {
            // For package a.b the authority is "a.b.cropper.fileprovider", and each fallback below
            // reuses it.
            val provider = packageName.toString() + ".cropper" + ".fileprovider"
            try {
                Log.i("AIC", "Try get URI for scope storage - content://")
                return FileProviderCompat.getUriForFile(
                    this,
                    provider, file
                )
            } catch (e: Exception) {
                try {
                    Log.e("AIC", e.message.toString())
                    Log.w(
                        "AIC",
                        "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
                    )
                    // Copies into a CROP_LIB_CACHE folder under cacheDir; a file already there
                    // with the same name is overwritten.
                    val file2 =
                        File(cacheDir, "CROP_LIB_CACHE")
                    file2.mkdirs()
                    val file3 =
                        File(file2, file.name)
                    var inputStream: InputStream? = null
                    var fileOutputStream: OutputStream? = null
                    try {
                        inputStream = FileInputStream(file)
                        fileOutputStream = FileOutputStream(file3)
                        val buffer = ByteArray(8192)
                        var read: Int
                        // Copies in 8192-byte chunks until read returns -1.
                        while (inputStream.read(buffer).also { read = it } >= 0) {
                            fileOutputStream.write(buffer, 0, read)
                        }
                        Log.i(
                            "AIC",
                            "Completed Android N+ file copy. Attempting to return the cached file"
                        )
                        return FileProviderCompat.getUriForFile(
                            this,
                            provider, file3
                        )
                    } catch (copyError: Exception) {
                        Log.e("AIC", copyError.message.toString())
                        Log.i("AIC", "Trying to provide URI manually")
                        val imagesDir =
                            "content://$provider/files/my_images/"
                        return Uri.parse(imagesDir + file.name)
                    } finally {
                        // The finally block runs even after the returns above; if closing throws,
                        // control goes to the outer catch.
                        inputStream?.close()
                        fileOutputStream?.close()
                    }
                } catch (ax: Exception) {
                    Log.e("AIC", ax.message.toString())

                    // Try using external storage for cache file if less then OS 29
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val cachePath = externalCacheDir
                        if (cachePath != null) {
                            try {
                                Log.i(
                                    "AIC",
                                    "Use External storage, do not work for OS 29 and above"
                                )
                                // Joins the file's full absolute path under the external cache
                                // directory, rather than just its name.
                                return Uri.fromFile(File(cachePath.path, file.getAbsolutePath()))
                            } catch (ignored: Exception) {
                                Log.e("AIC", ignored.message.toString())
                            }
                        }
                    }

                    Log.i("AIC", "Try get URI using file://")
                    return Uri.fromFile(file)
                }
            }
        }

        @JvmStatic
        fun Context?.hasPackageManager(): Boolean {
            // A null context yields false without reading packageManager; otherwise PackageChecker
            // decides.
            return this != null && packageManager != null && PackageChecker.isAvailable(packageManager)
        }

        @JvmStatic
        fun isFunctionCall(value: String, functionName: String): Boolean {
            // "path(M0,0 L1,1)" matches "path", but "path" alone or "pathX(...)" does not, because
            // the prefix includes the opening parenthesis.
            return value.startsWith("$functionName(") && value.endsWith(")")
        }

        @JvmStatic
        fun Context.resolveIntAttr(@AttrRes attributeResId: Int, defaultValue: Int): Int {
            val resolvedAttribute = AttrResolver.resolve(this, attributeResId)
            // Only decimal integers are accepted; any other type, or a null from AttrResolver,
            // yields defaultValue.
            return if (resolvedAttribute != null && resolvedAttribute.type == TypedValue.TYPE_INT_DEC) {
                resolvedAttribute.data
            } else {
                defaultValue
            }
        }

        @JvmStatic
        fun Context.resolveInterpolator(
            @AttrRes attributeResId: Int, interpolator: TimeInterpolator
        ): TimeInterpolator {
            val typedValue = TypedValue()
            // If there is no value for this attribute, just return immediately.
            if (!theme.resolveAttribute(attributeResId, typedValue, /* resolveRefs= */ true)) {
                return interpolator
            }

            // Only string values are accepted here.
            if (typedValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for "
                            + "?attr/motionEasing*Interpolator attributes or a string for "
                            + "?attr/motionEasing* attributes."
                )
            }

            val value = typedValue.string.toString()

            // Parse the value for a cubic-bezier or path control point list.
            if (isFunctionCall(value, "cubic-bezier") || isFunctionCall(value, "path")) {
                // Any string that is neither a cubic-bezier(...) nor a path(...) call falls to the
                // final else and is loaded through its resourceId.
                return if (isFunctionCall(value, "cubic-bezier")) {
                    // Removes the "cubic-bezier(" prefix and the closing ")" and then splits on
                    // commas, so "cubic-bezier(0.4,0,0.2,1)" yields ["0.4","0","0.2","1"];
                    // trailing empty entries are dropped, but an empty entry in the middle is kept
                    // and later fails to parse.
                    val controlPoints =
                        value
                            .substring("cubic-bezier".length + 1, value.length - 1)
                            .split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // Exactly four numbers are needed: x1, y1, x2, y2 in PathInterpolator's order.
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if "
                                    + "using bezier curve format; instead got: "
                                    + controlPoints.size
                        )
                    }
                    PathInterpolator(
                        parseControlPoint(controlPoints, 0),
                        parseControlPoint(controlPoints, 1),
                        parseControlPoint(controlPoints, 2),
                        parseControlPoint(controlPoints, 3)
                    )
                } else if (isFunctionCall(value, "path")) {
                    // Removes "path(" and the closing ")", leaving the path data text.
                    val nodes = value.substring("path".length + 1, value.length - 1)
                    val path = Path()
                    val parsedNodes = PathParser.parse(nodes)
                    // Only failures from applying the nodes are wrapped with the path text; errors
                    // thrown by PathParser.parse propagate as they are.
                    try {
                        PathNode.applyTo(parsedNodes, path)
                    } catch (e: RuntimeException) {
                        throw RuntimeException("Error in parsing $nodes", e)
                    }
                    PathInterpolator(path)
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $value")
                }
            } else {
                return AnimationUtils.loadInterpolator(this, typedValue.resourceId)
            }
        }

        /** Rounds each edge to the nearest integer. */
        @JvmStatic
        fun RectFloat.toRect(): RectInt {
            // Math.round rounds halves up, so 2.5 becomes 3 and -1.5 becomes -1.
            return RectInt(
                Math.round(left), Math.round(top),
                Math.round(right), Math.round(bottom)
            )
        }
    }
}
