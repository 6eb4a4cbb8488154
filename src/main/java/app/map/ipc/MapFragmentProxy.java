/*
 * Wraps a binder for the IMapFragmentDelegate interface, passing its descriptor name and the value
 * 3 to the superclass.
 */
package app.map.ipc;

import android.os.IBinder;

import o7.a_2;

public final class MapFragmentProxy extends a_2
{
    public MapFragmentProxy(final IBinder binder)
    {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 3);
    }
}
