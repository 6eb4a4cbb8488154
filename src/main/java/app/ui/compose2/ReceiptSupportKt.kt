/*
 * Builds Compose UI pieces for a receipt and loyalty flow, and also parses ZIP headers and
 * combines coroutine contexts. The composables only lay out text, barcodes and buttons, and each
 * click is handed to a URI handler or to a callback the caller supplies. The ZIP readers pull
 * fixed-size little-endian fields from a BufferedSource and send their variable-length extra
 * fields through one shared walker, which makes sure every handler ends exactly at its field
 * boundary. Entries parsed from the central directory can then be indexed into a path tree that
 * fills in missing parent directories. The coroutine helpers merge copyable thread context
 * elements when a child context is built, and record thread context on an undispatched caller
 * frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("ReceiptSupportKt")
@file:JvmMultifileClass

package app.ui.compose2

import android.content.res.Configuration
import android.util.Base64
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.AppTypography.BodyStyle
import app.theme.AppTypography.LabelStyle
import barcode.BarcodeFormat
import barcodeview.Barcode
import java.io.IOException
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.enums.EnumEntriesList
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.UndispatchedMarker
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import no.syvavex.android.R
import no.syvavex.model.data.product.Content
import okio.BufferedSource
import okio.FileMetadata
import okio.Path
import okio.Path.Companion.toPath
import okio.internal.ZipEntry

/**
 * Renders fullText and turns each linkText entry into a styled, tappable span that opens
 * hyperlinks at the same index, so hyperlinks needs at least as many entries as linkText; the
 * default list has a single entry.
 */
@Composable
@JvmName("linkifyText")
fun linkifyText(
    modifier: Modifier = Modifier,
    fullText: String,
    linkText: List<String>,
    linkTextColor: Color = Color(a2.s_2.f.toULong()),
    linkTextFontWeight: FontWeight = FontWeight.Medium, // a3.d0_2.o0: the constant before SemiBold (p0) and Bold (q0)
    linkTextDecoration: TextDecoration = g3.m_2.c,
    hyperlinks: List<String> = listOf("https://hyperlink.example"),
    fontSize: TextUnit = TextUnit.Unspecified
) {
    val builder = AnnotatedString.Builder()
    builder.append(fullText)
    linkText.forEachIndexed { i, part ->
        val start = fullText.indexOf(part)
        val end = start + part.length
        builder.addStyle(
            SpanStyle(
                color = linkTextColor,
                fontSize = fontSize,
                fontWeight = linkTextFontWeight,
                textDecoration = linkTextDecoration
            ),
            start,
            end
        )
        // The URL is stored as a string annotation on the same range as the style, and the tap
        // handler looks it up by offset.
        builder.addStringAnnotation(tag = "URL", annotation = hyperlinks[i], start = start, end = end)
    }
    // The font size is also applied over the whole string, so text outside the links uses the same
    // size; with TextUnit.Unspecified the size comes from the surrounding style.
    builder.addStyle(SpanStyle(fontSize = fontSize), 0, fullText.length)
    val result = builder.toAnnotatedString()
    // Read during composition because the onClick lambda below cannot read CompositionLocals
    // itself.
    val uriHandler = LocalUriHandler.current
    ClickableText(
        text = result,
        modifier = modifier,
        onClick = { offset ->
            result.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()
                ?.let { uriHandler.openUri(it.item) }
        }
    )
}

/**
 * Stacks the registration info text, a barcode of code in the given format, and the raw code
 * printed beneath it as readable text, all centered horizontally.
 */
