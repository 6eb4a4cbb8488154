/*
 * Value holder that pairs a mutex object with an optional, replaceable subscriber; equality,
 * hashing and text form use both fields.
 */
package session;

import ic.f_2;

import kd.a_2;
import kd.d_2;

import z9.j_2;

public final class Dependency {

    public final a_2 mutex;

    /**
     * Starts null and can be replaced later. Because it takes part in equals and hashCode,
     * changing it while the object is a HashMap key or in a HashSet makes that entry unreachable.
     */
    public j_2 subscriber;

    public Dependency(d_2 semaphore) {
        this.mutex = semaphore;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (!f_2.e(this.mutex, dependency.mutex) || !f_2.e(this.subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls mutex.hashCode directly, so a null mutex throws here, while a null subscriber
        // hashes as 0.
        int hashCode = this.mutex.hashCode() * 31;
        j_2 subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
