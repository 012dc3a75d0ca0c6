/*
 * Runs one of several deferred tasks chosen by an integer kind, with the target cast to the type
 * that kind expects, so a target of the wrong type fails with ClassCastException. Most kinds
 * close, cancel, send or save something and return Unit, while others compute a value: a saved
 * bundle, node bounds, or a list of class-path roots. Kind 10 is the largest path: it gathers
 * file-directory roots from the class loader and opens each jar found through its manifest as a
 * zip-backed store by reading its central directory.
 */
package app.providers

import android.app.RemoteAction
import android.os.Build
import threading.SideEffectFactory
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import life.league.core.internal.genderidentity.SelectGenderIdentityDialogFragment
import life.league.rewards.achievements.presentation.tooltip.ToolTipBottomSheet
import calls.CallHandle
import calls.CallResource
import values.ValueProvider
import ui.Bounds
import ui.Closer
import compat.PendingIntentSender
import holders.StateHolder
import holders.ValueHolder
import bundles.BundleFactory
import layout.Attachable
import nodes.BoundsCalculator
import nodes.NodeCoordinates
import support.ChangeObserver
import support.EntryFilter
import support.FilePaths
import collections.ObjectVector
import observation.ScopeMap
import archives.ArchiveEntry
import archives.ClasspathStore
import archives.ZipReading
import storage.FilePath
import storage.Sources
import storage.ZipArchiveStore
import zip.DirectoryRecord