@Composable
fun loyaltyBarcodeSection(
    code: String,
    barcodeType: BarcodeFormat
) {

    // screenWidthDp from the current configuration sets the barcode width, so the barcode resizes
    // when the configuration changes, for example on rotation.
    val config: Configuration = LocalConfiguration.current
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.loyalty_register_info),
            style = BodyStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )

        // Stretched horizontally so that the half-screen barcode spans the full width.
        Barcode(
            Modifier
                .align(Alignment.CenterHorizontally)
                .scale(2.0f, 1.0f)
                .width((config.screenWidthDp.toFloat() / 2).dp),
            false,
            type = barcodeType,
            value = code
        )

        Text(
            text = code,
            style = BodyStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Shows a thank-you heading, an instruction to show the code at checkout, a 300 by 300 dp QR code
 * and a pointer to the purchase history.
 */
@Composable
fun thankYouWithQrCode(
    qrCodeValue: String?
) {
    LaunchedEffect(true) { }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Takk for handelen",
            style = LabelStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = "Vis denne koden ved kassen f\u00f8r du g\u00e5r ut. ",
            style = BodyStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )

        // A missing value is encoded as an empty payload.
        val bytes = qrCodeValue?.toByteArray() ?: ByteArray(0)
        // The QR code holds the Base64 form of the string's UTF-8 bytes rather than the string
        // itself; Base64.DEFAULT wraps lines and ends with a newline, so the payload includes line
        // breaks.
        val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        Barcode(
            Modifier
                .align(Alignment.CenterHorizontally)
                .height(300.dp)
                .width(300.dp),
            type = BarcodeFormat.QR_CODE,
            value = base64
        )

        Text(
            text = "Informasjon om kj\u00f8pet finner du under Mine kj\u00f8p.",
            style = BodyStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * The button shows an empty label when text is null but still passes the original text, null
 * included, to onAction.
 */
@Composable
fun actionSection(
    text: String?,
    onAction: (String?) -> Unit
) {
    AppTheme {
        Button(
            onClick = { onAction(text) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text.orEmpty())
        }
    }
}

/**
 * The label is content's toString() output, and the click calls onShowTasteCard without passing
 * content along.
 */
@Composable
fun productCard(modifier: Modifier = Modifier, content: Content, onShowTasteCard: () -> Unit) {
    AppTheme {
        Button(
            onClick = {
                onShowTasteCard()
            },
            modifier = modifier.fillMaxWidth()
        ) {
            Text("$content")
        }
    }
}

/**
 * Maps every canonical path to its entry, starting from a synthetic root directory at "/", and
 * links each path into its parent's children list; the map keeps the order of the sorted paths.
 */
fun ArrayList<ZipEntry>.buildEntryIndex(): LinkedHashMap<Path, ZipEntry> {
  val root = "/".toPath(normalize = false)
  val result = linkedMapOf(root to ZipEntry(root, true))
  // Sorting puts a path before its descendants, since a prefix sorts first, so output order does
  // not depend on the order of entries in the archive.
  for (entry in sortedBy { it.canonicalPath }) {
    // Only entries that weren't indexed yet get their missing parent directories created.
    if (result.put(entry.canonicalPath, entry) == null) {
      var child = entry
      // Walks upward and creates directory entries until it reaches a parent already in the map.
      // For a lone "/a/b/c.txt" it creates "/a/b" and then "/a", and it links "/a" under the root,
      // which always exists, so the walk ends.
      while (true) {
        val parentPath = child.canonicalPath.parent ?: break
        var parentEntry = result[parentPath]
        if (parentEntry != null) {
          parentEntry.children.add(child.canonicalPath)
          break
        }
        parentEntry = ZipEntry(parentPath, true)
        result[parentPath] = parentEntry
        parentEntry.children.add(child.canonicalPath)
        child = parentEntry
      }
    }
  }
  return result
}

suspend fun <T> emitAllImpl(
    collector: FlowCollector<T>,
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
  // A ThrowingCollector has already failed, so its stored exception is rethrown before the channel
  // is touched, and the channel is not cancelled in that case.
  if (collector is ThrowingCollector) throw collector.e
  var exception: Throwable? = null
  try {
    for (element in channel) {
      collector.emit(element)
    }
  } catch (e: Throwable) {
    exception = e
    throw e
  } finally {
    // With consume set, the channel is cancelled on both normal completion (cause null) and
    // failure (the caught exception), so a caller gets no more elements after this returns.
    if (consume) channel.cancelConsumed(exception)
  }
}

/**
 * Exposes the given enum constants as a read-only List in the order of the array.
 */
fun <E : Enum<E>> enumEntries(entries: Array<E>): List<E> {
  return EnumEntriesList(entries)
}

/**
 * Combines two coroutine contexts, copying or merging their copyable thread context elements.
 */
fun CoroutineContext.mergeWith(context: CoroutineContext, preserveElements: Boolean): CoroutineContext {
  // Whether either side carries copyable thread context elements.
  val wa = fold(false) { a, element -> a || element is CopyableThreadContextElement<*> }
  val wb = context.fold(false) { a, element -> a || element is CopyableThreadContextElement<*> }

  if (!wa && !wb) { // Nothing to copy, use default combination.
    // With no copyable elements on either side, plain context addition applies, where elements of
    // context replace same-key elements of this.
    return this + context
  }
  var leftover = context
  // Each copyable element of this is merged with a same-key element of context if one exists, and
  // that key is then removed from leftover. Otherwise it is copied for the child when
  // preserveElements is true, or kept as it is when false.
  val result = fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
    if (element !is CopyableThreadContextElement<*>) return@fold acc + element
    val newElement = leftover[element.key]
    if (newElement == null) {
      acc + if (preserveElements) element.copyForChild() else element
    } else {
      leftover = leftover.minusKey(element.key)
      @Suppress("UNCHECKED_CAST")
      acc + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
  }
  // Copyable elements found only in context get copied for the child too; non-copyable ones pass
  // through unchanged.
  if (wb) {
    leftover = leftover.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
      if (element is CopyableThreadContextElement<*>) acc + element.copyForChild() else acc + element
    }
  }
  // Plain addition lets leftover win on key clashes, so non-copyable elements from context
  // override same-key elements of this.
  return result + leftover
}

fun Int.toHexString(): String {
  // Formats in lowercase base 16 without zero padding, so 0x4034b50 prints as "0x4034b50".
  return "0x" + toString(16)
}

/**
 * Merges the scope's context with context, copying copyable elements for the child, and adds
 * Dispatchers.Default when the result has no interceptor.
 */
fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
  val combined = coroutineContext.mergeWith(context, true)
  return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
    combined + Dispatchers.Default else combined
}

