/*
 * Base type for detail levels; each subclass passes one fixed label.
 */
package no.syvavex.util;

public abstract class DetailLevel {
    public final String label;

    public DetailLevel(String str) {
        this.label = str;
    }
}
