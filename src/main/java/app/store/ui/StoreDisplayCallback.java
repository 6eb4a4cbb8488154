package app.store.ui;

import android.os.Parcel;
import android.os.RemoteException;

import runtime.Intrinsics;

import support.ContactBinding;

import app.version.ObjectAdapter;

import no.syvavex.store.StoreDisplayFragment;

import remote.RemoteProxy;
import parcels.ParcelFlags;
import app.map.ipc.UiSettingsProxy;
import errors.RuntimeRemoteException;

import callbacks.ServiceCallback;

public final class StoreDisplayCallback implements ServiceCallback {

    public final StoreDisplayFragment fragment;

    public StoreDisplayCallback(StoreDisplayFragment storeDisplayFragment) {
        this.fragment = storeDisplayFragment;
    }

    @Override
    public final void onServiceConnected(ContactBinding contactBinding) {
        int defaultFlags = StoreDisplayFragment.DEFAULT_FLAGS;
        StoreDisplayFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", owner);
        // The binding is stored on the fragment before the remote call, so it stays set even if
        // that call throws.
        owner.resultHolder = contactBinding;
        ObjectAdapter adapter = contactBinding.getBinder();
        adapter.getClass();
        try {
            // delegate must be a UiSettingsProxy. Otherwise a ClassCastException escapes, since
            // only RemoteException is caught.
            RemoteProxy proxy = (UiSettingsProxy) adapter.delegate;
            Parcel parcel = proxy.obtainParcel();
            int flags = ParcelFlags.DEFAULT;
            parcel.writeInt(0);
            // Remote call with transaction code 3 and a single false flag
            proxy.transact(parcel, 3);
        } catch (RemoteException e) {
            // RemoteException is rethrown unchecked as RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
    }
}
