/*
 * Loose helpers for theme lookups, resource cleanup, string building and hash arithmetic. The
 * spacing resolvers read one dimension attribute from the theme context, picked by side from the
 * SpacingAttrRes. The composable helpers read colours and spacing from a GenesisTheme or remember
 * a value across recompositions. closeResource dispatches on the runtime type of its argument to
 * close, shut down, recycle or release it. The remaining functions are small arithmetic helpers,
 * plus string helpers that append to a StringBuilder and return its full contents.
 */
package life.league.genesis.commons.compose.animations

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.masonry.engine.core.node.MasonryActionDescriptor

fun resolveLeftSpacing(context: Context, attrStyle: String, spacingRes: SpacingAttrRes, theme: Context): Int {
    return theme.getDimensionPixelSizeFromAttr(spacingRes.leftSpacingResId)
}

fun resolveRightSpacing(context: Context, attrStyle: String, spacingRes: SpacingAttrRes, theme: Context): Int {
    return theme.getDimensionPixelSizeFromAttr(spacingRes.rightSpacingResId)
}

fun resolveTopSpacing(context: Context, attrStyle: String, spacingRes: SpacingAttrRes, theme: Context): Int {
    return theme.getDimensionPixelSizeFromAttr(spacingRes.topSpacingResId)
}

fun resolveBottomSpacing(context: Context, attrStyle: String, spacingRes: SpacingAttrRes, theme: Context): Int {
    return theme.getDimensionPixelSizeFromAttr(spacingRes.bottomSpacingResId)
}

@Composable
fun primaryTextColor(theme: GenesisTheme, highEmphasis: Boolean): Color {
    return theme.colors.onSurface.textPrimary
}

@Composable
fun brandPastelColor(theme: GenesisTheme) = theme.colors.decorative.brandPrimaryPastel

@Composable
fun rememberHolder(): d4.b0_2 = remember { d4.b0_2() }

// Emits a spacer padded by one spacing unit and returns the next remembered slot value.
@Composable
fun applyOneSpacingPadding(theme: GenesisTheme, modifier: Modifier): Any? {
    Spacer(modifier.padding(theme.spacing.one))
    return currentComposer.rememberedValue()
}

@Composable
fun surfaceBackgroundColor(theme: GenesisTheme) = theme.colors.surface.backgroundPrimary

fun closeResource(resource: n9.c_2)
{
    // Branches are checked in order, so a value that is AutoCloseable is only closed, even if it
    // matches a later type; a type that matches no branch raises IllegalArgumentException.
    when (resource) {
        is AutoCloseable -> {
            resource.close()
        }
        is ExecutorService -> {
            // The shared common pool is left running; every other executor is shut down and waited
            // on.
            if (resource !== ForkJoinPool.commonPool()) {
                var terminated = resource.isTerminated
                if (!terminated) {
                    resource.shutdown()
                    var interrupted = false
                    // Each wait lasts at most one day and the loop repeats until termination. On
                    // the first interrupt it calls shutdownNow once and keeps waiting.
                    while (!terminated) {
                        try {
                            terminated = resource.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                resource.shutdownNow()
                                interrupted = true
                            }
                        }
                    }

                    // Restores the interrupt status that catching InterruptedException cleared, so
                    // callers can still see the interrupt.
                    if (interrupted) {
                        Thread.currentThread()
                            .interrupt()
                    }
                }
            }
        }
        is android.content.res.TypedArray -> {
            resource.recycle()
        }
        is android.media.MediaMetadataRetriever -> {
            resource.release()
        }
        is android.media.MediaDrm -> {
            resource.release()
        }
        else -> {
            throw IllegalArgumentException()
        }
    }
}

fun appendExceptionMessage(exception: Exception, builder: StringBuilder): String {
    // A null message is appended as "null". The result includes anything already in the builder.
    builder.append(exception.message)
    return builder.toString()
}

fun consumeFiveInts(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    r2.c_2.a(first)
    r2.c_2.a(second)
    r2.c_2.a(third)
    r2.c_2.a(fourth)
    r2.c_2.a(fifth)
}

fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): String {
    return StringBuilder(s1)
        .append(s2)
        .append(s3)
        .append(s4)
        .append(s5)
        .toString()
}

/**
 * Throws ClassCastException for any non-null value and returns normally for null.
 */
fun requireNull(value: Any?) {
    if (value !== null) {
        throw ClassCastException()
    }
}

fun hashCombineMap(map: Map<*, *>, seed: Int, multiplier: Int): Int {
    // Int arithmetic wraps on overflow; e.g. a hash of 10, a seed of 3 and a multiplier of 31 give
    // 403.
    return (map.hashCode() + seed) * multiplier
}

/**
 * This mutates the receiver and returns its whole contents; the list is written in its toString
 * form, e.g. "[1, 2]" followed by the char.
 */
fun StringBuilder.appendListWithChar(list: List<*>, char: Char): String {
    this.append(list)
    this.append(char)
    return this.toString()
}

fun hashCombineDate(date: Date, seed: Int, multiplier: Int): Int {
    return (date.hashCode() + seed) * multiplier
}

fun hashCombineList(seed: Int, multiplier: Int, list: List<*>): Int {
    return (seed + list.hashCode()) * multiplier
}

fun getFromEnd(n: Int, list: ArrayList<*>): Any? {
    // n counts from the end: n = 1 gives the last element, and n = 0 or n greater than the size
    // throws IndexOutOfBoundsException.
    return list[list.size - n]
}

fun StringBuilder.appendNavModelWithChar(nav: ChallengeDetailsNavModel, char: Char): String {
    this.append(nav)
    this.append(char)
    return this.toString()
}

fun hashCombineComponentType(componentType: ActivityToolboxComponent.ComponentType, seed: Int, multiplier: Int): Int {
    return (seed + componentType.hashCode()) * multiplier
}

fun StringBuilder.appendDescriptorWithChar(descriptor: MasonryActionDescriptor, char: Char): String {
    this.append(descriptor)
    this.append(char)
    return this.toString()
}

fun concatWith(s1: String, flag: f7.j_2, s2: String): String {
    return StringBuilder(s1).append(flag).append(s2).toString()
}

fun prependInt(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun mapRange(value: Float, scale1: Float, scale2: Float, offset: Float): Float {
    // For example, value 5, scale1 2, scale2 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
    return (value - scale1) * scale2 + offset
}

fun joinWithIntegers(a: Int, b: Int, prefix: String, suffix: String): String {
    // The suffix is placed between the two numbers: prefix "x", a 1, suffix "-" and b 2 give
    // "x1-2".
    return StringBuilder(prefix).append(a).append(suffix).append(b).toString()
}

fun roundScaledSum(value: Float, scale: Float, offset: Float): Int {
    // Math.round rounds halves up; e.g. value 1.2, scale 0.1 and offset 2 give 2.6, which rounds
    // to 3.
    return Math.round((value + scale) * offset)
}
