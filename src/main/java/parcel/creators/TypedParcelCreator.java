/*
 * Rebuilds one of thirty value types from an Android Parcel, and the integer kind given to the
 * constructor picks the type. For each kind, createFromParcel first takes a bound from h1_2.E.
 * While the parcel's data position is below that bound, it reads one int header at a time and
 * branches on the header's low 16 bits. Each branch hands the parcel and the full header to an
 * h1_2 helper whose result replaces a local default. After the loop, it passes the same bound to
 * h1_2.n and gives the locals to the chosen type's constructor. newArray uses the same
 * kind-to-type mapping, and kinds outside 0 to 28 fall back to ExtraStringsInfo in both methods.
 */
package parcel.creators;

import clients.BinderClientInfo;
import clients.CallbackInfo;
import clients.IntentRequestInfo;
import clients.NamedSessionInfo;
import clients.ParcelableFeature;

import android.app.PendingIntent;
import android.graphics.Point;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.h1_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import values.ParcelableNamedValue;

import java.util.ArrayList;
import java.util.List;

import location.ClientConfigInfo;
import location.ConfigHolder;
import location.DefaultLists;
import location.DefaultSettings;
import location.DualBinderIntentInfo;
import location.LocationRequestInfo;
import location.LocationRequestUpdateInfo;
import location.StatusResultInfo;

import app.ui.compose2.IndexedStringArrayInfo;
import app.ui.compose2.SettingsInfo;
import app.ui.compose2.RangedStringInfo;
import app.ui.compose2.CatalogInfo;
import app.ui.compose2.ExtraStringsInfo;
import app.ui.compose2.PointItemInfo;
import app.ui.compose2.NamedCodeInfo;
import app.ui.compose2.AnnotatedItemInfo;
import app.ui.compose2.CatalogHeaderInfo;
import app.ui.compose2.KeyedItemInfo;
import app.ui.compose2.MarkerInfo;
import app.ui.compose2.StringPairInfo;
import app.ui.compose2.NamedStringPair;
import app.ui.compose2.ItemEntry;
import app.ui.compose2.NamedValueInfo;
import app.ui.compose2.SizedItemInfo;
import app.ui.compose2.ExtendedPlaceInfo;
import app.ui.compose2.ScoredFlagInfo;
import app.ui.compose2.OptionEntry;
import app.ui.compose2.ItemHeader;
import app.ui.compose2.ImageInfo;
import app.ui.compose2.MultiArrayRecord;
import app.ui.compose2.FourteenStringRecord;
import app.ui.compose2.TripleStringInfo;
import app.ui.compose2.LatLngInfo;
import app.ui.compose2.FullPlaceInfo;
import app.ui.compose2.IndexedFlagInfo;
import app.ui.compose2.CounterInfo;

