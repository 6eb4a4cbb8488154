/*
 * Empty class whose one instance is held by FacetFilter.companion.
 */
package no.syvavex.util;

public final class FacetFilterCompanion {

}
