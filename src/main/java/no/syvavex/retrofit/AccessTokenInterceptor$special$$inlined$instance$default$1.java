/*
 * Kodein TypeReference subclass with no body; its superclass records UserSession.
 */
package no.syvavex.retrofit;

import app.callbacks.UserSession;

import org.kodein.type.TypeReference;

public final class AccessTokenInterceptor$special$$inlined$instance$default$1 extends TypeReference<UserSession> {
}
