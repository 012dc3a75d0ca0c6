/*
 * One holder class serves three unrelated callbacks, and each one reads the four Object fields as
 * different types. processCachedFiles walks a cache directory. It skips non-files and paths
 * already processed, stops when a rate limit is active, hands each remaining file to options.b,
 * and pauses 100 ms between files. calculateItemLayout derives an area limit from the available
 * space and emits one DateRange per session, each marked eligible or not. ready forwards the
 * fields to a static init routine.
 */
package app.adapters;

import android.graphics.Point;

import tracks.DateRange;
import tracks.FunctionRegistry;
import tracks.TierBase;

import com.salesforce.marketingcloud.sfmcsdk.modules.Config;
import com.salesforce.marketingcloud.sfmcsdk.modules.Module;
import com.salesforce.marketingcloud.sfmcsdk.modules.Module$initModule$1;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import media.Session;
import media.SessionGroup;

import io.sentry.DataCategory;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.l;
import io.sentry.n_2;
import io.sentry.t4_2;

import java.io.File;

import numbers.PackageChecker;

import collect.ItemList;
import collect.ItemLists;
import collect.SelectionHandle;

import hints.ParcelUtils;

import ratelimit.Limiter;

/**
 * Implements both FunctionRegistry and ModuleReadyListener; each caller must build it with the
 * field types its method casts to, or the casts throw ClassCastException.
 */
public final class CachedEventProcessor implements FunctionRegistry, ModuleReadyListener {
    /**
     * The four fields are untyped: processCachedFiles reads them as logger, label, options and
     * directory; calculateItemLayout reads them as grid, span string, spec starts and space; ready
     * reads them as the init arguments.
     */
    public final Object logger;
    public final Object label;
    public final Object options;
    public final Object cacheDir;

    public CachedEventProcessor(Object logger, Object label, Object options, Object cacheDir) {
        this.logger = logger;
        this.label = label;
        this.options = options;
        this.cacheDir = cacheDir;
    }