/**
 * Shared creator for several parcelable types; {@code kind} selects which type is read.
 * Each field header carries its field id in the low 16 bits; unknown ids are skipped.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray, so one instance only ever builds
     * and allocates a single type. Any value other than 0 to 28, negative ones included, lands in
     * the default branches, which build ExtraStringsInfo.
     */
    public final int kind;
    /**
     * No range check is done here, so an unexpected kind goes unnoticed until a parcel is read and
     * then quietly yields ExtraStringsInfo.
     */
    public TypedParcelCreator(int kind) { this.kind = kind; }

    /**
     * Every branch starts all locals at defaults, reads until dataPosition reaches the bound, and
     * then builds the object. If the parcel holds no headers before the bound, the loop body never
     * runs and the constructor gets only the defaults. If a header id appears twice, the later
     * read overwrites the earlier one, because each branch is a plain assignment.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end value is shared by all branches and is reassigned at the start of each, so its
        // initial zero is never used as a bound. The fieldId value keeps the full header int for
        // the helper calls, while each switch compares only its low 16 bits.
        int end = 0,fieldId;
        switch (kind) {
            case 0: {
                end = h1_2.E(parcel);
                boolean hasA = false; int aId = 0;
                while (parcel.dataPosition() < end) {
                    fieldId = parcel.readInt();
                    // A cast to char keeps the low 16 bits as an unsigned value from 0 to 65535.
                    // For example, a header of 0x00030002 gives 2 and goes to case 2, while the
                    // whole 0x00030002 is still passed to the helper.
                    switch ((char) fieldId) {
                        // Kind 0 reads an int at id 1 and a boolean at id 2. The constructor takes
                        // them in that order, so a missing id leaves 0 or false.
                        case 1: aId = h1_2.y(parcel, fieldId); break;
                        case 2: hasA = h1_2.s(parcel, fieldId); break;
                        // Any other low-16 value, 0 included, is handed with its full header to
                        // h1_2.D. The loop then carries on from wherever that call leaves the data
                        // position.
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                // This runs once per branch, after the loop has stopped with dataPosition at or
                // past end, and before the constructor. Every branch repeats this E, loop, n
                // pattern with the same bound.
                h1_2.n(parcel, end);
                return new AddressCallbacks(aId, hasA);
            }
            case 1: {
                end = h1_2.E(parcel);
                // Kind 1 uses boxed Long for ids 3 and 4. A parcel without those ids therefore
                // passes null, not 0, to LoginCallbacks, while the three int fields default to 0.
                int userId = 0, aId = 0; Long updatedAfter = null, updatedBefore = null; int includeBlocked = 0;
                while (parcel.dataPosition() < end) {
                    fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1: userId = h1_2.y(parcel, fieldId); break;
                        case 2: aId = h1_2.y(parcel, fieldId); break;
                        case 3: updatedAfter = h1_2.A(parcel, fieldId); break;
                        case 4: updatedBefore = h1_2.A(parcel, fieldId); break;
                        case 5: includeBlocked = h1_2.y(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new LoginCallbacks(userId, aId, updatedAfter, updatedBefore, includeBlocked);
            }
            case 2: {
                end = h1_2.E(parcel);
                // Kind 2 reads ids 1 to 4 and passes them in id order. The PendingIntent at id 3
                // is built through PendingIntent.CREATOR, and the string at id 4 stays null if
                // absent.
                int userId = 0, op = 0; PendingIntent pi = null; String key = null;
                while (parcel.dataPosition() < end) {
                    fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1: userId = h1_2.y(parcel, fieldId); break;
                        case 2: op = h1_2.y(parcel, fieldId); break;
                        case 3: pi = (PendingIntent) h1_2.h(parcel, fieldId, PendingIntent.CREATOR); break;
                        case 4: key = h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new IntentRequestInfo(userId, op, pi, key);
            }
            case 3: {
                end = h1_2.E(parcel);
                // Kind 3 starts delayMillis at -1 rather than 0, so ParcelableFeature receives -1
                // when id 3 is absent. The url at id 1 is read first but passed last, after
                // callType (id 2) and delayMillis (id 3).
                int callType = 0; long delayMillis = -1L; String url = null;
                while (parcel.dataPosition() < end) {
                    fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1: url = h1_2.i(parcel, fieldId); break;
                        case 2: callType = h1_2.y(parcel, fieldId); break;
                        case 3: delayMillis = h1_2.z(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new ParcelableFeature(callType, delayMillis, url);
            }
            case 4: {
                end = h1_2.E(parcel);
                // Kind 4 reads booleans at ids 2, 3 and 5 and a binder at id 4. Constructor
                // arguments follow ids 1 through 5 in order, and every missing flag stays false.
                boolean isApp = false, isExternal = false, enabled = false; String clientId = null; IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1: clientId = h1_2.i(parcel, fieldId); break;
                        case 2: isApp = h1_2.s(parcel, fieldId); break;
                        case 3: isExternal = h1_2.s(parcel, fieldId); break;
                        case 4: binder = h1_2.x(parcel, fieldId); break;
                        case 5: enabled = h1_2.s(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new BinderClientInfo(clientId, isApp, isExternal, binder, enabled);
            }
            case 5: {
                end = h1_2.E(parcel);
                // Kind 5 passes its values in reverse id order: numeric (id 3), totalPages (id 4),
                // id (id 2), then complete (id 1). Swapping ids here would mix up two ints with no
                // error.
                int numeric = 0, totalPages = 0; String id = null; boolean complete = false;
                while (parcel.dataPosition() < end) {
                    fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1: complete = h1_2.s(parcel, fieldId); break;
                        case 2: id = h1_2.i(parcel, fieldId); break;
                        case 3: numeric = h1_2.y(parcel, fieldId); break;
                        case 4: totalPages = h1_2.y(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new NamedSessionInfo(numeric, totalPages, id, complete);
            }
            case 6: {
                end = h1_2.E(parcel);
                // Kind 6 maps ids 1 to 4 straight onto CallbackInfo's arguments. The string and
                // binder stay null and both flags stay false when absent.
                String url = null; IBinder callback = null; boolean done = false; boolean allowPartial = false;
                while (parcel.dataPosition() < end) {
                    fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1: url = h1_2.i(parcel, fieldId); break;
                        case 2: callback = h1_2.x(parcel, fieldId); break;
                        case 3: done = h1_2.s(parcel, fieldId); break;
                        case 4: allowPartial = h1_2.s(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new CallbackInfo(url, callback, done, allowPartial);
            }
            case 7: {
                end = h1_2.E(parcel);
                int flags = 0; IBinder binder1 = null; IBinder binder2 = null; PendingIntent pi = null; String p1 = null, p2 = null;
                while (parcel.dataPosition() < end) {
                    // Reading the header inside the switch expression still stores the whole int
                    // in fieldId before the cast, so the helpers below get the same value as in
                    // the two-step form.
                    switch ((char) (fieldId = parcel.readInt())) {
                        // Kind 7 passes ids 1 to 6 in id order: the flags int, two binders, the
                        // PendingIntent, then two strings.
                        case 1: flags = h1_2.y(parcel, fieldId); break;
                        case 2: binder1 = h1_2.x(parcel, fieldId); break;
                        case 3: binder2 = h1_2.x(parcel, fieldId); break;
                        case 4: pi = (PendingIntent) h1_2.h(parcel, fieldId, PendingIntent.CREATOR); break;
                        case 5: p1 = h1_2.i(parcel, fieldId); break;
                        case 6: p2 = h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new DualBinderIntentInfo(flags, binder1, binder2, pi, p1, p2);
            }
            case 8: {
                end = h1_2.E(parcel);
                // Kind 8 handles only ids 1, 5 and 8 to 14, so headers with ids 2, 3, 4, 6 or 7
                // reach h1_2.D. The expireIn value defaults to Long.MAX_VALUE when id 14 is
                // absent. The list stays null if id 5 is missing.
                LocationRequest locationRequest = null; ArrayList list = null; String tag = null, flagTag = null; long expireIn = Long.MAX_VALUE;
                boolean f1 = false, f2 = false, f3 = false, f4 = false;
                while (parcel.dataPosition() < end) {
                    fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1: locationRequest = (LocationRequest) h1_2.h(parcel, fieldId, LocationRequest.CREATOR); break;
                        // Elements of this list are built through ParcelableNamedValue.CREATOR,
                        // and the result replaces the null default only when id 5 is present.
                        case 5: list = h1_2.l(parcel, fieldId, ParcelableNamedValue.CREATOR); break;
                        case 8: f1 = h1_2.s(parcel, fieldId); break;
                        case 9: f2 = h1_2.s(parcel, fieldId); break;
                        case 10: tag = h1_2.i(parcel, fieldId); break;
                        case 11: f3 = h1_2.s(parcel, fieldId); break;
                        case 12: f4 = h1_2.s(parcel, fieldId); break;
                        case 13: flagTag = h1_2.i(parcel, fieldId); break;
                        case 14: expireIn = h1_2.z(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new LocationRequestInfo(locationRequest, list, f1, f2, tag, f3, f4, flagTag, expireIn);
            }
            case 9: {
                end = h1_2.E(parcel);
                // Kind 9 starts v at 1, not 0, and has no case for id 7. The constructor order
                // differs from id order. For example, if ids 3, 4, 5 and 6 carry B1, P, B2 and B3,
                // the call receives (v, info, B1, B2, P, B3, s).
                int v = 1; LocationRequestInfo info = null; IBinder b1 = null, b2 = null, b3 = null; PendingIntent pi = null; String s = null;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 1: v = h1_2.y(parcel, fieldId); break;
                        // The nested LocationRequestInfo is the same type that kind 8 builds, read
                        // here through that type's CREATOR.
                        case 2: info = (LocationRequestInfo) h1_2.h(parcel, fieldId, LocationRequestInfo.CREATOR); break;
                        case 3: b1 = h1_2.x(parcel, fieldId); break;
                        case 4: pi = (PendingIntent) h1_2.h(parcel, fieldId, PendingIntent.CREATOR); break;
                        case 5: b2 = h1_2.x(parcel, fieldId); break;
                        case 6: b3 = h1_2.x(parcel, fieldId); break;
                        case 8: s = h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new LocationRequestUpdateInfo(v, info, b1, b2, pi, b3, s);
            }
            case 10: {
                end = h1_2.E(parcel);
                ConfigHolder holder = DefaultSettings.DEFAULT;
                String s1 = null, s2 = null, s3 = null;
                // Kind 10's list defaults to DefaultLists.DEFAULT, not null, so a parcel without
                // id 8 still passes that shared list. Constructor order is a, b, s1, s2, then s3
                // (id 6) before c (id 5), then list (id 8) before info (id 7).
                ClientConfigInfo info = null; List list = DefaultLists.DEFAULT; int a = 0, b = 0, c = 0;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 1: a = h1_2.y(parcel, fieldId); break;
                        case 2: b = h1_2.y(parcel, fieldId); break;
                        case 3: s1 = h1_2.i(parcel, fieldId); break;
                        case 4: s2 = h1_2.i(parcel, fieldId); break;
                        case 5: c = h1_2.y(parcel, fieldId); break;
                        case 6: s3 = h1_2.i(parcel, fieldId); break;
                        // A ClientConfigInfo can contain another ClientConfigInfo here, read
                        // through ClientConfigInfo.CREATOR. How deep the nesting goes depends only
                        // on the parcel's data.
                        case 7: info = (ClientConfigInfo) h1_2.h(parcel, fieldId, ClientConfigInfo.CREATOR); break;
                        // List elements come through ParcelableFeature.CREATOR, the type that kind
                        // 3 builds.
                        case 8: list = h1_2.l(parcel, fieldId, ParcelableFeature.CREATOR); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new ClientConfigInfo(a, b, s1, s2, s3, c, list, info);
            }
            case 11: {
                end = h1_2.E(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    // Kind 11 has a single field, so an if/else replaces the switch. Status stays
                    // null when no header has low bits 1.
                    if ((char) (fieldId = parcel.readInt()) == 1) status = (Status) h1_2.h(parcel, fieldId, Status.CREATOR);
                    else h1_2.D(parcel, fieldId);
                }
                h1_2.n(parcel, end);
                return new StatusResultInfo(status);
            }
            case 12: {
                end = h1_2.E(parcel);
                // Kind 12 numbers its fields from 2, so a header with low bits 1 goes to h1_2.D.
                // Ids 2 to 5 are passed in order.
                int f1 = 0; String f2 = null, f3 = null, f4 = null;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: f1 = h1_2.y(parcel, fieldId); break;
                        case 3: f2 = h1_2.i(parcel, fieldId); break;
                        case 4: f3 = h1_2.i(parcel, fieldId); break;
                        case 5: f4 = h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new TripleStringInfo(f1, f2, f3, f4);
            }
            case 13: {
                end = h1_2.E(parcel);
                // Kind 13 reads two doubles at ids 2 and 3. A missing coordinate becomes 0.0
                // rather than an error.
                double lat = 0.0, lng = 0.0;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: lat = h1_2.u(parcel, fieldId); break;
                        case 3: lng = h1_2.u(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new LatLngInfo(lat, lng);
            }
            case 14: {
                end = h1_2.E(parcel);
                // Kind 14 maps seven strings at ids 2 to 8 onto ItemHeader in id order, and each
                // stays null if absent.
                String f1 = null, f2 = null, f3 = null, f4 = null, f5 = null, f6 = null, f7 = null;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: f1 = h1_2.i(parcel, fieldId); break;
                        case 3: f2 = h1_2.i(parcel, fieldId); break;
                        case 4: f3 = h1_2.i(parcel, fieldId); break;
                        case 5: f4 = h1_2.i(parcel, fieldId); break;
                        case 6: f5 = h1_2.i(parcel, fieldId); break;
                        case 7: f6 = h1_2.i(parcel, fieldId); break;
                        case 8: f7 = h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new ItemHeader(f1, f2, f3, f4, f5, f6, f7);
            }
            case 15: {
                end = h1_2.E(parcel);
                // Kind 15 reads value at id 2 and key at id 3, but ItemEntry takes the key first.
                String key = null; int value = 0;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: value = h1_2.y(parcel, fieldId); break;
                        case 3: key = h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new ItemEntry(key, value);
            }
            case 16: {
                end = h1_2.E(parcel);
                // Kind 16 reads two strings at ids 2 and 3 in argument order. Kind 17 below has
                // the same layout and differs only in the type it builds.
                String k = null, v = null;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: k = h1_2.i(parcel, fieldId); break;
                        case 3: v = h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new StringPairInfo(k, v);
            }
            case 17: {
                end = h1_2.E(parcel);
                // Same layout as kind 16, with name at id 2 and value at id 3, producing
                // NamedValueInfo.
                String name = null, value = null;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: name = h1_2.i(parcel, fieldId); break;
                        case 3: value = h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new NamedValueInfo(name, value);
            }
            case 18: {
                end = h1_2.E(parcel);
                // Kind 18 passes count (id 4) second and leftCode (id 3) third. The argument order
                // therefore does not follow the ids.
                String code = null, leftCode = null; int count = 0;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: code = h1_2.i(parcel, fieldId); break;
                        case 3: leftCode = h1_2.i(parcel, fieldId); break;
                        case 4: count = h1_2.y(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new NamedCodeInfo(code, count, leftCode);
            }
            case 19: {
                end = h1_2.E(parcel);
                // Kind 19 reads an int at id 2 and a boolean at id 3, with defaults 0 and false.
                int count = 0; boolean flag = false;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: count = h1_2.y(parcel, fieldId); break;
                        case 3: flag = h1_2.s(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new IndexedFlagInfo(count, flag);
            }
            case 20: {
                end = h1_2.E(parcel);
                // Kind 20's long e is id 5 and its int d is id 6, yet the constructor takes d
                // before e. For example, ids 2 to 6 carrying 1, 2, 3, 9L and 4 give CounterInfo(1,
                // 2, 3, 4, 9L).
                int a = 0, b = 0, c = 0, d = 0; long e = 0;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: a = h1_2.y(parcel, fieldId); break;
                        case 3: b = h1_2.y(parcel, fieldId); break;
                        case 4: c = h1_2.y(parcel, fieldId); break;
                        case 5: e = h1_2.z(parcel, fieldId); break;
                        case 6: d = h1_2.y(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new CounterInfo(a, b, c, d, e);
            }
            case 21: {
                end = h1_2.E(parcel);
                // Kind 21 reads the index at id 2 and the string array at id 3. The array stays
                // null when id 3 is absent.
                int index = 0; String[] names = null;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 2: index = h1_2.y(parcel, fieldId); break;
                        case 3: names = h1_2.j(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new OptionEntry(index, names);
            }
            case 22: {
                end = h1_2.E(parcel);
                // Kind 22 has the same shape as kind 21, but its ids are shifted down by one. A
                // header with low bits 3, which kind 21 would read as names, goes to h1_2.D here.
                int index = 0; String[] strings = null;
                while (parcel.dataPosition() < end) {
                    switch ((char) (fieldId = parcel.readInt())) {
                        case 1: index = h1_2.y(parcel, fieldId); break;
                        case 2: strings = h1_2.j(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new IndexedStringArrayInfo(index, strings);
            }
            case 23: {
                end = h1_2.E(parcel);
                // Kind 23 has no case for id 1. Its constructor arguments follow ids 2 through 18
                // in order: four scalars, the Point array, nine nested records, then the byte
                // array at id 16, a boolean at id 17 and a double at id 18.
                int f21=0; String f1=null, f2=null; int f3=0; boolean f17=false; double f18=0.0; byte[] b=null;
                Point[] pts=null; TripleStringInfo t1=null; ItemEntry a=null; StringPairInfo b1=null; NamedCodeInfo c=null; NamedValueInfo d=null; LatLngInfo ll=null; ImageInfo img=null; MultiArrayRecord arr=null; FourteenStringRecord strrec=null;
                while (parcel.dataPosition() < end) {
                    switch ((char)(fieldId=parcel.readInt())) {
                        case 2: f21=h1_2.y(parcel, fieldId); break;
                        case 3: f1=h1_2.i(parcel, fieldId); break;
                        case 4: f2=h1_2.i(parcel, fieldId); break;
                        case 5: f3=h1_2.y(parcel, fieldId); break;
                        // Point elements come through Point.CREATOR. Kinds 24 and 28 read their
                        // arrays the same way.
                        case 6: pts=(Point[]) h1_2.k(parcel, fieldId, Point.CREATOR); break;
                        // Each nested record at ids 7 to 15 is read through its own CREATOR.
                        // Several of these (TripleStringInfo, ItemEntry, StringPairInfo,
                        // NamedCodeInfo, NamedValueInfo, LatLngInfo) are types that kinds 12 to 18
                        // build.
                        case 7: t1=(TripleStringInfo) h1_2.h(parcel, fieldId, TripleStringInfo.CREATOR); break;
                        case 8: a=(ItemEntry) h1_2.h(parcel, fieldId, ItemEntry.CREATOR); break;
                        case 9: b1=(StringPairInfo) h1_2.h(parcel, fieldId, StringPairInfo.CREATOR); break;
                        case 10: c=(NamedCodeInfo) h1_2.h(parcel, fieldId, NamedCodeInfo.CREATOR); break;
                        case 11: d=(NamedValueInfo) h1_2.h(parcel, fieldId, NamedValueInfo.CREATOR); break;
                        case 12: ll=(LatLngInfo) h1_2.h(parcel, fieldId, LatLngInfo.CREATOR); break;
                        case 13: img=(ImageInfo) h1_2.h(parcel, fieldId, ImageInfo.CREATOR); break;
                        case 14: arr=(MultiArrayRecord) h1_2.h(parcel, fieldId, MultiArrayRecord.CREATOR); break;
                        case 15: strrec=(FourteenStringRecord) h1_2.h(parcel, fieldId, FourteenStringRecord.CREATOR); break;
                        case 16: b=h1_2.g(parcel, fieldId); break;
                        case 17: f17=h1_2.s(parcel, fieldId); break;
                        case 18: f18=h1_2.u(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new FullPlaceInfo(f21, f1, f2, f3, pts, t1, a, b1, c, d, ll, img, arr, strrec, b, f17, f18);
            }
            case 24: {
                end = h1_2.E(parcel);
                // Kind 24's constructor arguments follow ids 1 through 15. The bytes come at id 4,
                // the Point array at id 5 and the int f4 at id 6, before nine nested records. Any
                // nested record that is absent stays null.
                int f1=0; String f2=null, f3=null; int f4=0; byte[] b=null; Point[] pts=null; PointItemInfo a=null; KeyedItemInfo b1=null; MarkerInfo c=null; SizedItemInfo d=null; NamedStringPair e=null; AnnotatedItemInfo ann=null; RangedStringInfo rng=null; CatalogInfo cat=null; ExtraStringsInfo extra=null;
                while (parcel.dataPosition() < end) {
                    switch ((char)(fieldId=parcel.readInt())) {
                        case 1: f1=h1_2.y(parcel, fieldId); break;
                        case 2: f2=h1_2.i(parcel, fieldId); break;
                        case 3: f3=h1_2.i(parcel, fieldId); break;
                        case 4: b=h1_2.g(parcel, fieldId); break;
                        case 5: pts=(Point[]) h1_2.k(parcel, fieldId, Point.CREATOR); break;
                        case 6: f4=h1_2.y(parcel, fieldId); break;
                        case 7: a=(PointItemInfo) h1_2.h(parcel, fieldId, PointItemInfo.CREATOR); break;
                        case 8: b1=(KeyedItemInfo) h1_2.h(parcel, fieldId, KeyedItemInfo.CREATOR); break;
                        case 9: c=(MarkerInfo) h1_2.h(parcel, fieldId, MarkerInfo.CREATOR); break;
                        case 10: d=(SizedItemInfo) h1_2.h(parcel, fieldId, SizedItemInfo.CREATOR); break;
                        case 11: e=(NamedStringPair) h1_2.h(parcel, fieldId, NamedStringPair.CREATOR); break;
                        case 12: ann=(AnnotatedItemInfo) h1_2.h(parcel, fieldId, AnnotatedItemInfo.CREATOR); break;
                        case 13: rng=(RangedStringInfo) h1_2.h(parcel, fieldId, RangedStringInfo.CREATOR); break;
                        case 14: cat=(CatalogInfo) h1_2.h(parcel, fieldId, CatalogInfo.CREATOR); break;
                        // ExtraStringsInfo, the type the fallback branch builds, is nested here at
                        // id 15.
                        case 15: extra=(ExtraStringsInfo) h1_2.h(parcel, fieldId, ExtraStringsInfo.CREATOR); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new ExtendedPlaceInfo(f1, f2, f3, b, pts, f4, a, b1, c, d, e, ann, rng, cat, extra);
            }
            case 25: {
                end = h1_2.E(parcel);
                // Kind 25 reads an int at id 1 and a boolean at id 2, passed in that order.
                int id=0; boolean flag=false;
                while (parcel.dataPosition() < end) {
                    switch ((char)(fieldId=parcel.readInt())) {
                        case 1: id=h1_2.y(parcel, fieldId); break;
                        case 2: flag=h1_2.s(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new ScoredFlagInfo(id, flag);
            }
            case 26: {
                end = h1_2.E(parcel);
                // Kind 26 maps six ints at ids 1 to 6, a boolean at id 7 and a string at id 8 onto
                // SettingsInfo in id order.
                int a=0,b=0,c=0,d=0,e=0,f=0; boolean g=false; String h=null;
                while (parcel.dataPosition() < end) {
                    switch ((char)(fieldId=parcel.readInt())) {
                        case 1: a=h1_2.y(parcel, fieldId); break;
                        case 2: b=h1_2.y(parcel, fieldId); break;
                        case 3: c=h1_2.y(parcel, fieldId); break;
                        case 4: d=h1_2.y(parcel, fieldId); break;
                        case 5: e=h1_2.y(parcel, fieldId); break;
                        case 6: f=h1_2.y(parcel, fieldId); break;
                        case 7: g=h1_2.s(parcel, fieldId); break;
                        case 8: h=h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new SettingsInfo(a,b,c,d,e,f,g,h);
            }
            case 27: {
                end = h1_2.E(parcel);
                // Kind 27 reads five strings at ids 1 to 5 and two SettingsInfo values at ids 6
                // and 7. That is the type kind 26 builds, read through SettingsInfo.CREATOR, and
                // either one stays null if absent.
                String a=null,b=null,c=null,d=null,e=null; SettingsInfo f=null,g=null;
                while (parcel.dataPosition() < end) {
                    switch ((char)(fieldId=parcel.readInt())) {
                        case 1: a=h1_2.i(parcel, fieldId); break;
                        case 2: b=h1_2.i(parcel, fieldId); break;
                        case 3: c=h1_2.i(parcel, fieldId); break;
                        case 4: d=h1_2.i(parcel, fieldId); break;
                        case 5: e=h1_2.i(parcel, fieldId); break;
                        case 6: f=(SettingsInfo) h1_2.h(parcel, fieldId, SettingsInfo.CREATOR); break;
                        case 7: g=(SettingsInfo) h1_2.h(parcel, fieldId, SettingsInfo.CREATOR); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new RangedStringInfo(a,b,c,d,e,f,g);
            }
            case 28: {
                end = h1_2.E(parcel);
                // Kind 28 passes ids 1 to 7 in order: a header record, two strings, arrays of
                // KeyedItemInfo and PointItemInfo, a string array, and an IndexedStringArrayInfo
                // array. That last element type is the one kind 22 builds.
                CatalogHeaderInfo h=null; String a=null,b=null; KeyedItemInfo[] c=null; PointItemInfo[] d=null; String[] e=null; IndexedStringArrayInfo[] f=null;
                while (parcel.dataPosition() < end) {
                    switch ((char)(fieldId=parcel.readInt())) {
                        case 1: h=(CatalogHeaderInfo) h1_2.h(parcel, fieldId, CatalogHeaderInfo.CREATOR); break;
                        case 2: a=h1_2.i(parcel, fieldId); break;
                        case 3: b=h1_2.i(parcel, fieldId); break;
                        // Array elements are built through the element type's CREATOR. The array
                        // stays null when its id is absent.
                        case 4: c=(KeyedItemInfo[]) h1_2.k(parcel, fieldId, KeyedItemInfo.CREATOR); break;
                        case 5: d=(PointItemInfo[]) h1_2.k(parcel, fieldId, PointItemInfo.CREATOR); break;
                        case 6: e=h1_2.j(parcel, fieldId); break;
                        case 7: f=(IndexedStringArrayInfo[]) h1_2.k(parcel, fieldId, IndexedStringArrayInfo.CREATOR); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new CatalogInfo(h,a,b,c,d,e,f);
            }
            // This branch catches every kind not listed above, negative ones included. It maps
            // fourteen strings at ids 1 to 14 onto ExtraStringsInfo in id order.
            default: {
                end = h1_2.E(parcel);
                String f1=null,f2=null,f3=null,f4=null,f5=null,f6=null,f7=null,f8=null,f9=null,f10=null,f11=null,f12=null,f13=null,f14=null;
                while (parcel.dataPosition() < end) {
                    switch ((char)(fieldId=parcel.readInt())) {
                        case 1: f1=h1_2.i(parcel, fieldId); break;
                        case 2: f2=h1_2.i(parcel, fieldId); break;
                        case 3: f3=h1_2.i(parcel, fieldId); break;
                        case 4: f4=h1_2.i(parcel, fieldId); break;
                        case 5: f5=h1_2.i(parcel, fieldId); break;
                        case 6: f6=h1_2.i(parcel, fieldId); break;
                        case 7: f7=h1_2.i(parcel, fieldId); break;
                        case 8: f8=h1_2.i(parcel, fieldId); break;
                        case 9: f9=h1_2.i(parcel, fieldId); break;
                        case 10: f10=h1_2.i(parcel, fieldId); break;
                        case 11: f11=h1_2.i(parcel, fieldId); break;
                        case 12: f12=h1_2.i(parcel, fieldId); break;
                        case 13: f13=h1_2.i(parcel, fieldId); break;
                        case 14: f14=h1_2.i(parcel, fieldId); break;
                        default: h1_2.D(parcel, fieldId); break;
                    }
                }
                h1_2.n(parcel, end);
                return new ExtraStringsInfo(f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11,f12,f13,f14);
            }
        }
    }

    /**
     * Allocates an array of the type createFromParcel would build for the same kind, with every
     * slot null. A negative size throws NegativeArraySizeException from the array creation itself.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new AddressCallbacks[size];
            case 1: return new LoginCallbacks[size];
            case 2: return new IntentRequestInfo[size];
            case 3: return new ParcelableFeature[size];
            case 4: return new BinderClientInfo[size];
            case 5: return new NamedSessionInfo[size];
            case 6: return new CallbackInfo[size];
            case 7: return new DualBinderIntentInfo[size];
            case 8: return new LocationRequestInfo[size];
            case 9: return new LocationRequestUpdateInfo[size];
            case 10: return new ClientConfigInfo[size];
            case 11: return new StatusResultInfo[size];
            case 12: return new TripleStringInfo[size];
            case 13: return new LatLngInfo[size];
            case 14: return new ItemHeader[size];
            case 15: return new ItemEntry[size];
            case 16: return new StringPairInfo[size];
            case 17: return new NamedValueInfo[size];
            case 18: return new NamedCodeInfo[size];
            case 19: return new IndexedFlagInfo[size];
            case 20: return new CounterInfo[size];
            case 21: return new OptionEntry[size];
            case 22: return new IndexedStringArrayInfo[size];
            case 23: return new FullPlaceInfo[size];
            case 24: return new ExtendedPlaceInfo[size];
            case 25: return new ScoredFlagInfo[size];
            case 26: return new SettingsInfo[size];
            case 27: return new RangedStringInfo[size];
            case 28: return new CatalogInfo[size];
            // This fallback matches the default branch of createFromParcel, so both methods agree
            // for every kind value.
            default: return new ExtraStringsInfo[size];
        }
    }
}
