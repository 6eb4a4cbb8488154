/*
 * Builds any of thirty parcelable types from a Parcel through one Parcelable.Creator, with the int
 * fixed at construction choosing the type in both newArray and createFromParcel. Types 0, 2, 3 and
 * 8 to 13 are built by passing the parcel to the type's own constructor. Types 1, 4 to 7 and 14
 * read a fixed sequence of values here. Types from 15 on, plus the default, decode tagged fields
 * in a loop. The static writer emits a ServiceRequest with the tags that case 26 reads back, so
 * the two must change together.
 */
package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.o0_2;
import androidx.lifecycle.h1_2;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.y1_2;
import androidx.recyclerview.widget.z1_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import service.ParcelableAccountRequest;
import service.ParcelableBinderRequest;
import service.ParcelableBundleArray;
import service.ParcelableFeatureSet;
import service.ParcelableFlags;
import service.ParcelableIndexedList;
import service.ParcelableNamedValue;
import service.ParcelableTypedList;
import service.ServiceRequest;

import connection.IntentRequestInfo;
import connection.ParcelableFeature;

import auth.ParcelableAuthRequest;

import parcel.creators.ParcelableFlagState;
import parcel.creators.ParcelablePendingResult;

import mapping.ParcelableStringMap;

import app.ui.product2.LazyIndexKey;

import signin.ParcelableSignInResult;

import ic.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import state.ParcelableFloatValue;
import state.ParcelableIntValue;
import state.ParcelableLongValue;

import message.ParcelableMessage;

import app.ui.compose2.ResultUtils;

/** One creator shared by many parcelable types; {@code a} selects the type. */
public final class a_2 implements Parcelable.Creator {

    /**
     * Fixed at construction. Values 0 to 28 select the matching case in both switches, and any
     * other value falls to the default, ParcelablePendingResult. Both switches must map each
     * number to the same class, or newArray would return arrays whose element type differs from
     * the objects createFromParcel returns.
     */
    public final int a;

