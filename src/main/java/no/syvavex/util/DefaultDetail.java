/*
 * Detail level labelled DEFAULT, exposing a shared instance field.
 */
package no.syvavex.util;

public final class DefaultDetail extends DetailLevel {
    public static final DefaultDetail instance = new DefaultDetail();

    public DefaultDetail() {
        super("DEFAULT");
    }
}
