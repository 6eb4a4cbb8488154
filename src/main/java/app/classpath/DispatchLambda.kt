package app.classpath

import app.handlers.EndOfCentralDirectory
import core.ClasspathEntry
import di.DependencyHolder
import filters.EntryFilter
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import loader.ArchiveEntry
import app.io.ClasspathSource
import sg.LoggerHolder
import navigation.NavigationHelper
import no.syvavex.tos.TaCActivity
import no.syvavex.user.CreateUserFragment
import no.syvavex.user.ForgotPasswordFragment
import no.syvavex.user.OrderDetailsFragment
import no.syvavex.user.StoredPaymentCardsFragment
import no.syvavex.wishlists.AllFavoritesFragment
import app.ui.pager.PagerState
import paths.toFsPath
import storage.ZipRoot
import support.buffer
import support.buildEntryIndex
import support.readCentralEntry
import support.toHexString
import tls.CertificateSource

class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Any kind outside 0 through 9 falls to the last branch, which expects a DependencyHolder
     * target.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val vm = target as ProductPagingViewModel
            ProductPagingSource(vm.queryProducts, vm.delegate)
        }

        1 -> run {
            (target as TaCActivity).showTerms(false)
            Unit
        }

        2 -> run {
            (target as CreateUserFragment).activity?.onBackPressed()
            Unit
        }

        3 -> run {
            NavigationHelper.findController(target as ForgotPasswordFragment).navigateBack()
            Unit
        }

        4 -> run {
            val fragment = target as OrderDetailsFragment
            fragment.loadingState.value = false
        }

        5 -> run {
            val fragment = target as StoredPaymentCardsFragment
            fragment.refreshCards()
            fragment.setLoading(false)
            Unit
        }

        6 -> navigationDirection(target as PagerState)

        7 -> run {
            LoggerHolder.logger.debug()
            val fragment = target as AllFavoritesFragment
            fragment.updatePageData()
            Unit
        }

        8 -> resolveCertificateManagerClass(target as CertificateSource)

        9 -> resolveClasspathEntries(target as ClasspathSource)

        else -> run {
            val root = target as DependencyHolder
            check(root.container.initializer == null) { "DI has not been initialized" }
            root.container
        }
    }

    private fun navigationDirection(state: PagerState): Boolean {
        val page = state.layoutInfo.pages.lastOrNull()
        // An empty page list or a last visible page at index 0 gives false; otherwise true only
        // when the final page is visible.
        if (page != null && page.index == 0) return false
        return page != null && page.index == state.layoutInfo.pageCount() - 1
    }

    internal fun resolveCertificateManagerClass(source: CertificateSource): List<X509Certificate> {
        val certificates = source.certificateSupplier.get()
        return certificates.map { it as X509Certificate }
    }

    internal fun resolveClasspathEntries(source: ClasspathSource): List<ClasspathEntry> {
        val classLoader = source.classLoader
        // Looking up the empty name yields classpath roots; only those backed by the local file
        // system are kept below.
        val resources = classLoader.getResources("")
        val classpathEntries =
            resources.toList().mapNotNull { url ->
                if (url.protocol != "file") return@mapNotNull null
                ClasspathEntry(source.fileSystem, File(url.toURI()).toFsPath())
            }

        // Jars are found through their manifest entries because their roots are not file URLs.
        val jarEntries =
            classLoader
                .getResources("META-INF/MANIFEST.MF")
                .toList()
                .mapNotNull { url ->
                    val string = url.toString()
                    jarFile(string, source)
                }
        // Directory roots come before jar roots in the returned list.
        return classpathEntries + jarEntries
    }

    private fun jarFile(
        string: String,
        source: ClasspathSource,
    ): ClasspathEntry? {
        if (!string.startsWith("jar:file:")) return null

        // The last "!" is used, so a nested path like "jar:file:/a.jar!/x!/y" splits before "/y".
        val end = string.lastIndexOf("!")
        if (end == -1) return null

        // Dropping the first four characters strips "jar:", so
        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
        val jarPath = string.substring(4, end)
        val sanitized = File(URI.create(jarPath)).toFsPath()
        val entryFilter = EntryFilter.DEFAULT

        val index =
            source.fileSystem.openReadOnly(sanitized).use { ref ->
                var scanOffset = ref.size() - 22
                if (scanOffset < 0L) {
                    throw IOException("not a zip: size=${ref.size()}")
                }
                // The trailing comment can't exceed 65535 bytes, so the backward scan goes no
                // farther than 64 KiB before the earliest possible start.
                val stopOffset = maxOf(scanOffset - 65536L, 0L)

                // Scan backwards for the end of central directory signature.
                var eocdSource = buffer(ref.source(scanOffset))
                while (true) {
                    val signature =
                        try {
                            eocdSource.readIntLe()
                        } catch (e: Throwable) {
                            // The buffered source is closed before rethrowing so a failed read
                            // does not leak it.
                            eocdSource.close()
                            throw e
                        }
                    if (signature == 101010256) break
                    eocdSource.close()
                    // The scan moves back one byte per attempt until the signature is found or the
                    // limit is passed.
                    scanOffset -= 1L
                    if (scanOffset < stopOffset) {
                        throw IOException("not a zip: end of central directory signature not found")
                    }
                    eocdSource = buffer(ref.source(scanOffset))
                }

                var eocd =
                    try {
                        // Fields are unsigned little-endian, so each read is masked to avoid
                        // negative values.
                        val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                        val diskWithCentralDirectory = eocdSource.readShortLe().toInt() and 0xffff
                        val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                        val totalEntryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                        // Archives split across disks are rejected because offsets would point
                        // into other files.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // The central directory size is skipped; only its offset is needed.
                        eocdSource.skip(4L)
                        val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                        val commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                        val record = EndOfCentralDirectory(commentByteCount, entryCount, centralDirectoryOffset)
                        // The comment is read only to consume it; its text is discarded.
                        eocdSource.readUtf8(record.commentByteCount.toLong())
                        record
                    } finally {
                        eocdSource.close()
                    }

                // A zip64 locator, if present, sits just before the end of central directory record.
                val zip64LocatorOffset = scanOffset - 20
                if (zip64LocatorOffset > 0L) {
                    buffer(ref.source(zip64LocatorOffset)).use { locator ->
                        if (locator.readIntLe() == 117853008) {
                            val diskWithZip64Record = locator.readIntLe()
                            val zip64RecordOffset = locator.readLongLe()
                            if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            eocd =
                                buffer(ref.source(zip64RecordOffset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + toHexString(101075792) +
                                                " but was " + toHexString(signature),
                                        )
                                    }
                                    // Skips the record size and version fields.
                                    zip64.skip(12L)
                                    val diskNumber = zip64.readIntLe()
                                    val diskWithCentralDirectory = zip64.readIntLe()
                                    val entryCount = zip64.readLongLe()
                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size.
                                    zip64.skip(8L)
                                    val centralDirectoryOffset = zip64.readLongLe()
                                    // The comment length still comes from the classic end record,
                                    // which the zip64 record does not replace.
                                    EndOfCentralDirectory(eocd.commentByteCount, entryCount, centralDirectoryOffset)
                                }
                        }
                    }
                }

                val entries = ArrayList<ArchiveEntry>()
                buffer(ref.source(eocd.centralDirectoryOffset)).use { directory ->
                    for (entryIndex in 0L until eocd.entryCount) {
                        val entry = readCentralEntry(directory)
                        // Every local header must come before the central directory, or the
                        // offsets are inconsistent.
                        if (entry.offset >= eocd.centralDirectoryOffset) {
                            throw IOException("bad zip: local file header offset >= central directory offset")
                        }
                        if (entryFilter.accepts(entry)) {
                            entries.add(entry)
                        }
                    }
                }
                buildEntryIndex(entries)
            }

        val jarReference = ZipRoot(sanitized, source.fileSystem, index)
        return ClasspathEntry(jarReference, ClasspathSource.ROOT)
    }
}
