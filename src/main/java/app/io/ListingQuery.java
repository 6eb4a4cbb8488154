/*
 * Holds the fixed parameters of one listing request over an FsPath, plus an items list that starts
 * empty for each instance and can be filled after construction.
 */
package app.io;

import fs.FsPath;

import java.util.ArrayList;

public final class ListingQuery {
    public final FsPath source;
    public final boolean enabled;
    public final long offset, limit;
    public final int pageSize;
    public final Long cursorId;
    public final long timestamp;
    public final ArrayList items = new ArrayList<>();

    public ListingQuery(FsPath source) {
        // Defaults to enabled, with every numeric field set to -1 and no cursor.
        this(source, true, "", -1, -1,-1, null, -1);
    }

    public ListingQuery(FsPath source, boolean enabled, String comment,
                 long offset, long limit, int pageSize, Long cursorId, long timestamp) {
        // The comment is only checked, it is not stored.
        assert comment != null;
        // The assert runs only when assertions are enabled.
        this.source = source;
        this.enabled = enabled;
        this.offset = offset;
        this.limit = limit;
        this.pageSize = pageSize;
        this.cursorId = cursorId;
        this.timestamp = timestamp;
    }
}