/**
 * Holds only a kind and a target, so one function object can stand for any of the tasks below;
 * each call to invoke re-runs the selected task and nothing is kept between calls.
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 0, and every kind outside 1 to 10, goes to a static lazy-value resolver on the
        // target's class instead of calling a method on the target itself.
        return when (kind) {
            0 -> ToolTipBottomSheet.resolveLazyValue(target as ToolTipBottomSheet)
            1 -> {
                SideEffectFactory.dispose(target as CallResource)
                Unit
            }
            2 -> {
                val cancellable = (target as CallHandle).cancellable
                // Throws NullPointerException when the handle holds no cancellable, so this kind
                // needs one to be set before it runs.
                cancellable!!.cancel()
                Unit
            }
            3 -> (target as ValueProvider).provide()
            4 -> {
                (target as Closer).close()
                Unit
            }
            5 -> {
                val actionIntent = (target as RemoteAction).actionIntent
                // On API level 34 and above the intent goes through PendingIntentSender; older
                // levels call send on the PendingIntent directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentSender.send(actionIntent)
                } else {
                    actionIntent.send()
                }
                Unit
            }
            6 -> {
                val holder = target as ValueHolder
                val saver = holder.saver
                val value = holder.value
                // An unset value is rejected before the saver runs; otherwise whatever the saver
                // returns becomes the result of invoke.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                saver.save(holder, value)
            }
            7 -> {
                val registry = (target as StateHolder).registry
                if (registry != null) {
                    // The registry writes into a fresh bundle; an empty bundle is reported as
                    // null, the same as a holder with no registry, so callers only get a bundle
                    // when something was saved.
                    val bundle = BundleFactory.create()
                    registry.saveInto(bundle)
                    if (!bundle.isEmpty) {
                        return bundle
                    }
                }
                null
            }
            8 -> {
                val coordinates: Attachable = target as NodeCoordinates
                // Detached coordinates yield Bounds.EMPTY instead of being measured.
                if (coordinates.isAttached) BoundsCalculator.boundsOf(coordinates) else Bounds.EMPTY
            }
            9 -> {
                val observer = target as ChangeObserver
                // The outer loop repeats the whole pass for as long as drainChanges returns true,
                // and that check runs after the lock has been released.
                do {
                    synchronized(observer.lock) {
                        // isSending stops a nested pass on the same observer, for example a
                        // callback that invokes this task again on the same thread: the lock is
                        // re-entrant, so the flag is what makes the nested call skip the pass.
                        if (!observer.isSending) {
                            observer.isSending = true
                            try {
                                val scopeMaps = observer.scopeMaps as ObjectVector<*>
                                val items = scopeMaps.items
                                val count = scopeMaps.size
                                // Scope maps are handled in order, and each one reports its
                                // invalidated elements to its own onChanged callback.
                                for (i in 0 until count) {
                                    val scopeMap = items[i] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // With 3 metadata words lastIndex is 1, so groups 0 and 1 are
                                    // scanned; a size below 2 makes it negative and skips the
                                    // walk.
                                    val lastIndex = metadata.size - 2
                                    // Walk the set's metadata groups and report every occupied slot.
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var group = metadata[groupIndex]
                                            // The mask test skips a whole group when every byte
                                            // has its high bit set and its lowest bit clear, which
                                            // means none of its slots is occupied.
                                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastIndex
                                                // and 7 at lastIndex: with lastIndex 1, at group 0
                                                // (0 - 1).inv() is 0, so 8 - 0 = 8; at group 1 the
                                                // difference 0 inverts to -1, whose top bit shifted
                                                // down is 1, so 8 - 1 = 7.
                                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // Bytes are read lowest first; a byte below 128
                                                    // marks an occupied slot, whose element sits at
                                                    // index groupIndex * 8 + slot.
                                                    if ((group and 0xffL) < 128L) {
                                                        onChanged(elements[(groupIndex shl 3) + slot])
                                                    }
                                                    group = group shr 8
                                                }
                                                // A short count only occurs on the last group, so
                                                // the walk ends there.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            // Also ends the walk when the mask test skipped the
                                            // last group.
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    invalidated.b()
                                }
                            } finally {
                                // Cleared in finally so that a throwing callback does not leave
                                // the flag set, which would make every later pass skip its work.
                                observer.isSending = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            10 -> {
                val classpathStore = target as ClasspathStore
                val classLoader = classpathStore.classLoader
                val systemStore = classpathStore.systemStore
                // getResources with an empty name lists the class-path roots; only file-protocol
                // URLs become directory roots paired with the system store, and anything else is
                // dropped.
                val directoryUrls = Collections.list(classLoader.getResources(""))
                val directoryRoots = ArrayList<Pair<Any, FilePath>>()
                for (url in directoryUrls) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemStore, FilePaths.fromFile(File(url.toURI())))
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                // Jars are found through their manifests, with URLs like
                // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF; only URLs that start with jar:file:
                // and contain ! are opened, and the rest are dropped.
                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val jarRoots = ArrayList<Pair<Any, FilePath>>()
                for (url in manifestUrls) {
                    val urlText = url.toString()
                    val separatorIndex = if (urlText.startsWith("jar:file:")) urlText.indexOf("!") else -1
                    val root = if (separatorIndex != -1) {
                        // Drop the "jar:" prefix and the entry part after "!" to get the archive's file URI.
                        val zipPath = FilePaths.fromFile(File(URI.create(urlText.substring(4, separatorIndex))))
                        // The handle is closed on every path: on failure the original error is
                        // rethrown with any close error added as suppressed, and on success close
                        // errors are ignored.
                        val handle = systemStore.openForReading(zipPath)
                        val archive = try {
                            run scan@{
                                // Scanning starts 22 bytes before the end, the fixed size of the
                                // end-of-central-directory record, so a file shorter than 22 bytes
                                // is rejected.
                                var scanOffset = handle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The record may be followed by a comment of up to 65535 bytes, so
                                // at most 65537 offsets are tried, clamped at 0: a 100-byte file
                                // is tried from offset 78 down to 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                do {
                                    // Each candidate offset gets a fresh buffered source; when the
                                    // first 4 little-endian bytes do not match, the offset moves
                                    // back one byte and the next one is tried.
                                    val endRecordSource = Sources.buffered(handle.sourceAt(scanOffset))
                                    var commentLength = 0
                                    var endRecord: DirectoryRecord? = null
                                    try {
                                        // End of central directory record signature.
                                        if (endRecordSource.readIntLittleEndian() == 101010256) {
                                            val diskNumber = endRecordSource.readShortLittleEndian().toInt() and 0xffff
                                            val directoryDisk = endRecordSource.readShortLittleEndian().toInt() and 0xffff
                                            val entryCount = (endRecordSource.readShortLittleEndian().toInt() and 0xffff).toLong()
                                            // Unless the entry count on this disk equals the total
                                            // and both disk numbers are 0, the archive is treated
                                            // as multi-disk and rejected.
                                            if (entryCount != (endRecordSource.readShortLittleEndian().toInt() and 0xffff).toLong() || diskNumber != 0 || directoryDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the central directory size; entries are read
                                            // by count instead.
                                            endRecordSource.skip(4L)
                                            val directoryOffset = endRecordSource.readIntLittleEndian().toLong() and 0xffffffffL
                                            commentLength = endRecordSource.readShortLittleEndian().toInt() and 0xffff
                                            endRecord = DirectoryRecord(commentLength, entryCount, directoryOffset)
                                            // Reads past the comment text, which is discarded;
                                            // only its length is kept in the record.
                                            endRecordSource.readText(commentLength)
                                        }
                                    } finally {
                                        endRecordSource.close()
                                    }
                                    if (endRecord != null) {
                                        var directory: DirectoryRecord = endRecord
                                        // A Zip64 locator, when present, sits in the 20 bytes
                                        // directly before the end record; its record's entry count
                                        // and offset then replace the 16- and 32-bit values read
                                        // above, keeping the comment length.
                                        val locatorOffset = scanOffset - 20
                                        if (locatorOffset > 0L) {
                                            Sources.buffered(handle.sourceAt(locatorOffset)).use { locatorSource ->
                                                // Zip64 end of central directory locator signature.
                                                if (locatorSource.readIntLittleEndian() == 117853008) {
                                                    val recordDisk = locatorSource.readIntLittleEndian()
                                                    val recordOffset = locatorSource.readLongLittleEndian()
                                                    // The disk count must be 1 and the record's disk
                                                    // must be 0, or the archive counts as spanned.
                                                    if (locatorSource.readIntLittleEndian() != 1 || recordDisk != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    Sources.buffered(handle.sourceAt(recordOffset)).use { recordSource ->
                                                        val signature = recordSource.readIntLittleEndian()
                                                        if (signature != 101075792) {
                                                            throw IOException(
                                                                "bad zip: expected " + ZipReading.toHexString(101075792) +
                                                                    " but was " + ZipReading.toHexString(signature)
                                                            )
                                                        }
                                                        // Skips the fields before the disk numbers, then
                                                        // applies the same spanned-archive checks as the
                                                        // 32-bit record.
                                                        recordSource.skip(12L)
                                                        val zip64DiskNumber = recordSource.readIntLittleEndian()
                                                        val zip64DirectoryDisk = recordSource.readIntLittleEndian()
                                                        val zip64EntryCount = recordSource.readLongLittleEndian()
                                                        if (zip64EntryCount != recordSource.readLongLittleEndian() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                                            throw IOException("unsupported zip: spanned")
                                                        }
                                                        // Skips the 64-bit directory size; only the entry
                                                        // count and the offset are used.
                                                        recordSource.skip(8L)
                                                        val zip64DirectoryOffset = recordSource.readLongLittleEndian()
                                                        directory = DirectoryRecord(commentLength, zip64EntryCount, zip64DirectoryOffset)
                                                    }
                                                }
                                            }
                                        }
                                        val entries = ArrayList<ArchiveEntry>()
                                        Sources.buffered(handle.sourceAt(directory.directoryOffset)).use { directorySource ->
                                            val entryCount = directory.entryCount
                                            var index = 0L
                                            while (index < entryCount) {
                                                val entry = ZipReading.readEntry(directorySource)
                                                // Every entry's local header must come before the
                                                // central directory; a single entry at or past that
                                                // offset fails the whole archive.
                                                if (entry.localHeaderOffset >= directory.directoryOffset) {
                                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                                }
                                                // Every entry is read and checked, even those the
                                                // filter drops, so the source stays positioned at
                                                // the next record.
                                                if (EntryFilter.shouldInclude(entry.path)) {
                                                    entries.add(entry)
                                                }
                                                index += 1L
                                            }
                                        }
                                        // Returning from the labelled run block ends the scan at
                                        // the first valid record found, counting back from the end
                                        // of the file.
                                        return@scan ZipArchiveStore(zipPath, systemStore, ZipReading.indexEntries(entries))
                                    }
                                    scanOffset += -1L
                                } while (scanOffset >= stopOffset)
                                // Reached only when no offset in the window held the signature.
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        } catch (failure: Throwable) {
                            try {
                                handle.close()
                            } catch (closeFailure: Throwable) {
                                failure.addSuppressed(closeFailure)
                            }
                            throw failure
                        }
                        try {
                            handle.close()
                        } catch (ignored: Throwable) {
                        }
                        // Each jar is paired with ClasspathStore.ROOT, while directory roots are
                        // paired with their own path.
                        Pair(archive, ClasspathStore.ROOT)
                    } else {
                        null
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots come first, then jar roots, each group in class-loader order.
                directoryRoots + jarRoots
            }
            else -> SelectGenderIdentityDialogFragment.resolveLazyValue(target as SelectGenderIdentityDialogFragment)
        }
    }
}
