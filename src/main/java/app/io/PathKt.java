/*
 * Path helpers that work on raw path bytes and accept both slash and backslash as separators.
 * resolve joins a child onto a parent unless the child already has a root or a volume letter. It
 * then passes the joined bytes to normalize, which rebuilds the path as a root plus cleaned
 * segments. rootLength gives the number of leading bytes that form the root, or -1 for a relative
 * path.
 */
package app.io;

import app.core.Formatter;
import app.ui.compose2.ViewHelpersKt;

import app.io.Buffer;
import buffers.ByteString;
import buffers.FsPath;

import collections.CollectionUtils2;

import java.util.ArrayList;

import runtime.Intrinsics;

import textutil.Strings;

import app.progress.AlignmentTokens;

public abstract class PathKt {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    public static final ByteString ALL_SLASHES;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    /**
     * Maps a separator byte, 47 for slash or 92 for backslash, to its shared ByteString; any other
     * byte throws.
     */
    public static final ByteString toSeparator(byte b) {
        if (b == 47) {
            return SLASH;
        }
        if (b == 92) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(Strings.concat("not a directory separator: ", b));
    }

    public static final ByteString toSeparator(String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return SLASH;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(Formatter.format("not a directory separator: ", str));
    }

    public static final FsPath resolve(FsPath path, FsPath child, boolean normalize) {
        Intrinsics.checkNotNullParameter("<this>", path);
        Intrinsics.checkNotNullParameter("child", child);
        // A child with its own root, such as "/x" or "C:\x", replaces the parent entirely.
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // The parent's separator is used first, then the child's, then the platform default.
        // Example: "a\b" resolved with "c" gives "a\b\c".
        ByteString separator = findSeparator(path);
        if (separator == null && (separator = findSeparator(child)) == null) {
            separator = toSeparator(FsPath.DIRECTORY_SEPARATOR);
        }
        Buffer buffer = new Buffer();
        buffer.write(path.bytes);
        // No separator is written after an empty parent, so resolving "x" onto an empty path gives
        // "x".
        if (buffer.size > 0) {
            buffer.write(separator);
        }
        buffer.write(child.bytes);
        return normalize(buffer, normalize);
    }

    /**
     * Slash is checked first, so a path holding both kinds reports slash; a path with neither
     * gives null.
     */
    public static final ByteString findSeparator(FsPath path) {
        ByteString bytes = path.bytes;
        ByteString separator = SLASH;
        if (ByteString.indexOf(bytes, separator) == -1) {
            separator = BACKSLASH;
            if (ByteString.indexOf(path.bytes, separator) == -1) {
                separator = null;
            }
        }
        return separator;
    }

