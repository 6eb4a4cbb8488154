/*
 * Receives a location when one arrives, or a notice that none is available.
 */
package app.callbacks;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);

    void onLocationUnavailable();
}
