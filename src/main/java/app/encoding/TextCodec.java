/*
 * Turns byte arrays, digit strings and text into base-900 codeword values, each stored as one char
 * appended to a caller's StringBuilder. Bytes are packed six at a time into five codewords, digits
 * up to 44 at a time through BigInteger, and text through a four-state sub-mode machine whose
 * final state is returned so a later call can resume from it. The decode tables are built once, in
 * the static block, and are read by encodeText.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Encodes bytes, digits and text into base-900 codeword characters. */
public abstract class TextCodec {
    public static final byte[] tableA = {};
    public static final byte[] tableB = {};
    public static final byte[] decodeTableA = new byte[128];
    public static final byte[] decodeTableB = new byte[128];
    public static final Charset latin1 = StandardCharsets.ISO_8859_1;

    static {
        // Each positive entry of tableA is stored as decodeTableA[entry] = its index, giving a
        // lookup by character code below 128; zero and negative entries are skipped, and a slot
        // left at -1 means the character has no value in that table.
        Arrays.fill(decodeTableA, (byte) -1);
        for (int i = 0; i < tableA.length; ++i) {
            final byte value = tableA[i];
            if (value > 0) {
                decodeTableA[value] = (byte) i;
            }
        }
        Arrays.fill(decodeTableB, (byte) -1);
        for (int i = 0; i < tableB.length; ++i) {
            final byte value = tableB[i];
            if (value > 0) {
                decodeTableB[value] = (byte) i;
            }
        }
    }

    /**
     * Writes one leading marker codeword, then the first count entries of bytes, so bytes must
     * hold at least count entries. The marker is 913 for a single byte when startMode is 0,
     * otherwise 924 when count is a multiple of 6 and 901 when it is not.
     */
    public static void appendEncoded(final byte[] bytes, final int count, final int startMode,
                                     final StringBuilder result) {
        if (count == 1 && 0 == startMode) {
            result.append('\u0391');
        } else {
            if (count % 6 == 0) {
                result.append('\u039c');
            } else {
                result.append('\u0385');
            }
        }
        int i = 0;
        if (count >= 6) {
            final char[] chars = new char[5];
            while ((count - i) >= 6) {
                // Six bytes read big-endian stay below 2^48, and 900^5 is about 5.9e14, above
                // 2^48, so five digits always suffice: bytes 0,0,0,0,3,133 give 901, written as
                // 0,0,0,1,1.
                long t = 0;
                for (int j = 0; j < 6; ++j) {
                    t <<= 8;
                    t += bytes[i + j] & 0xff;
                }
                for (int j = 0; j < 5; ++j) {
                    chars[j] = (char) (t % 900);
                    t /= 900;
                }
                for (int j = 4; j >= 0; --j) {
                    result.append(chars[j]);
                }
                i += 6;
            }
        }
        // The last count mod 6 bytes are written one codeword each, holding the unsigned value 0
        // to 255.
        for (int offset = i; offset < count; ++offset) {
            result.append((char) (bytes[offset] & 0xff));
        }
    }

    /**
     * Converts count digits of string from offset into codewords; every character in that range
     * must be a digit or BigInteger throws NumberFormatException, and a count of 0 appends
     * nothing.
     */
    public static void appendDigits(final int offset, final int count,
                                    final String string, final StringBuilder result) {
        final StringBuilder temporaryGroup = new StringBuilder(count / 3 + 1);
        final BigInteger biggest = BigInteger.valueOf(0);
        final BigInteger c900 = BigInteger.valueOf(900);
        int index = 0;
        while (index < count) {
            temporaryGroup.setLength(0);

            final int group = Math.min(44, count - index);
            // The leading 1 keeps leading zeros: 000 becomes 1000, giving 1000 mod 900 = 100 and
            // then 1, appended reversed as 1, 100. A 45-digit value stays below 900^15, so a group
            // needs at most 15 codewords.
            String digits = "1" + string.substring(offset + index, offset + index + group);

            BigInteger number = new BigInteger(digits);
            do {
                temporaryGroup.append((char) number.mod(c900).intValue());
                number = number.divide(c900);
            } while (!number.equals(biggest));
            for (int i = temporaryGroup.length() - 1; i >= 0; --i) {
                result.append(temporaryGroup.charAt(i));
            }
            index += group;
        }
    }

