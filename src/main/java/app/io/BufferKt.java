/*
 * Byte-level helpers for a buffer made of linked segments. rangeEquals and selectPrefix step from
 * segment to segment through next, updating position, limit and data together whenever the current
 * segment runs out. readUtf8Line turns a known newline index into one line of text. selectPrefix
 * matches the front of the buffer against the trie of an Options set without consuming anything.
 */
package app.io;

import app.io.Buffer;
import buffers.Options;
import buffers.Segment;

import runtime.Intrinsics;

import kotlin.text.Charsets;

public abstract class BufferKt {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).getBytes(charset)", bytes);
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes from index 1 up to bytesLimit (exclusive) with the data starting at
     * segmentPos, moving into the next segment when segmentPos reaches its limit. bytes[0] is not
     * compared here, and the first mismatch returns false.
     */
    public static final boolean rangeEquals(Segment segment, int segmentPos, byte[] bytes, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        int index = 1;
        while (index < bytesLimit) {
            if (segmentPos == limit) {
                Segment next = segment.next;
                Intrinsics.checkNotNull(next);
                segment = next;
                segmentPos = next.pos;
                limit = next.limit;
                data = next.data;
            }
            if (data[segmentPos] != bytes[index]) {
                return false;
            }
            segmentPos++;
            index++;
        }
        return true;
    }

    public static final String readUtf8Line(Buffer buffer, long newline) {
        Intrinsics.checkNotNullParameter("<this>", buffer);
        if (newline > 0) {
            long beforeNewline = newline - 1;
            // A carriage return (13) just before the newline is dropped as well. For "ab\r\n" with
            // newline 3, two bytes are read and two skipped; for "ab\n" with newline 2, two are
            // read and one skipped.
            if (buffer.getByte(beforeNewline) == 13) {
                String utf8 = buffer.readUtf8(beforeNewline);
                buffer.skip(2L);
                return utf8;
            }
        }
        String utf8 = buffer.readUtf8(newline);
        buffer.skip(1L);
        return utf8;
    }

    /* Walks the options trie over the buffered bytes; returns the matched index, -1, or -2 when truncated. */
    public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter("<this>", buffer);
        Intrinsics.checkNotNullParameter("options", options);
        Segment head = buffer.head;
        // An empty buffer returns -1, or -2 when the caller asks for truncation to be reported.
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        navigateTrie:
        while (true) {
            int indexPos = triePos + 1;
            int[] trie = options.trie;
            // Each node starts with a count and a prefix index. A negative count -n means the next
            // n bytes must match in order; a positive count n means one byte is chosen from n
            // candidates.
            int scanOrSelect = trie[triePos];
            int childPos = indexPos + 1;
            int possiblePrefixIndex = trie[indexPos];
            // A prefix index other than -1 marks a complete option; it is remembered so that a
            // later mismatch still returns the longest option matched so far.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Example: scanOrSelect -3 makes trieLimit childPos + 3. Three bytes are compared
                // against trie[childPos..childPos+2], and the next step is read from
                // trie[childPos+3].
                int trieLimit = scanOrSelect * -1 + childPos;
                while (true) {
                    nextPos = pos + 1;
                    int currentByte = data[pos] & 0xff;
                    int nextChildPos = childPos + 1;
                    if (currentByte != trie[childPos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextChildPos == trieLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Segments form a ring, so coming back to head means no bytes are left. An
                        // unfinished scan is reported as truncated. A finished scan loops once
                        // more with segment null, only to pick up the last prefix index.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigateTrie;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextChildPos];
                        break;
                    }
                    pos = nextPos;
                    childPos = nextChildPos;
                }
            } else {
                nextPos = pos + 1;
                int currentByte = data[pos] & 0xff;
                int selectLimit = childPos + scanOrSelect;
                while (true) {
                    if (childPos == selectLimit) {
                        return prefixIndex;
                    }
                    if (currentByte == trie[childPos]) {
                        // Candidate bytes fill the first scanOrSelect slots and their next steps
                        // the following scanOrSelect slots, so a match at slot k reads slot k +
                        // scanOrSelect.
                        nextStep = trie[childPos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    childPos++;
                }
            }
            // A non-negative step is the index of the matched option; a negative step is the
            // negated position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Reached when the input ends before the trie does; -2 reports that case when the caller
        // asked for it.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
