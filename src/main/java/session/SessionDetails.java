/*
 * Immutable value type around a single session id string, compared by value. equals, hashCode and
 * toString all derive from that string alone, so two instances with the same id are
 * interchangeable.
 */
package session;

import i.g_2;

import ic.f_2;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String str) {
        f_2.m("sessionId", str);
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        if (!f_2.e(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return g_2.k(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
