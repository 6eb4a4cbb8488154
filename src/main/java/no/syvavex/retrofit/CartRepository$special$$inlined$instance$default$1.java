/*
 * Kodein TypeReference subclass; only its UserSession superclass argument carries meaning.
 */
package no.syvavex.retrofit;

import app.callbacks.UserSession;

import org.kodein.type.TypeReference;

public final class CartRepository$special$$inlined$instance$default$1 extends TypeReference<UserSession> {
}
