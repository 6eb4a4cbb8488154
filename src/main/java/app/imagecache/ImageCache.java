/*
 * Resolves the image cache location against a given directory. The fixed name image_cache is
 * checked for a root: a name with no root is joined under the directory, and a rooted one would
 * come back unchanged.
 */
package app.imagecache;

import text.util.StringUtils;

import ic.f_2;

import java.io.File;

import app.ui.compose2.ComposeScreensKt;

import paths.PathUtils;

public abstract class ImageCache extends ComposeScreensKt
{
    public static final File resolveImageCacheFile(final File file) {
        File parent = new File("image_cache");
        final String s = parent.getPath();
        f_2.l("getPath(...)", s);
        // Length of the root part of the cache path; 0 means the path is relative.
        final int indexOfChar = StringUtils.indexOfChar(s, File.separatorChar, 0, false, 4);
        int n;
        // With a leading separator: a doubled one, as in //host/share/x, takes the root through
        // the separator after the share name (13 characters here), or the whole path if there is
        // none. A single leading separator gives root length 1.
        if (indexOfChar == 0) {
            if (s.length() > 1 && s.charAt(1) == File.separatorChar) {
                final int indexOfChar2 = StringUtils.indexOfChar(s, File.separatorChar, 2, false, 4);
                if (indexOfChar2 >= 0) {
                    final int indexOfChar3 = StringUtils.indexOfChar(s, File.separatorChar, indexOfChar2 + 1, false, 4);
                    n = indexOfChar3 + 1;
                    if (indexOfChar3 < 0) {
                        n = s.length();
                    }
                }
                else {
                    n = 1;
                }
            }
            else {
                n = 1;
            }
        }
        else if (indexOfChar > 0 && s.charAt(indexOfChar - 1) == ':') {
            n = indexOfChar + 1;
        }
        else if (indexOfChar == -1) {
            n = 0;
            if (StringUtils.containsChar(s, ':')) {
                n = s.length();
            }
        }
        else {
            n = 0;
        }
        // Only a relative cache name is resolved against file; a rooted one is returned as built.
        if (n <= 0) {
            final String path = file.toString();
            f_2.l("toString(...)", path);
            // A non-empty path not ending in a separator is joined with a separator; otherwise the two
            // are joined as they are, e.g. "/data/" gives "/data/image_cache".
            if (path.length() != 0 && path.charAt(path.length() - 1) != File.separatorChar) {
                parent = new File(PathUtils.normalize(path).append(File.separatorChar).append(parent).toString());
            }
            else {
                parent = new File(path + parent);
            }
        }
        return parent;
    }
}