    // --- Processing cached event files ---
    public void processCachedFiles() {
        ILogger logger = (ILogger) this.logger;
        String label = (String) this.label;
        // Start and finish messages go to the constructor's logger, while per-file messages use
        // the logger taken from options.
        logger.log(SentryLevel.DEBUG, "Started processing cached files from %s", label);
        n_2 options = (n_2) this.options;
        File cacheDir = (File) this.cacheDir;
        t4_2 processedFiles = options.d;
        ILogger logger2 = options.b;
        try {
            logger2.log(SentryLevel.DEBUG, "Processing dir. %s", cacheDir.getAbsolutePath());
            if (!cacheDir.exists()) {
                logger2.log(SentryLevel.WARNING, "Directory '%s' doesn't exist. No cached events to send.", cacheDir.getAbsolutePath());
            } else if (!cacheDir.isDirectory()) {
                logger2.log(SentryLevel.ERROR, "Cache dir %s is not a directory.", cacheDir.getAbsolutePath());
            } else {
                File[] allFiles = cacheDir.listFiles();
                if (allFiles == null) {
                    logger2.log(SentryLevel.ERROR, "Cache dir %s is null.", cacheDir.getAbsolutePath());
                } else {
                    // This filtered listing feeds only the count in the next log message; the loop
                    // below walks the full listing.
                    File[] filtered = cacheDir.listFiles(new l(0, options));
                    logger2.log(SentryLevel.DEBUG, "Processing %d items from cache dir %s", filtered != null ? filtered.length : 0, cacheDir.getAbsolutePath());
                    for (File file : allFiles) {
                        if (!file.isFile()) {
                            logger2.log(SentryLevel.DEBUG, "File %s is not a File.", file.getAbsolutePath());
                        } else {
                            String filePath = file.getAbsolutePath();
                            // Skip if already processed
                            if (processedFiles.contains(filePath)) {
                                logger2.log(SentryLevel.DEBUG, "File '%s' has already been processed so it will not be processed again.", filePath);
                            } else {
                                // The limiter is fetched again for each file, so a limit that
                                // turns on mid-run stops the loop at the next file, and break
                                // leaves every remaining file unprocessed.
                                Limiter rateLimiter = options.a.n();
                                if (rateLimiter != null && rateLimiter.isActive(DataCategory.All)) {
                                    logger2.log(SentryLevel.INFO, "DirectoryProcessor, rate limiting active.");
                                    break;
                                }
                                logger2.log(SentryLevel.DEBUG, "Processing file: %s", filePath);
                                io.sentry.m_2 reader = new io.sentry.m_2(
                                        options.c, options.b,
                                        filePath, processedFiles
                                );
                                // The m_2 object gets the file path and options.d; it is wrapped
                                // by ParcelUtils.wrap and passed with the file to options.b.
                                options.b(file, ParcelUtils.wrap(reader));
                                // Pauses 100 ms between files; an interrupt here throws
                                // InterruptedException, which the catch below logs, ending the
                                // walk.
                                Thread.sleep(100);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable ends processing of this directory but is not rethrown, so the finish
            // log below still runs.
            logger2.log(SentryLevel.ERROR, e, "Failed processing '%s'", cacheDir.getAbsolutePath());
        }
        logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", label);
    }

    @Override
    public ItemList calculateItemLayout(int position, SessionGroup batch, int[] spanProvider) {
        TierBase grid = (TierBase) this.logger;
        String applicableSpans = (String) this.label;
        int[] specStarts = (int[]) this.options;
        Point availableSpace = (Point) this.cacheDir;

        // position must be a valid index into specStarts.
        int specStart = specStarts[position];
        // A null availableSpace falls back to the grid's viewport size; Integer.MAX_VALUE in
        // either dimension skips the limit search.
        int spaceWidth = (availableSpace != null) ? availableSpace.x : grid.viewportWidth;
        int spaceHeight = (availableSpace != null) ? availableSpace.y : grid.viewportHeight;

        int maxItemArea = Integer.MAX_VALUE;

        // If both space dimensions are finite, find the smallest item area whose
        // dimensions still cover 98% of the space scaled to the item's aspect ratio.
        if (spaceWidth != Integer.MAX_VALUE && spaceHeight != Integer.MAX_VALUE) {
            maxItemArea = Integer.MAX_VALUE;
            for (int i = 0; i < batch.length; i++) {
                Session item = batch.sessions[i];
                int w = item.width;
                int h = item.height;
                // Items with a zero, negative or unknown size take no part in finding the limit.
                if (w <= 0 || h <= 0) continue;

                // Swap axes when the orientation may change and the item's orientation differs from the space's
                int effectiveW, effectiveH;
                // Without orientation changes, or when item and space are both wider than tall or
                // both not, the space is used as is. Otherwise its axes are swapped: for example,
                // a 400x300 item in 800x1200 space is compared against 1200x800.
                if (!grid.orientationMayChange || (w > h) == (spaceWidth > spaceHeight)) {
                    effectiveW = spaceWidth;
                    effectiveH = spaceHeight;
                } else {
                    effectiveW = spaceHeight;
                    effectiveH = spaceWidth;
                }

                // Scale to fill whichever axis fits more naturally (maintain aspect ratio)
                int scaledWidth = h * effectiveW;
                int scaledHeight = w * effectiveH;
                // When scaledHeight >= scaledWidth the fitted box takes effectiveW as its width;
                // otherwise it takes effectiveH as its height.
                Point result = scaledHeight >= scaledWidth
                        ? new Point(effectiveW, PackageChecker.divide(scaledWidth, w))
                        : new Point(PackageChecker.divide(scaledHeight, h), effectiveH);

                int itemArea = w * h;
                // The item must reach 98% of the fitted box on both axes. Against a fitted width
                // of 1000 it needs w >= 980, so a 500-wide item never sets the limit.
                if (w >= (int) (result.x * 0.98f) && h >= (int) (result.y * 0.98f) && itemArea < maxItemArea) {
                    maxItemArea = itemArea;
                }
            }
        }

        // Build one entry per item
        SelectionHandle scaleSpec = ItemLists.builder();
        int i = 0;
        while (i < batch.length) {
            Session item = batch.sessions[i];
            int w = item.width;
            int h = item.height;

            // An item is eligible when no limit was found, or its known area does not exceed it
            int itemArea = (w == -1 || h == -1) ? -1 : w * h;

            // If no item met the 98% test, maxItemArea stays Integer.MAX_VALUE and every item is
            // eligible. Otherwise an item needs a known area no larger than the limit, so the
            // limiting item itself qualifies.
            boolean eligible = maxItemArea == Integer.MAX_VALUE || (itemArea != -1 && itemArea <= maxItemArea);
            // Entries are added in session order, one per item, so spanProvider needs at least
            // batch.length entries.
            scaleSpec.add(new DateRange(
                    position,
                    batch,
                    i,
                    grid,
                    spanProvider[i],
                    applicableSpans,
                    specStart,
                    eligible
            ));
            i++;
        }
        return scaleSpec.build();
    }

    @Override
    public void ready(ModuleInterface moduleInterface) {
        // Forwards the four fields, cast to the init routine's argument types, together with the
        // ready module interface.
        Module$initModule$1.a((Module$initModule$1) logger, (Module) label, (Config) options, (ModuleReadyListener) cacheDir, moduleInterface);
    }
}
