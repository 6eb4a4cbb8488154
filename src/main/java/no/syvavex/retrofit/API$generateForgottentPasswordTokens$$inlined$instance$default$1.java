/*
 * Kodein type token: the generic superclass argument captures UserSession for lookup.
 */
package no.syvavex.retrofit;

import app.callbacks.UserSession;

import org.kodein.type.TypeReference;

public final class API$generateForgottentPasswordTokens$$inlined$instance$default$1 extends TypeReference<UserSession> {
}