    public a_2(int type) {
        this.a = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // A negative size throws NegativeArraySizeException at the array creation, and every
        // element starts null. For example, a of 16 with size 3 gives a Scope array of three
        // nulls.
        switch (this.a) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new m_2[size];
            case 3:
                return new o0_2[size];
            case 4:
                return new LazyIndexKey[size];
            case 5:
                return new ParcelableFloatValue[size];
            case 6:
                return new ParcelableIntValue[size];
            case 7:
                return new ParcelableLongValue[size];
            case 8:
                return new ParcelableMessage[size];
            case 9:
                return new ParcelableSignInResult[size];
            case 10:
                return new j0_2[size];
            case 11:
                return new y1_2[size];
            case 12:
                return new z1_2[size];
            case 13:
                return new ParcelImpl[size];
            case 14:
                return new ParcelableStringMap[size];
            case 15:
                return new GoogleSignInAccount[size];
            case 16:
                return new Scope[size];
            case 17:
                return new Status[size];
            case 18:
                return new ParcelableNamedValue[size];
            case 19:
                return new ParcelableIndexedList[size];
            case 20:
                return new ParcelableTypedList[size];
            case 21:
                return new ParcelableAccountRequest[size];
            case 22:
                return new ParcelableBinderRequest[size];
            case 23:
                return new ParcelableFlags[size];
            case 24:
                return new ParcelableBundleArray[size];
            case 25:
                return new ParcelableFeatureSet[size];
            case 26:
                return new ServiceRequest[size];
            case 27:
                return new ParcelableAuthRequest[size];
            case 28:
                return new ParcelableFlagState[size];
            default:
                return new ParcelablePendingResult[size];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared by several tagged cases below. Only one case runs per call, so each call starts
        // them at null and 0. Cases 16 and 18 use both; cases 17, 19, 20, 21 and 26 use only
        // intValue.
        String stringValue = null;
        int intValue = 0;
        // Cases from 15 on read tagged fields until the object's end, skipping unknown ones.
        switch (this.a) {
            case 0:
                // Cases that only call a constructor leave the read order and the amount read to
                // that class.
                return new ActivityResult(parcel);
            case 1: {
                f_2.m("inParcel", parcel);
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                f_2.j(sender);
                // Java evaluates these arguments left to right, so after the sender the parcel
                // must hold the Intent and then the two ints, in that order. Reordering the
                // arguments would change which value each read lands in. A Parcelable of another
                // class in either slot fails the cast with ClassCastException.
                return new IntentSenderRequest((IntentSender) sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 2:
                return new m_2(parcel);
            case 3:
                return new o0_2(parcel);
            case 4:
                f_2.m("parcel", parcel);
                // Cases 4 to 7 each read one primitive and wrap it, consuming nothing else from
                // the parcel.
                return new LazyIndexKey(parcel.readInt());
            case 5:
                f_2.m("parcel", parcel);
                return new ParcelableFloatValue(parcel.readFloat());
            case 6:
                f_2.m("parcel", parcel);
                return new ParcelableIntValue(parcel.readInt());
            case 7:
                f_2.m("parcel", parcel);
                return new ParcelableLongValue(parcel.readLong());
            case 8:
                return new ParcelableMessage(parcel);
            case 9:
                f_2.m("inParcel", parcel);
                return new ParcelableSignInResult(parcel);
            case 10:
                return new j0_2(parcel);
            case 11:
                return new y1_2(parcel);
            case 12:
                return new z1_2(parcel);
            case 13:
                return new ParcelImpl(parcel);
            case 14: {
                // Layout is a name string, an entry count, then that many key and value strings,
                // read strictly in sequence.
                String name = parcel.readString();
                f_2.j(name);
                int count = parcel.readInt();
                // A count of 0 gives an empty map. A negative count makes the LinkedHashMap
                // constructor throw IllegalArgumentException before any pair is read.
                LinkedHashMap map = new LinkedHashMap(count);
                for (int i = 0; i < count; i++) {
                    String key = parcel.readString();
                    f_2.j(key);
                    String value = parcel.readString();
                    f_2.j(value);
                    // LinkedHashMap keeps the parcel's order. A repeated key overwrites the
                    // earlier value but keeps the key's first position, so the map can end with
                    // fewer entries than count.
                    map.put(key, value);
                }
                return new ParcelableStringMap(name, map);
            }
            case 15: {
                // Every tagged case follows the same three steps. The value from E bounds the
                // loop, the loop dispatches on the field number, and n is called with that same
                // end after the loop. A new tagged case should keep all three steps.
                int end = h1_2.E(parcel);
                int versionCode = 0;
                Uri photoUrl = null;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0;
                // Fields may arrive in any order and any may be absent, in which case it keeps its
                // initial null or 0. If a tag repeats, the later read overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the header's low 16 bits as the field number, while
                    // the full header is still passed to each read. For example, a header whose
                    // low 16 bits are 4 selects email.
                    switch ((char) header) {
                        case 1:
                            versionCode = h1_2.y(parcel, header);
                            break;
                        case 2:
                            id = h1_2.i(parcel, header);
                            break;
                        case 3:
                            idToken = h1_2.i(parcel, header);
                            break;
                        case 4:
                            email = h1_2.i(parcel, header);
                            break;
                        case 5:
                            displayName = h1_2.i(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) h1_2.h(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = h1_2.i(parcel, header);
                            break;
                        case 8:
                            expirationTime = h1_2.z(parcel, header);
                            break;
                        case 9:
                            obfuscatedId = h1_2.i(parcel, header);
                            break;
                        case 10:
                            scopes = h1_2.l(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = h1_2.i(parcel, header);
                            break;
                        case 12:
                            familyName = h1_2.i(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, scopes, givenName, familyName);
            }
            case 16: {
                int end = h1_2.E(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 fills intValue and field 2 fills stringValue, and the constructor
                    // takes the string first. Case 18 reads the identical layout into
                    // ParcelableNamedValue.
                    if (field == 1) {
                        intValue = h1_2.y(parcel, header);
                    } else if (field != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        stringValue = h1_2.i(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                return new Scope(stringValue, intValue);
            }
            case 17: {
                int end = h1_2.E(parcel);
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                IntentRequestInfo requestInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        statusCode = h1_2.y(parcel, header);
                    } else if (field == 2) {
                        message = h1_2.i(parcel, header);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) h1_2.h(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        // Field numbers 1 to 4 are tested first and 1000 last; anything else goes
                        // to D. The char field number can reach 1000 because it holds values up to
                        // 65535.
                        if (field != 1000) {
                            h1_2.D(parcel, header);
                        } else {
                            intValue = h1_2.y(parcel, header);
                        }
                    } else {
                        requestInfo = (IntentRequestInfo) h1_2.h(parcel, header, IntentRequestInfo.CREATOR);
                    }
                }
                h1_2.n(parcel, end);
                // intValue from field 1000 is the first argument, ahead of the status code from
                // field 1. For example, field 1000 holding 2 and field 1 holding 8 give Status(2,
                // 8, ...).
                return new Status(intValue, statusCode, message, pendingIntent, requestInfo);
            }
            case 18: {
                int end = h1_2.E(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intValue = h1_2.y(parcel, header);
                    } else if (field != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        stringValue = h1_2.i(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                return new ParcelableNamedValue(stringValue, intValue);
            }
            case 19: {
                int end = h1_2.E(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intValue = h1_2.y(parcel, header);
                    } else if (field != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        // List elements are built with the CREATOR of ParcelableTypedList, the
                        // same type that case 20 decodes.
                        items = h1_2.l(parcel, header, ParcelableTypedList.CREATOR);
                    }
                }
                h1_2.n(parcel, end);
                return new ParcelableIndexedList(intValue, items);
            }
            case 20: {
                int end = h1_2.E(parcel);
                // index starts at -1 rather than 0, so a record without field 9 yields -1. Every
                // other field defaults to 0 or null.
                int index = -1;
                int code = 0;
                int kind = 0;
                int status = 0;
                long startTime = 0;
                long endTime = 0;
                String name = null;
                String description = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = h1_2.y(parcel, header);
                            break;
                        case 2:
                            code = h1_2.y(parcel, header);
                            break;
                        case 3:
                            status = h1_2.y(parcel, header);
                            break;
                        case 4:
                            startTime = h1_2.z(parcel, header);
                            break;
                        case 5:
                            endTime = h1_2.z(parcel, header);
                            break;
                        case 6:
                            name = h1_2.i(parcel, header);
                            break;
                        case 7:
                            description = h1_2.i(parcel, header);
                            break;
                        case 8:
                            intValue = h1_2.y(parcel, header);
                            break;
                        case 9:
                            index = h1_2.y(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // Arguments match tag order 1 to 9: kind, code, status, the two times, the two
                // strings, then intValue from field 8 and index from field 9.
                return new ParcelableTypedList(kind, code, status, startTime, endTime, name, description, intValue, index);
            }
            case 21: {
                int end = h1_2.E(parcel);
                GoogleSignInAccount signInAccount = null;
                Account account = null;
                int mode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intValue = h1_2.y(parcel, header);
                    } else if (field == 2) {
                        account = (Account) h1_2.h(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        mode = h1_2.y(parcel, header);
                    } else if (field != 4) {
                        h1_2.D(parcel, header);
                    } else {
                        // Field 4 nests a GoogleSignInAccount read through that class's CREATOR.
                        // The constructor then takes intValue, account, mode and that account, in
                        // tag order 1 to 4.
                        signInAccount = (GoogleSignInAccount) h1_2.h(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                h1_2.n(parcel, end);
                return new ParcelableAccountRequest(intValue, account, mode, signInAccount);
            }
            case 22: {
                int end = h1_2.E(parcel);
                IBinder binder = null;
                IntentRequestInfo requestInfo = null;
                int version = 0;
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = h1_2.y(parcel, header);
                    } else if (field == 2) {
                        binder = h1_2.x(parcel, header);
                    } else if (field == 3) {
                        requestInfo = (IntentRequestInfo) h1_2.h(parcel, header, IntentRequestInfo.CREATOR);
                    } else if (field == 4) {
                        primaryFlag = h1_2.s(parcel, header);
                    } else if (field != 5) {
                        h1_2.D(parcel, header);
                    } else {
                        secondaryFlag = h1_2.s(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // Arguments follow tag order 1 to 5, and both booleans default to false when their
                // fields are absent.
                return new ParcelableBinderRequest(version, binder, requestInfo, primaryFlag, secondaryFlag);
            }
            case 23: {
                int end = h1_2.E(parcel);
                int primaryValue = 0;
                int secondaryValue = 0;
                int version = 0;
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = h1_2.y(parcel, header);
                    } else if (field == 2) {
                        primaryFlag = h1_2.s(parcel, header);
                    } else if (field == 3) {
                        secondaryFlag = h1_2.s(parcel, header);
                    } else if (field == 4) {
                        primaryValue = h1_2.y(parcel, header);
                    } else if (field != 5) {
                        h1_2.D(parcel, header);
                    } else {
                        secondaryValue = h1_2.y(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // Unlike tag order, the constructor takes the ints from fields 4 and 5 before the
                // booleans from fields 2 and 3. For example, field 4 holding 7 and field 2 true,
                // with fields 3 and 5 absent, give ParcelableFlags(version, 7, 0, true, false).
                return new ParcelableFlags(version, primaryValue, secondaryValue, primaryFlag, secondaryFlag);
            }
            case 24: {
                int end = h1_2.E(parcel);
                Bundle bundle = null;
                ParcelableFeature[] features = null;
                ParcelableFeatureSet featureSet = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        bundle = h1_2.f(parcel, header);
                    } else if (field == 2) {
                        features = (ParcelableFeature[]) h1_2.k(parcel, header, ParcelableFeature.CREATOR);
                    } else if (field == 3) {
                        count = h1_2.y(parcel, header);
                    } else if (field != 4) {
                        h1_2.D(parcel, header);
                    } else {
                        // Field 4 nests a ParcelableFeatureSet, the type that case 25 decodes. The
                        // count from field 3 is read on its own, and nothing here compares it with
                        // the length of the field 2 array.
                        featureSet = (ParcelableFeatureSet) h1_2.h(parcel, header, ParcelableFeatureSet.CREATOR);
                    }
                }
                h1_2.n(parcel, end);
                return new ParcelableBundleArray(bundle, features, count, featureSet);
            }
            case 25: {
                int end = h1_2.E(parcel);
                ParcelableFlags flags = null;
                int[] primaryValues = null;
                int[] secondaryValues = null;
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flags = (ParcelableFlags) h1_2.h(parcel, header, ParcelableFlags.CREATOR);
                    } else if (field == 2) {
                        primaryFlag = h1_2.s(parcel, header);
                    } else if (field == 3) {
                        secondaryFlag = h1_2.s(parcel, header);
                    } else if (field == 4) {
                        // The value from B serves as the field's byte length. The position is
                        // saved, the int array is read, then the position is set to start plus
                        // length, so the next header is read right after this field whatever
                        // createIntArray consumed. For example, length 12 at position 100 resumes
                        // at 112. A length of 0 reads nothing and leaves the array null.
                        int length = h1_2.B(parcel, header);
                        int start = parcel.dataPosition();
                        if (length != 0) {
                            primaryValues = parcel.createIntArray();
                            parcel.setDataPosition(start + length);
                        } else {
                            primaryValues = null;
                        }
                    } else if (field == 5) {
                        value = h1_2.y(parcel, header);
                    } else if (field != 6) {
                        h1_2.D(parcel, header);
                    } else {
                        // The second int array gets the same length and position handling as field
                        // 4.
                        int length = h1_2.B(parcel, header);
                        int start = parcel.dataPosition();
                        if (length != 0) {
                            secondaryValues = parcel.createIntArray();
                            parcel.setDataPosition(start + length);
                        } else {
                            secondaryValues = null;
                        }
                    }
                }
                h1_2.n(parcel, end);
                // Constructor order is flags, the two booleans, the first array, the int from
                // field 5, then the second array, so field 5's value lands between the two arrays.
                return new ParcelableFeatureSet(flags, primaryFlag, secondaryFlag, primaryValues, value, secondaryValues);
            }
            case 26: {
                int end = h1_2.E(parcel);
                int serviceId = 0;
                int version = 0;
                Account account = null;
                Bundle extras = new Bundle();
                // Absent fields keep these defaults rather than null. Both feature arrays start as
                // DEFAULT_FEATURES, scopes starts as DEFAULT_SCOPES, and extras starts as a new
                // empty Bundle, so a record without field 7 still yields a Bundle.
                ParcelableFeature[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
                ParcelableFeature[] features = defaultFeatures;
                String name = null;
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                IBinder binder = null;
                String tag = null;
                boolean enabled = false;
                int clientVersion = 0;
                boolean requested = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = h1_2.y(parcel, header);
                            break;
                        case 2:
                            serviceId = h1_2.y(parcel, header);
                            break;
                        case 3:
                            clientVersion = h1_2.y(parcel, header);
                            break;
                        case 4:
                            name = h1_2.i(parcel, header);
                            break;
                        case 5:
                            binder = h1_2.x(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) h1_2.k(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = h1_2.f(parcel, header);
                            break;
                        case 8:
                            account = (Account) h1_2.h(parcel, header, Account.CREATOR);
                            break;
                        // Tag 9 is grouped with the default and passed to D like any unknown tag,
                        // and the writer below never emits it. Labels placed after default still
                        // match, because a Java switch picks its label by value, not by position.
                        case 9:
                        default:
                            h1_2.D(parcel, header);
                            break;
                        case 10:
                            defaultFeatures = (ParcelableFeature[]) h1_2.k(parcel, header, ParcelableFeature.CREATOR);
                            break;
                        case 11:
                            features = (ParcelableFeature[]) h1_2.k(parcel, header, ParcelableFeature.CREATOR);
                            break;
                        case 12:
                            enabled = h1_2.s(parcel, header);
                            break;
                        case 13:
                            // Field 13 fills the shared intValue, which the writer below sends
                            // from the level field.
                            intValue = h1_2.y(parcel, header);
                            break;
                        case 14:
                            requested = h1_2.s(parcel, header);
                            break;
                        case 15:
                            tag = h1_2.i(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // Argument order follows tags 1 to 8 and then 10 to 15, the same order in which
                // the writer emits them.
                return new ServiceRequest(version, serviceId, clientVersion, name, binder, scopes, extras, account, defaultFeatures, features, enabled, intValue, requested, tag);
            }
            case 27: {
                int end = h1_2.E(parcel);
                ArrayList features = null;
                String name = null;
                String description = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        features = h1_2.l(parcel, header, ParcelableFeature.CREATOR);
                    } else if (field == 2) {
                        enabled = h1_2.s(parcel, header);
                    } else if (field == 3) {
                        name = h1_2.i(parcel, header);
                    } else if (field != 4) {
                        h1_2.D(parcel, header);
                    } else {
                        description = h1_2.i(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // The constructor takes the feature list, the boolean, then the strings from
                // fields 3 and 4, in tag order.
                return new ParcelableAuthRequest(features, enabled, name, description);
            }
            case 28: {
                int end = h1_2.E(parcel);
                int value = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        enabled = h1_2.s(parcel, header);
                    } else if (field != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        value = h1_2.y(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // The constructor takes field 2's int before field 1's boolean, the reverse of tag
                // order.
                return new ParcelableFlagState(value, enabled);
            }
            default: {
                // Reached for type 29 and every other number outside 0 to 28. Only field 1, a
                // PendingIntent, is kept, and a record without it yields a null PendingIntent.
                int end = h1_2.E(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        h1_2.D(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) h1_2.h(parcel, header, PendingIntent.CREATOR);
                    }
                }
                h1_2.n(parcel, end);
                return new ParcelablePendingResult(pendingIntent);
            }
        }
    }

    /** Writes the request's fields as one tagged parcel object. */
    public static void a(ServiceRequest serviceRequest, Parcel parcel, int flags) {
        // The value from beginHeader must be handed to finishHeader after the last field. The tags
        // written here must stay equal to the ones that case 26 reads.
        int start = ResultUtils.beginHeader(parcel, 20293);
        ResultUtils.writeInt(parcel, 1, serviceRequest.version);
        ResultUtils.writeInt(parcel, 2, serviceRequest.serviceId);
        ResultUtils.writeInt(parcel, 3, serviceRequest.clientVersion);
        ResultUtils.writeString(parcel, 4, serviceRequest.name);
        ResultUtils.writeBinder(parcel, 5, serviceRequest.binder);
        ResultUtils.writeTypedArray(parcel, 6, serviceRequest.scopes, flags);
        ResultUtils.writeBundle(parcel, 7, serviceRequest.extras);
        ResultUtils.writeParcelable(parcel, 8, serviceRequest.account, flags);
        // Tag 9 is never written, and case 26 skips it as unknown; the features continue at tags
        // 10 and 11.
        ResultUtils.writeTypedArray(parcel, 10, serviceRequest.defaultFeatures, flags);
        ResultUtils.writeTypedArray(parcel, 11, serviceRequest.features, flags);
        ResultUtils.writeBoolean(parcel, 12, serviceRequest.enabled);
        // level goes out as tag 13, which case 26 reads into intValue and passes to the
        // constructor right after enabled.
        ResultUtils.writeInt(parcel, 13, serviceRequest.level);
        ResultUtils.writeBoolean(parcel, 14, serviceRequest.requested);
        ResultUtils.writeString(parcel, 15, serviceRequest.tag);
        ResultUtils.finishHeader(parcel, start);
    }
}
