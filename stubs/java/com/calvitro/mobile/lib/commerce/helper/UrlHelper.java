// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.helper.UrlHelper,
// written from its callers: getWebserviceCatalogUrl(context, configuration, R.string.path_x, args...)
// fills the path resource with the args and puts it under the configuration's catalog URL.
package com.calvitro.mobile.lib.commerce.helper;

import android.content.Context;

import com.calvitro.mobile.lib.commerce.Configuration;

public final class UrlHelper {

    private UrlHelper() {
    }

    public static String getWebserviceCatalogUrl(Context context, Configuration configuration, int pathResId, Object... args) {
        return getWebserviceCatalogUrl(configuration, context.getString(pathResId), args);
    }

    /** Same, with the path pattern itself (String.format syntax, e.g. "users/%s/carts/%s"). */
    public static String getWebserviceCatalogUrl(Configuration configuration, String pathPattern, Object... args) {
        String path = args == null || args.length == 0 ? pathPattern : String.format(pathPattern, args);
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return configuration.getWebserviceCatalogUrl() + path;
    }
}
