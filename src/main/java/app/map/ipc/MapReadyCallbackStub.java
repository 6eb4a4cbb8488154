/*
 * Dispatches incoming binder transactions for a map-ready callback. Code 1 reads a map delegate
 * binder and either reuses a same-process GoogleMapProxy or wraps the binder in a new one. It then
 * rejects unread parcel data, wraps the map in h_2, and hands it to the c_2 target held by the f_2
 * subclass. Other codes return false.
 */
package app.map.ipc;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import i.h_2;

import o7.b_2;

import w7.c_2;
import w7.f_2;

public abstract class MapReadyCallbackStub extends b_2
{
    public MapReadyCallbackStub()
    {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
    }

    @Override
    public final boolean D(final int code, final Parcel in, final Parcel out)
    {
        if(code == 1)
        {
            final IBinder binder = in.readStrongBinder();
            final GoogleMapProxy googleMap;
            if(binder == null)
            {
                // A null binder yields a null map, which is still wrapped and delivered to the
                // target.
                googleMap = null;
            }
            else
            {
                final IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                if(local instanceof GoogleMapProxy)
                {
                    googleMap = (GoogleMapProxy) local;
                }
                else
                {
                    googleMap = new GoogleMapProxy(binder);
                }
            }
            // The request must not carry any data beyond the map delegate
            final int dataAvail = in.dataAvail();
            if(dataAvail > 0)
            {
                throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
            }
            final f_2 callback = (f_2) this;
            final int kind = callback.b;
            final c_2 target = callback.c;
            // Both branches run the same call, so kind 0 and every other kind pass a fresh h_2 to
            // target.a.
            switch(kind)
            {
                case 0:
                    target.a(new h_2(googleMap));
                    break;
                default:
                    target.a(new h_2(googleMap));
                    break;
            }
            out.writeNoException();
            return true;
        }
        return false;
    }
}
