/*
 * Gathers standalone helpers for image loading and pointer input. newImageLoader seeds a
 * ClickHandler's components list with three fixed entries, while rememberImageLoader restores one
 * from saved Compose state and appends the caller's interceptors. The other helpers build density
 * settings, pick a Handler constructor by SDK level, wait on pointer events, delete directory
 * trees, compute cube roots and interpolations, and resolve JVM erasures through the mutually
 * recursive jvmErasure and jvmErasureOfType.
 */
package app.imageloader

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.components.Easing
import app.components.Flow
import app.components.RegistryFactory
import app.components.TierBase
import app.descriptors.ClassKind
import app.errors.ReflectionError
import app.files.FileSystem
import app.files.Path
import app.flows.ContextLambda
import app.fontscale.NoOpCallback
import app.gestures.TracedGestureDetector
import app.handler.RequestSender
import app.input.PointerChange
import app.input.PointerChanges
import app.input.PointerEvent
import app.input.PointerEventSource
import app.loader.ClickHandler
import app.loader.LoaderComponent
import app.modifiers.Modifier2
import app.reflect.ClassReference
import app.reflect.Classifier
import app.reflect.TypeParameter
import app.reflect.TypeReference
import app.reflection.ChatViewModel
import app.reflection.TypeParameterImpl
import app.saveable.rememberSavedState
import app.savers.StateSaver
import app.units.Composer
import app.units.DensityConfig
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object ImageLoaders {
    fun createDensityConfig(context: Context): DensityConfig {
        val density = context.resources.configuration.fontScale
        val scaleConverter = NoOpCallback.converterFor(density)
        // When NoOpCallback has no converter for this font scale, a Composer built from the same
        // scale is used instead.
        val converter = scaleConverter ?: Composer(density)

        return DensityConfig(context.resources.displayMetrics.density, density, converter)
    }

    suspend fun awaitUntilSettled(message: PointerEventSource): PointerChange {
        while (true) {
            val value = message.awaitEvent() as PointerEvent

            // Only events whose type shares a bit with this mask are checked; others are skipped,
            // so the call suspends until a matching event arrives with every change settled.
            if (value.type and 0b1000010 != 0) {
                val next = value.changes as List<PointerChange>
                if (next.all { PointerChanges.isSettled(it) }) return next[0]
            }
        }
    }

    fun newImageLoader(context: Context): ClickHandler {
        val builder = ClickHandler(context)

        // Components are added in this order, and the registry factory receives the same list it
        // is added to.
        builder.components.add(RegistryFactory(builder.components))
        builder.components.add(Flow())
        builder.components.add(Easing())

        return builder
    }

    fun createHandler(looper: Looper): Handler {
        // From API 28 the helper is used; below it the three-argument constructor is reached by
        // reflection and given true for its final flag.
        if (Build.VERSION.SDK_INT >= 28) {
            return RequestSender.createAsync(looper)
        } else {
            try {
                val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )

                return constructor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InvocationTargetException) {
                val cause = e.cause

                // Failures thrown inside the constructor are unwrapped: unchecked ones propagate
                // as they are, and checked ones are wrapped in RuntimeException.
                if (cause is RuntimeException) throw cause
                if (cause is Error) throw cause

                throw RuntimeException(cause)
            }

            // Reached only after a reflective failure has been logged.
            return Handler(looper)
        }
    }

    fun deleteRecursively(fileSystem: FileSystem, dir: Path) {
        var exception: IOException? = null
        val listing: List<Path>

        try {
            listing = fileSystem.list(dir)
        } catch (e: FileNotFoundException) {
            return
        }

        for (element in listing) {
            try {
                // Children are removed first, so a directory is emptied before its own delete
                // call.
                if (fileSystem.metadata(element).isDirectory) deleteRecursively(fileSystem, element)
                fileSystem.delete(element)
            } catch (e: IOException) {
                // Only the first failure is kept; remaining entries are still attempted, and the
                // kept error is thrown once the loop ends.
                if (exception == null) exception = e
            }
        }

        if (exception != null) throw exception
    }

    fun cbrt(value: Float): Float {
        // Initial estimate from the float bits, refined by two Newton iterations
        var x: Float = java.lang.Float.intBitsToFloat(
            709952852 + ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt()
        )

        // Each step is x - (x - value/x²)/3, the Newton update for x³ = value.
        x -= 0.33333334f * (x - value / (x * x))
        x -= 0.33333334f * (x - value / (x * x))

        return x
    }

    fun getSize(modifier: Modifier2): Int {
        return modifier.elements().size
    }

    fun jvmErasure(type: Classifier): ClassReference {
        when (type) {
            is ClassReference -> return type
            is TypeParameter -> {
                val bounds = (type as TypeParameterImpl).upperBounds
                // Prefers the first bound whose classifier is a class other than an interface or
                // annotation class, falls back to the first bound, and yields Any when there are
                // no bounds.
                val bound = bounds.firstOrNull {
                    val classifier = it.classifier() as? ChatViewModel
                    classifier != null && classifier.kind() != ClassKind.INTERFACE && classifier.kind() != ClassKind.ANNOTATION_CLASS
                } ?: bounds.firstOrNull()

                return if (bound != null) jvmErasureOfType(bound) else Any::class
            }
            else -> throw ReflectionError("Cannot calculate JVM erasure for type: $type")
        }
    }

    fun jvmErasureOfType(me: TypeReference): ClassReference {
        // A type without a classifier cannot be erased.
        return jvmErasure(me.classifier() ?: throw ReflectionError("Cannot calculate JVM erasure for type: $me"))
    }

    fun lerp(start: Float, end: Float, fraction: Float): Float {
        // For example, start 10, end 20 and fraction 0.25 give 7.5 + 5 = 12.5.
        return (1 - fraction) * start + fraction * end
    }

    fun lerpInt(value: Float, start: Int, end: Int): Int {
        // Rounds the scaled difference, so value 0.5 from 0 to 3 gives round(1.5) = 2.
        return start + Math.round(value.toDouble() * (end - start)).toInt()
    }

    @Composable
    fun rememberImageLoader(
        interceptors: Array<LoaderComponent>,
    ): ClickHandler {
        val context = LocalContext.current
        val value = rememberSavedState(
            *interceptors,
            saver = StateSaver(TierBase.saveState, ContextLambda(28, context)),
            init = remember(context) {
                TracedGestureDetector(context, 2)
            }
        ) as ClickHandler

        // Interceptors are appended again whenever the loader or any interceptor changes, not on
        // every recomposition.
        remember(value, *interceptors) {
            interceptors.forEach {
                value.components.add(it)
            }
        }

        return value
    }
}
