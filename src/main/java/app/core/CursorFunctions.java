/*
 * Bundles many small callbacks into one class whose behaviour is chosen by the integer type fixed
 * at construction, so one class can serve as mapper, transfer function, flag check, version
 * provider and failure listener. The same type selects a branch in each interface method: apply
 * handles cursor reads, a database query, error wrapping and blob concatenation;
 * applyTransferFunction applies two piecewise curves; checkFlag tests use-case flags; getVersion
 * reports SDK levels. Query branches chain, since type 18 runs a query and hands its cursor on
 * together with a type-22 instance that reads the rows. A type not listed in a switch takes that
 * switch's default branch, which differs per method.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.handlers.ContextBuilder;
import app.priority.PriorityMapping;
import app.version.VersionProvider;
import camerautil.RangeGate;
import capture.DynamicRange;
import capture.OutputSpec;
import capture.OutputSpecs;
import colorspace.ColorSpaceData;
import colorspace.DoubleFunction;
import contexts.ContextFactory;
import converters.Converter;
import eventstore.EventStore;
import eventstore.StoreFunction;
import functional.Mapper;
import listeners.FailureListener;
import storage.LockTimeoutException;
import transport.EventEncoding;
import transport.TransportFunction;
import usecase.UseCaseFlags;

import java.util.ArrayList;
import java.util.List;

public final class CursorFunctions implements 
      Mapper, ResultMapper, DoubleFunction, Converter, TransportFunction, StoreFunction, FailureListener, VersionProvider {
      
    /**
     * Selects the branch taken in every method; it is final, so each instance acts as one fixed
     * function.
     */
    public final int type;

    /** Creates a new instance of {@code CursorFunctions}. */
    public CursorFunctions(int type) {
        this.type = type;
    }

    // Function methods
    
    @Override
    public final Object apply(Object obj) {
        // A type with no case here or in the nested switch, for example 1 or 5, falls through to
        // the blob-concatenation default.
        switch (type) {
            case 0: return Boolean.TRUE;
            // Advances the cursor one row and reports whether a row was there.
            case 24: return ((Cursor) obj).moveToNext();
            // True only when some element equals Boolean.TRUE; nulls and other values don't count.
            case 2: return ((List) obj).contains(Boolean.TRUE);
            case 3: int count = CaptureStats.count; return false;
            case 6: OutputSpec t = OutputSpecs.DEFAULT; return null;
            case 10: return new RangeGate((DynamicRange) obj);
            default:
                Cursor cursor;
                EventEncoding encoding = EventStore.ENCODING;
                ArrayList list;
                
                switch (type) {
                    case 19: 
                        // Types 19 and 21 never return: the throwable becomes the cause of a
                        // LockTimeoutException whose message names the wait that timed out.
                        Throwable exception = (Throwable) obj;
                        encoding = EventStore.ENCODING;
                        throw new LockTimeoutException("Timed out while trying to open db.", exception);
                        
                    case 21: 
                        Throwable th = (Throwable) obj;
                        encoding = EventStore.ENCODING;
                        throw new LockTimeoutException("Timed out while trying to acquire the lock.", th);
                        
                    // Reads column 0 of the next row as a boxed Long, or returns null when the
                    // cursor has no more rows.
                    case 25: cursor = (Cursor) obj; return cursor.moveToNext() ? cursor.getLong(0) : null;
                    // Same read, but an exhausted cursor yields 0 rather than null.
                    case 20: cursor = (Cursor) obj; return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
                    // True when the query produced at least one row; the cursor position is not
                    // moved.
                    case 23: cursor = (Cursor) obj; return cursor.getCount() > 0;
                    
                    case 18:
                        // Selects each transport context that has at least one event, listed once
                        // thanks to DISTINCT, and passes the cursor with a type-22 instance to
                        // EventStore.withCursor.
                        SQLiteDatabase db = (SQLiteDatabase) obj;
                        encoding = EventStore.ENCODING;
                        return (List) EventStore.withCursor(db.rawQuery(
                                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                new String[0]), new CursorFunctions(22));
                                
                    case 22:
                        cursor = (Cursor) obj;
                        list = new ArrayList();
                        // Column 0 (_id) is not read; name, priority and extras come from columns
                        // 1 to 3, and the raw priority integer goes through PriorityMapping.
                        while (cursor.moveToNext()) {
                            ContextBuilder builder = ContextFactory.newBuilder();
                            builder.setName(cursor.getString(1));
                            builder.setPriority(PriorityMapping.getPriority(cursor.getInt(2)));
                            String string = cursor.getString(3);
                            // A NULL extras column leaves extras null; otherwise the text is
                            // Base64-decoded with default flags.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            list.add(builder.build());
                        }
                        return list;
                        
                    default:
                        cursor = (Cursor) obj;
                        encoding = EventStore.ENCODING;
                        list = new ArrayList();
                        
                        // Two passes are needed: the first collects each row's blob from column 0
                        // and sums their lengths, because the output size is unknown until the
                        // cursor is drained.
                        int capacity = 0;
                        while (cursor.moveToNext()) {
                            byte[] blob = cursor.getBlob(0);
                            list.add(blob);
                            capacity += blob.length;
                        }
                        byte[] bytes = new byte[capacity];
                        
                        // The second pass copies blobs in row order; rows of 3 and 5 bytes give an
                        // 8-byte array with the second blob starting at offset 3, and an empty
                        // cursor gives an empty array.
                        int offsetInBytes = 0;
                        for (int i = 0; i < list.size(); i++) {
                            byte[] blob = (byte[]) list.get(i);
                            System.arraycopy(blob, 0, bytes, offsetInBytes, blob.length);
                            offsetInBytes += blob.length;
                        }
                        return bytes;
                }
        }
    }

    /**
     * Failures are ignored whatever the type.
     */
    @Override
    public final void onFailure(Exception e) {}

    public final boolean checkFlag(UseCaseFlags tag) {
        // Types 7 and 8 need only the attached flag; every other type needs both active and
        // attached.
        switch (type) {
            case 7: return tag.attached;
            case 8: return tag.attached;
            default: return tag.active && tag.attached;
        }
    }
    
    @Override
    public final double applyTransferFunction(double d) {
        // Types 12 and 13 are inverse piecewise curves, linear near zero and a 2.4 power law
        // elsewhere, applied to the magnitude with the input's sign restored by copySign; any
        // other type returns d unchanged.
        switch (type) {
            case 12:
                float[] values = ColorSpaceData.values;
                double abs = d < 0.0d ? -d : d;
                // This threshold divided by the linear slope is 0.04045, the threshold type 13
                // uses, so both curves switch segments at matching points; for example 0.21404
                // maps back to about 0.5.
                return Math.copySign(abs >= 0.0031308049535603718d
                        ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                        : abs / 0.07739938080495357d, d);
            case 13:
                float[] values2 = ColorSpaceData.values;
                double abs2 = d < 0.0d ? -d : d;
                // For d = -0.5: 0.9478673 * 0.5 + 0.0521327 = 0.5260663, which raised to 2.4 is
                // about 0.21404, returned as -0.21404.
                return Math.copySign(abs2 >= 0.04045d
                        ? Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d)
                        : 0.07739938080495357d * abs2, d);
            default: return d;   
        }
    }

    @Override
    public final String getVersion(Context context) {
        // Both branches read the application's ApplicationInfo and return the empty string instead
        // of a number when it is null.
        switch (type) {
            case 28: // TargetSdk
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null 
                        ? String.valueOf(applicationInfo.targetSdkVersion) 
                        : "";
            // Type 29 and any unlisted type report the minimum SDK level.
            case 29: // MinSdk
            default:
                ApplicationInfo applicationInfo1 = context.getApplicationInfo();
                return applicationInfo1 != null 
                        ? String.valueOf(applicationInfo1.minSdkVersion) 
                        : "";
        }
    }
}
