/*
 * Two string constants, named as a last-searches key and a preferences name.
 */
package no.syvavex.util;

public final class SharedUtilKt {
    public static final String LAST_SEARCHES = "LAST_SEARCHES";
    public static final String SHARED_NAME = "LAST_SEARCH_VMP_v2";
}
