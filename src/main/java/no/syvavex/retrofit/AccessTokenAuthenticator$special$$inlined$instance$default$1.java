/*
 * Empty Kodein TypeReference whose superclass type argument, UserSession, serves typed lookup.
 */
package no.syvavex.retrofit;

import app.callbacks.UserSession;

import org.kodein.type.TypeReference;

public final class AccessTokenAuthenticator$special$$inlined$instance$default$1 extends TypeReference<UserSession> {
}
