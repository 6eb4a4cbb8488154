package app.version;

import android.content.Context;

/**
 * Provides library version.
 */
public interface VersionProvider {

    /** Returns the library version. */
    String getVersion(Context context);
}