@Throws(IOException::class)
fun BufferedSource.readCentralEntry(): ZipEntry {
    val signature = readIntLe()
    if (signature != 0x2014b50) {
      throw IOException("bad zip: expected ${0x2014b50.toHexString()} but was ${signature.toHexString()}")
    }
    skip(4L) // Version made by and version needed to extract.
    val bitFlag = readShortLe().toInt() and 0xffff
    // Bit 0 of the general purpose flags marks an encrypted entry, which this reader rejects.
    if (bitFlag and 0x1 != 0x0) {
      throw IOException("unsupported zip: general purpose bit flag=${bitFlag.toHexString()}")
    }

    val compressionMethod = readShortLe().toInt() and 0xffff
    val time = readShortLe().toInt() and 0xffff
    val date = readShortLe().toInt() and 0xffff
    val lastModifiedAtMillis = if (time == -1) null else {
      // Unpacks the DOS-style fields: the year counts from 1980, the month is made 0-based for
      // Calendar, and seconds are stored halved. For example, a time of 27279 unpacks to 13:20:30.
      // The default time zone is used.
      GregorianCalendar().apply {
        set(Calendar.MILLISECOND, 0)
        set(
            (date shr 9 and 0x7f) + 1980, // year
            (date shr 5 and 0xf) - 1, // month
            date and 0x1f, // date
            time shr 11 and 0x1f, // hour
            time shr 5 and 0x3f, // minute
            (time and 0x1f) shl 1) // second
      }.time.time
    }

    readIntLe() // CRC32, not kept.
    // Sizes and offsets are unsigned 32-bit, so they are widened to Long and masked to keep values
    // above Int.MAX_VALUE positive.
    var compressedSize = readIntLe().toLong() and 0xffffffffL
    var size = readIntLe().toLong() and 0xffffffffL
    val nameSize = readShortLe().toInt() and 0xffff
    val extraSize = readShortLe().toInt() and 0xffff
    val commentByteCount = readShortLe().toInt() and 0xffff

    skip(8L) // disk number (2), internal file attributes (2), external file attributes (4).

    var localFileHeaderOffset = readIntLe().toLong() and 0xffffffffL
    val name = readUtf8(nameSize.toLong())
    if ('\u0000' in name) {
      throw IOException("bad zip: filename contains 0x00")
    }

    // A value of 0xffffffff is a placeholder whose real 64-bit value must come from a Zip64 extra
    // field.
    var requiredZip64ExtraSize = 0L
    if (size == 0xffffffffL) requiredZip64ExtraSize += 8 // Zip64 size.
    if (compressedSize == 0xffffffffL) requiredZip64ExtraSize += 8 // Zip64 compressed size.
    if (localFileHeaderOffset == 0xffffffffL) requiredZip64ExtraSize += 8 // Zip64 localFileHeaderOffset.

    var hasZip64Extra = false
    readExtraFields(extraSize) { headerId: Int, _: Long ->
      // Zip64 extended information replaces the saturated 32-bit values.
      if (headerId == 0x0001) {
        hasZip64Extra = true
        // Zip64 stores the replacement values in this fixed order, and only for fields that held
        // the placeholder, so the reads must stay conditional and in this order.
        if (size == 0xffffffffL) size = readLongLe()
        if (compressedSize == 0xffffffffL) compressedSize = readLongLe()
        if (localFileHeaderOffset == 0xffffffffL) localFileHeaderOffset = readLongLe()
      }
    }

    if (requiredZip64ExtraSize > 0L && !hasZip64Extra) {
      throw IOException("bad zip: zip64 extra required but absent")
    }

    val comment = readUtf8(commentByteCount.toLong())
    // Paths are resolved against "/" without normalizing, matching the root key that
    // buildEntryIndex uses, and a trailing slash marks a directory.
    val canonicalPath = "/".toPath(normalize = false).resolve(name)
    val isDirectory = name.endsWith("/")
    return ZipEntry(
        canonicalPath,
        isDirectory,
        comment,
        compressedSize,
        size,
        compressionMethod,
        lastModifiedAtMillis,
        localFileHeaderOffset
    )
  }

