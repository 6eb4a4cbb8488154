/*
 * Decides once, in the constructor, whether data collection is enabled for a persistence key, and
 * keeps the answer in the final enabled field. A boolean saved in that key's shared preferences
 * wins; failing that, a boolean in the application's manifest meta-data is used; if neither
 * exists, or the package lookup fails, the result is true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.compat.ColorResources;
import app.compat.ContextUtils;

public final class DataCollectionConfig {
    public final boolean enabled;

    public DataCollectionConfig(Context context, String persistenceKey) {
        // The value is not used; only the read of the field happens here.
        Object lock = ColorResources.lock;
        Context appContext = ContextUtils.getAppContext(context);
        // The file name is built from the key, so each key has its own preferences; mode 0 is
        // private access.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(
                "com.google.firebase.common.prefs:" + persistenceKey, 0);
        boolean z = true;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is GET_META_DATA; without it metaData would not be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keeps the default when the package cannot be found.
            }
        }
        this.enabled = z;
    }
}
