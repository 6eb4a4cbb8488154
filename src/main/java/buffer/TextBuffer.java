package buffer;

import okio.Buffer;

/** okio.Buffer under the name OrderUiKt uses: writeHex is writeHexadecimalUnsignedLong. */
public final class TextBuffer {
    private final Buffer buffer = new Buffer();

    public TextBuffer writeByte(int b) {
        buffer.writeByte(b);
        return this;
    }

    public TextBuffer writeHex(long v) {
        buffer.writeHexadecimalUnsignedLong(v);
        return this;
    }

    public String readUtf8() {
        return buffer.readUtf8();
    }
}
