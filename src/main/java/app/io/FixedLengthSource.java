/*
 * Wraps a source so that reads are checked against an expected byte count, keeping the running
 * total in bytesRead. With eofAtLimit set, each read is cut to what remains and the source ends
 * exactly at the limit. In either mode, ending early or passing the limit throws an IOException.
 */
package app.io;

import app.io.Buffer;
import buffers.ForwardingSource;
import buffers.Source;

import java.io.IOException;

import runtime.Intrinsics;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final boolean eofAtLimit;
    public final long limit;

    public FixedLengthSource(Source source, long limit, boolean eofAtLimit) {
        super(source);
        this.limit = limit;
        this.eofAtLimit = eofAtLimit;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter("sink", sink);
            long alreadyRead = this.bytesRead;
            long limit = this.limit;
            // Once the total has passed the limit, reads ask for zero bytes.
            if (alreadyRead > limit) {
                byteCount = 0;
            } else if (this.eofAtLimit) {
                long remaining = limit - alreadyRead;
                if (remaining == 0) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long result = super.read(sink, byteCount);
            if (result != -1) {
                this.bytesRead += result;
            }
            long totalRead = this.bytesRead;
            if ((totalRead < limit && result == -1) || totalRead > limit) {
                if (result > 0 && totalRead > limit) {
                    // Keep only the bytes up to the limit in the sink.
                    long keepCount = sink.size - (totalRead - limit);
                    Buffer buffer = new Buffer();
                    buffer.writeAll(sink);
                    sink.write(buffer, keepCount);
                    buffer.clear();
                }
                throw new IOException("expected " + this.limit + " bytes but got " + this.bytesRead);
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, including the IOException thrown above, leaves this method
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on read().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