/**
 * Walks size bytes of extra fields, each a 2-byte header id, a 2-byte length and the data, and
 * calls onExtraField with the source positioned at the data.
 */
@Throws(IOException::class)
fun BufferedSource.readExtraFields(
    size: Int,
    onExtraField: (headerId: Int, fieldSize: Long) -> Unit
) {
  var remaining = size.toLong()
  while (remaining != 0L) {
    // Fewer than 4 remaining bytes cannot hold a field header.
    if (remaining < 4L) throw IOException("bad zip: truncated header in extra field")
    val headerId = readShortLe().toInt() and 0xffff

    val dataSize = readShortLe().toLong() and 0xffffL
    remaining -= 4L

    if (remaining < dataSize) throw IOException("bad zip: truncated value in extra field")

    // Loads the whole field into the buffer, so buffer.size only shrinks by what the handler reads
    // and the consumption math below holds.
    require(dataSize)

    // Invoke the handler. But first measure its byteCount to detect buggy implementations.
    val startByteCount = buffer.size
    onExtraField(headerId, dataSize)
    // Bytes left unread by the handler. With dataSize 24 and a handler that reads 16, this is 8,
    // and those 8 bytes are skipped; reading past the field makes it negative and fails.
    val consumedByteCount = dataSize + buffer.size - startByteCount

    if (consumedByteCount < 0L) {
      throw IOException("unsupported zip: too many bytes processed for $headerId")
    } else if (consumedByteCount > 0L) {
      buffer.skip(consumedByteCount)
    }

    remaining -= dataSize
  }
}