    /**
     * Turns the characters into values 0 to 29 in temporaryGroup, starting in sub-mode
     * textSegment: 0 takes upper case, 1 lower case, 2 characters with a decodeTableA value, and
     * any other value characters with a decodeTableB value. Characters that reach a table lookup
     * must be below 128. The return value is the sub-mode in effect after the last character.
     */
    public static int encodeText(final CharSequence string,final int offset,final int count,
                                    final StringBuilder result,int textSegment) {
        final StringBuilder temporaryGroup = new StringBuilder(count);
        int index = 0;
        while (true) {
            int current = string.charAt(offset + index);
            final byte[] b = decodeTableB;
            final byte[] a = decodeTableA;
            // A sub-mode change re-reads the same character without advancing.
            switch (textSegment) {
                case 0:
                    if (isUpperOrSpace((char) current)) {
                        if (' ' == current) {
                            temporaryGroup.append('\u001a');
                        } else {
                            temporaryGroup.append((char) (current - 65));
                        }
                    } else {
                        if (isLowerOrSpace((char) current)) {
                            temporaryGroup.append('\u001b');
                            textSegment = 1;
                            continue;
                        } else {
                            if ((a[current]) != -1) {
                                temporaryGroup.append('\u001c');
                                textSegment = 2;
                                continue;
                            } else {
                                // A character outside the letters and decodeTableA is written as
                                // 29 followed by its decodeTableB value, and the sub-mode stays as
                                // it was.
                                temporaryGroup.append('\u001d');
                                temporaryGroup.append((char) b[current]);
                            }
                        }
                    }
                    break;
                case 1:
                    if (isLowerOrSpace((char) current)) {
                        if (' ' == current) {
                            temporaryGroup.append('\u001a');
                        } else {
                            temporaryGroup.append((char) (current - 97));
                        }
                    } else {
                        if (isUpperOrSpace((char) current)) {
                            // An upper-case letter in sub-mode 1 is written as 27 plus the letter
                            // value, and the sub-mode stays 1 for the next character.
                            temporaryGroup.append('\u001b');
                            temporaryGroup.append((char) (current - 65));
                        } else {
                            if ((a[current]) != -1) {
                                temporaryGroup.append('\u001c');
                                textSegment = 2;
                                continue;
                            } else {
                                temporaryGroup.append('\u001d');
                                temporaryGroup.append((char) b[current]);
                            }
                        }
                    }
                    break;
                case 2:
                    if ((a[current]) != -1) {
                        temporaryGroup.append((char) a[current]);
                    } else {
                        if (isUpperOrSpace((char) current)) {
                            temporaryGroup.append('\u001c');
                            textSegment = 0;
                            continue;
                        } else {
                            if (isLowerOrSpace((char) current)) {
                                temporaryGroup.append('\u001b');
                                textSegment = 1;
                                continue;
                            } else {
                                // Sub-mode 3 is entered here only when the following character
                                // also has a decodeTableB value; otherwise the 29 prefix form is
                                // used.
                                if ((offset + index + 1 < count) && (b[string.charAt(offset + index + 1)]) != -1) {
                                    temporaryGroup.append('\u0019');
                                    textSegment = 3;
                                    continue;
                                } else {
                                    temporaryGroup.append('\u001d');
                                    temporaryGroup.append((char) b[current]);
                                }
                            }
                        }
                    }
                    break;
                default:
                    if ((b[current]) != -1) {
                        temporaryGroup.append((char) b[current]);
                    } else {
                        // A character without a decodeTableB value ends sub-mode 3: 29 is written
                        // and the same character is retried in sub-mode 0.
                        temporaryGroup.append('\u001d');
                        textSegment = 0;
                        continue;
                    }
                    break;
            }
            ++index;
            if (index >= count) {
                // Pairs of values are packed into one codeword as first * 30 + second.
                int offsets = temporaryGroup.length();
                char value = 0;
                for (int i = 0; i < offsets; ++i) {
                    if (i % 2 != 0) {
                        value = (char) (30 * value + temporaryGroup.charAt(i));
                        result.append(value);
                    } else {
                        value = temporaryGroup.charAt(i);
                    }
                }
                if (offsets % 2 != 0) {
                    // An odd count of values is padded with 29, so a last lone 3 becomes 3 * 30 +
                    // 29 = 119, while a pair 7, 4 gives 214.
                    result.append((char) (30 * value + 29));
                }
                return textSegment;
            }
        }
    }

    public static boolean isLowerOrSpace(final char c) {
        return (' ' == c || (c >= 'a' && c <= 'z'));
    }

    public static boolean isUpperOrSpace(final char c) {
        return (' ' == c || (c >= 'A' && c <= 'Z'));
    }
}