    /* Builds a path from the buffer, dropping "." segments and, when asked, collapsing ".." segments. */
    public static final FsPath normalize(Buffer buffer, boolean normalizeDotDot) {
        Buffer result = new Buffer();
        ByteString slash = null;
        int index = 0;
        int leadingSlashCount = 0;
        while (true) {
            // Leading separators are consumed one at a time by the tail of this loop, which counts
            // them and takes the first one as the result's separator.
            if (!buffer.rangeEquals(0L, SLASH)) {
                ByteString backslash = BACKSLASH;
                if (!buffer.rangeEquals(0L, backslash)) {
                    // Two or more leading backslashes mark a UNC path, whose root keeps both
                    // backslashes.
                    boolean windowsUncPath = leadingSlashCount >= 2 && Intrinsics.areEqual(slash, backslash);
                    ByteString allSlashes = ALL_SLASHES;
                    if (windowsUncPath) {
                        Intrinsics.checkNotNull(slash);
                        result.write(slash);
                        result.write(slash);
                    } else if (leadingSlashCount > 0) {
                        Intrinsics.checkNotNull(slash);
                        result.write(slash);
                    } else {
                        // With no leading separator, the first separator anywhere in the path
                        // decides the output separator; with none at all, the platform default is
                        // used.
                        long limit = buffer.indexOfElement(allSlashes);
                        if (slash == null) {
                            if (limit == -1L) {
                                slash = toSeparator(FsPath.DIRECTORY_SEPARATOR);
                            } else {
                                slash = toSeparator(buffer.getByte(limit));
                            }
                        }
                        boolean startsWithVolumeLetter;
                        // A drive prefix is only recognized when backslash is the separator.
                        // "C:\x" copies three root bytes, while "C:x" copies two.
                        if (Intrinsics.areEqual(slash, backslash) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                            char c = (char) buffer.getByte(0L);
                            // '{' and '[' come right after 'z' and 'Z', so these checks accept
                            // ASCII letters only.
                            startsWithVolumeLetter = ('a' <= c && c < '{') || ('A' <= c && c < '[');
                        } else {
                            startsWithVolumeLetter = false;
                        }
                        if (startsWithVolumeLetter) {
                            if (limit == 2L) {
                                result.write(buffer, 3L);
                            } else {
                                result.write(buffer, 2L);
                            }
                        }
                    }
                    // The path counts as absolute when any root bytes were written, and that
                    // changes how ".." is handled below.
                    boolean absolute = result.size > 0L;
                    ArrayList<ByteString> arrayList = new ArrayList<>();
                    ByteString dot;
                    while (true) {
                        boolean exhausted = buffer.exhausted();
                        dot = DOT;
                        if (exhausted) {
                            break;
                        }
                        long limit = buffer.indexOfElement(allSlashes);
                        ByteString part;
                        if (limit == -1L) {
                            part = buffer.readByteString();
                        } else {
                            part = buffer.readByteString(limit);
                            buffer.readByte();
                        }
                        ByteString dotDot = DOT_DOT;
                        if (Intrinsics.areEqual(part, dotDot)) {
                            // A ".." directly under a root is dropped, so "/../a" becomes "/a".
                            if (absolute && arrayList.isEmpty()) {
                                continue;
                            }
                            // With normalizeDotDot, ".." removes the previous segment, except that
                            // a UNC server name is kept. In other cases ".." is kept as a segment.
                            // Example: "a/../../b" gives "../b".
                            if (normalizeDotDot && (absolute || !arrayList.isEmpty() && !Intrinsics.areEqual(CollectionUtils2.last(arrayList), dotDot))) {
                                if (windowsUncPath && arrayList.size() == 1 || arrayList.isEmpty()) {
                                    continue;
                                }
                                arrayList.remove(ViewHelpersKt.lastIndex(arrayList));
                                continue;
                            }
                            arrayList.add(part);
                            continue;
                        }
                        // Empty segments from doubled separators and "." segments are dropped:
                        // "a//./b" gives "a/b".
                        if (!Intrinsics.areEqual(part, dot) && !Intrinsics.areEqual(part, ByteString.EMPTY)) {
                            arrayList.add(part);
                        }
                    }
                    int size = arrayList.size();
                    for (; index < size; index++) {
                        if (index > 0) {
                            result.write(slash);
                        }
                        result.write(arrayList.get(index));
                    }
                    // A path that cleans down to nothing becomes ".".
                    if (result.size == 0L) {
                        result.write(dot);
                    }
                    return new FsPath(result.readByteString());
                }
            }
            byte b = buffer.readByte();
            if (slash == null) {
                slash = toSeparator(b);
            }
            leadingSlashCount++;
        }
    }

    static {
        ByteString empty = ByteString.EMPTY;
        SLASH = AlignmentTokens.encodeUtf8("/");
        BACKSLASH = AlignmentTokens.encodeUtf8("\\");
        ALL_SLASHES = AlignmentTokens.encodeUtf8("/\\");
        DOT = AlignmentTokens.encodeUtf8(".");
        DOT_DOT = AlignmentTokens.encodeUtf8("..");
    }

    public static final int rootLength(FsPath path) {
        // Examples: "/a" and "\a" give 1, "C:\a" gives 3, and "a" or "C:a" give -1. "\\srv\share"
        // gives 5, the index of the backslash after the server name found by searching from index
        // 2; "\\srv" gives its full size, 5.
        int size = path.bytes.size();
        if (size == 0) {
            return -1;
        }
        ByteString bytes = path.bytes;
        if (bytes.getByte(0) != 47) {
            if (bytes.getByte(0) != 92) {
                if (bytes.size() <= 2 || bytes.getByte(1) != 58 || bytes.getByte(2) != 92) {
                    return -1;
                }
                char c = (char) bytes.getByte(0);
                if (!('a' <= c && c < '{') && !('A' <= c && c < '[')) {
                    return -1;
                }
                return 3;
            }
            if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                ByteString backslash = BACKSLASH;
                Intrinsics.checkNotNullParameter("other", backslash);
                int uncRootEnd = bytes.indexOf(2, backslash.data);
                if (uncRootEnd != -1) {
                    return uncRootEnd;
                }
                return bytes.size();
            }
        }
        return 1;
    }
}
