/*
 * Detail level labelled FULL, exposing a shared instance field.
 */
package no.syvavex.util;

public final class FullDetail extends DetailLevel {
    public static final FullDetail instance = new FullDetail();

    public FullDetail() {
        super("FULL");
    }
}