/**
 * Reads a local file header to fill in timestamps missing from the central directory. It returns
 * null, after skipping past the header, when basicMetadata is null; otherwise it returns merged
 * metadata.
 */
fun BufferedSource.readLocalHeader(basicMetadata: FileMetadata?): FileMetadata? {
    // The central directory's modification time stays unless an extended timestamp field replaces
    // it.
    var lastModifiedAtMillis: Long? = basicMetadata?.lastModifiedAtMillis
    var lastAccessedAtMillis: Long? = null
    var createdAtMillis: Long? = null

    val signature = readIntLe()
    if (signature != 0x4034b50) {
      throw IOException("bad zip: expected ${0x4034b50.toHexString()} but was ${signature.toHexString()}")
    }
    skip(2L) // Minimum version needed to extract.
    val bitFlag = readShortLe().toInt() and 0xffff
    if (bitFlag and 0x1 != 0x0) {
      throw IOException("unsupported zip: general purpose bit flag=${bitFlag.toHexString()}")
    }

    skip(
        2L + // Compression method.
            2L + // Time.
            2L + // Date.
            4L + // CRC32.
            4L + // Compressed size.
            4L // Uncompressed size.
    )
    val fileNameLength = readShortLe().toLong() and 0xffffL
    val extraSize = readShortLe().toInt() and 0xffff
    // The name is skipped rather than read, so fileNameLength is the only thing taken from it.
    skip(fileNameLength) // The file name is read from the central headers.

    if (basicMetadata == null) {
      skip(extraSize.toLong())
      return null
    }

    readExtraFields(extraSize) { headerId: Int, dataSize: Long ->
      // Extended timestamp: a flags byte followed by the flagged times in seconds.
      if (headerId == 0x5455 && dataSize >= 1L) {
        val flags = readByte().toInt() and 0xff
        var consumed = 1L
        // Each flagged time is read only if its 4 bytes fit in the field; seconds are widened to
        // milliseconds, so 1000 becomes 1000000.
        if (flags and 0x1 == 0x1 && consumed + 4 <= dataSize) {
          lastModifiedAtMillis = readIntLe() * 1000L
          consumed += 4
        }
        if (flags and 0x2 == 0x2 && consumed + 4 <= dataSize) {
          lastAccessedAtMillis = readIntLe() * 1000L
          consumed += 4
        }
        if (flags and 0x4 == 0x4 && consumed + 4 <= dataSize) {
          // The created time is the last possible value, so consumed is not advanced;
          // readExtraFields skips any remaining bytes.
          createdAtMillis = readIntLe() * 1000L
        }
      }
    }

    // Merge the information from both the local file header and the central directory.
    return FileMetadata(
        isRegularFile = basicMetadata.isRegularFile,
        isDirectory = basicMetadata.isDirectory,
        symlinkTarget = null,
        size = basicMetadata.size,
        createdAtMillis = createdAtMillis,
        lastModifiedAtMillis = lastModifiedAtMillis,
        lastAccessedAtMillis = lastAccessedAtMillis
    )
  }

/**
 * Returns the UndispatchedCoroutine found among the caller frames, after storing context and
 * oldValue on it, or null when this is not a stack frame, the context lacks UndispatchedMarker, or
 * no such frame is found.
 */
fun Continuation<*>.updateUndispatchedCompletion(context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? {
  if (this !is CoroutineStackFrame) return null
  if (context[UndispatchedMarker] == null) return null
  var frame: CoroutineStackFrame = this
  var completion: UndispatchedCoroutine<*>? = null
  // Walk up the caller frames until a dispatched coroutine ends the search or an undispatched one is found.
  while (frame !is DispatchedCoroutine<*>) {
    frame = frame.callerFrame ?: break
    if (frame is UndispatchedCoroutine<*>) {
      completion = frame
      break
    }
  }
  completion?.saveThreadContext(context, oldValue)
  return completion
}
