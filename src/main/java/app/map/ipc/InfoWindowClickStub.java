/*
 * Handles incoming binder transactions for an info-window-click listener. For transaction code 1
 * it reads a marker binder, rejects leftover parcel data, asks the marker for its id through a
 * second transaction, and looks that id up in a HashMap stored on the listener's binding. The
 * matching PointOfService then goes to StoreSearchFragment.onStoreSelected. Other codes return
 * false and stay unhandled.
 */
package app.map.ipc;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d4.p_2;

import java.util.HashMap;

import no.syvavex.model.data.store.PointOfService;
import no.syvavex.store.StoreSearchFragment;

import o7.b_2;

import app.core.i0_2;

import r7.c_2;

import app.ui.compose2.l1_2;

import w7.k_2;

public abstract class InfoWindowClickStub extends b_2
{
    public InfoWindowClickStub()
    {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 3);
    }

    @Override
    public final boolean D(final int code, final Parcel in, final Parcel out)
    {
        if(code == 1)
        {
            final IBinder binder = in.readStrongBinder();
            final c_2 marker;
            if(binder == null)
            {
                marker = null;
            }
            else
            {
                // A binder from the same process returns its local object, which is reused.
                // Otherwise the raw binder is wrapped in a new proxy.
                final IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if(local instanceof c_2)
                {
                    marker = (c_2) local;
                }
                else
                {
                    marker = new r7.a_2(binder);
                }
            }
            // The request must not carry any data beyond the marker
            final int dataAvail = in.dataAvail();
            if(dataAvail > 0)
            {
                throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
            }
            // The cast assumes every concrete subclass is a k_2. Any other subclass would fail
            // with ClassCastException at this point.
            final k_2 listener = (k_2) this;
            l1_2.k(marker);
            final i0_2 binding = listener.b;
            final HashMap storeHashMap = (HashMap) binding.Y;
            final StoreSearchFragment fragment = (StoreSearchFragment) binding.Z;
            final String markerId;
            try
            {
                // Transaction 2 on the marker delegate returns the marker id
                final o7.a_2 proxy = (r7.a_2) marker;
                // The marker id is read from the reply to transaction 2. A RemoteException is
                // rethrown unchecked, wrapped in p_2.
                final Parcel reply = proxy.C(proxy.D(), 2);
                markerId = reply.readString();
                reply.recycle();
            }
            catch(final RemoteException e)
            {
                throw new p_2(e);
            }
            // If no entry matches the id, HashMap.get returns null, and null is what reaches
            // onStoreSelected.
            fragment.onStoreSelected((PointOfService) storeHashMap.get(markerId));
            out.writeNoException();
            return true;
        }
        return false;
    }
}
