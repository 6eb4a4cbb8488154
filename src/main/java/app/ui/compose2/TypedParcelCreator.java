/*
 * Rebuilds one of thirty record types from a Parcel and makes typed arrays of the same types, with
 * the int given to the constructor choosing the type. Both methods switch on that one final field,
 * so a given index maps to the same class in each. Any value outside 0 to 28, negative ones
 * included, reaches the default branch and yields IntentHolderRecord. Every branch of
 * createFromParcel follows one path. It stores the result of h1_2.E as end and reads header ints
 * while dataPosition is below end. It masks each header's low 16 bits into a field id and assigns
 * the matching local, sending ids it does not handle to h1_2.D, then calls h1_2.n with end and
 * passes the locals to the record's constructor.
 */
package app.ui.compose2;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import androidx.lifecycle.h1_2;

import events.BundleHolder;
import events.BundleWrapper;
import events.ConfigurationRecord;
import events.IntLongStringRecord;
import events.NumericValueRecord;
import events.TaggedValueRecord;
import events.TypedEventRecord;
import intents.IntentHolderRecord;
import client.ClientConfigInfo;
import location.IntervalSpec;
import location.PriorityRequestSpec;
import markers.MarkerOptionsRecord;

import java.util.ArrayList;
import java.util.List;

// One creator for many parcelable types; the type chosen at construction selects which record is read.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both methods, so one instance always yields the same
     * class. Values 0 to 28 pick a named case; every other value, including negatives and anything
     * above 28, picks IntentHolderRecord.
     */
    public final int type;

    /**
     * Returns an array of the class matching type; as with any new Java object array, every slot
     * starts null. A size of zero gives an empty array, and a negative size throws
     * NegativeArraySizeException. The index-to-class mapping here must stay in step with
     * createFromParcel, so that an array made for an index can hold the objects that method builds
     * for the same index.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new PointItemInfo[size];
            case 1:
                return new AnnotatedItemInfo[size];
            case 2:
                return new CatalogHeaderInfo[size];
            case 3:
                return new KeyedItemInfo[size];
            case 4:
                return new MarkerInfo[size];
            case 5:
                return new IntFlagsRecord[size];
            case 6:
                return new NamedStringPair[size];
            case 7:
                return new SizedItemInfo[size];
            case 8:
                return new QuadIntLongRecord[size];
            case 9:
                return new ImageInfo[size];
            case 10:
                return new MultiArrayRecord[size];
            case 11:
                return new FourteenStringRecord[size];
            case 12:
                return new IntervalSpec[size];
            case 13:
                return new PriorityRequestSpec[size];
            case 14:
                return new LocationAvailability[size];
            case 15:
                return new LocationRequest[size];
            case 16:
                return new LocationResult[size];
            case 17:
                return new CameraPosition[size];
            case 18:
                return new LatLngBounds[size];
            case 19:
                return new LatLng[size];
            case 20:
                return new MarkerOptionsRecord[size];
            case 21:
                return new GoogleMapOptions[size];
            case 22:
                return new TypedEventRecord[size];
            case 23:
                return new BundleHolder[size];
            case 24:
                return new BundleWrapper[size];
            case 25:
                return new TaggedValueRecord[size];
            case 26:
                return new IntLongStringRecord[size];
            case 27:
                return new NumericValueRecord[size];
            case 28:
                return new ConfigurationRecord[size];
            // Covers every type outside 0 to 28, matching the default branch of createFromParcel,
            // which builds IntentHolderRecord.
            default:
                return new IntentHolderRecord[size];
        }
    }

    /**
     * The index is stored without a range check. An out-of-range value is not rejected; it selects
     * the IntentHolderRecord branch in both methods.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Each branch works only on locals, so no state carries from one call to the next and one
     * instance can decode many parcels. Within a branch, fields may come in any order. A repeated
     * id overwrites the earlier value, and an id that never appears leaves its local at the
     * default set before the loop. In every branch the call to h1_2.n with end comes after the
     * loop and before the constructor call.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The loop below runs only while dataPosition is under end, so with no fields in
                // the body it never runs, and the record is built purely from the defaults
                // declared here.
                int end = h1_2.E(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    // Each pass reads exactly one header int before choosing how to read the value
                    // that follows it.
                    int header = parcel.readInt();
                    // Masking with 65535 keeps only the low 16 bits as the id; for example, a
                    // header of 0x00080003 gives id 3 and the upper bits play no part in the
                    // choice.
                    int fieldId = 65535 & header;
                    // The nested if chain dispatches ids 1 to 4: id 1 goes to h1_2.y, and ids 2, 3
                    // and 4 go to h1_2.i. Every other id, including 0, reaches h1_2.D with its
                    // header.
                    if (fieldId == 1) {
                        intField1 = h1_2.y(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                h1_2.D(parcel, header);
                            } else {
                                stringField4 = h1_2.i(parcel, header);
                            }
                        } else {
                            stringField3 = h1_2.i(parcel, header);
                        }
                    } else {
                        stringField2 = h1_2.i(parcel, header);
                    }
                }
                // h1_2.n gets the same end value that bounded the loop; this pairing repeats in
                // every branch below.
                h1_2.n(parcel, end);
                // The int comes first and the three strings follow in id order. A body holding
                // only id 3 therefore yields PointItemInfo(0, null, that string, null).
                return new PointItemInfo(intField1, stringField2, stringField3, stringField4);
            }
            // Both fields go through h1_2.u into double locals. A missing id leaves 0.0 in its
            // slot, and ids other than 1 and 2 reach h1_2.D.
            case 1: {
                int end = h1_2.E(parcel);
                double doubleField1 = 0.0d;
                double doubleField2 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        doubleField1 = h1_2.u(parcel, header);
                    } else if (fieldId != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        doubleField2 = h1_2.u(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // Arguments follow id order: id 1's value first, id 2's second.
                return new AnnotatedItemInfo(doubleField1, doubleField2);
            }
            // Seven string ids, 1 to 7, each read through h1_2.i. A switch replaces the if chain,
            // but the dispatch is the same, and id 0 or any id from 8 up goes to h1_2.D.
            case 2: {
                int end = h1_2.E(parcel);
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 1:
                            stringField1 = h1_2.i(parcel, header);
                            break;
                        case 2:
                            stringField2 = h1_2.i(parcel, header);
                            break;
                        case 3:
                            stringField3 = h1_2.i(parcel, header);
                            break;
                        case 4:
                            stringField4 = h1_2.i(parcel, header);
                            break;
                        case 5:
                            stringField5 = h1_2.i(parcel, header);
                            break;
                        case 6:
                            stringField6 = h1_2.i(parcel, header);
                            break;
                        case 7:
                            stringField7 = h1_2.i(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // The seven strings are passed in id order, and any id that never appeared stays
                // null.
                return new CatalogHeaderInfo(stringField1, stringField2, stringField3, stringField4, stringField5, stringField6, stringField7);
            }
            // Id 1 is an int read by h1_2.y and id 2 a string read by h1_2.i.
            case 3: {
                int end = h1_2.E(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        intField1 = h1_2.y(parcel, header);
                    } else if (fieldId != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        stringField2 = h1_2.i(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // The constructor takes the string first and the int second, the reverse of id
                // order. Ids 1 and 2 holding 4 and "x" give KeyedItemInfo("x", 4).
                return new KeyedItemInfo(stringField2, intField1);
            }
            // The locals are declared as stringField2 then stringField1, but the order of
            // declaration has no effect on which id fills which local.
            case 4: {
                int end = h1_2.E(parcel);
                String stringField2 = null;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        stringField1 = h1_2.i(parcel, header);
                    } else if (fieldId != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        stringField2 = h1_2.i(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // MarkerInfo receives id 1's string first and id 2's second, so swapping these two
                // arguments would swap the fields.
                return new MarkerInfo(stringField1, stringField2);
            }
            // Ids start at 2. Ids 2 to 7 go to h1_2.y, id 8 to h1_2.s and id 9 to h1_2.i. A header
            // with id 1 has no case and goes to h1_2.D like any unknown id.
            case 5: {
                int end = h1_2.E(parcel);
                String stringField9 = null;
                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;
                int intField6 = 0;
                int intField7 = 0;
                boolean boolField8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 2:
                            intField2 = h1_2.y(parcel, header);
                            break;
                        case 3:
                            intField3 = h1_2.y(parcel, header);
                            break;
                        case 4:
                            intField4 = h1_2.y(parcel, header);
                            break;
                        case 5:
                            intField5 = h1_2.y(parcel, header);
                            break;
                        case 6:
                            intField6 = h1_2.y(parcel, header);
                            break;
                        case 7:
                            intField7 = h1_2.y(parcel, header);
                            break;
                        case 8:
                            boolField8 = h1_2.s(parcel, header);
                            break;
                        case 9:
                            stringField9 = h1_2.i(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // Arguments follow id order 2 to 9. With an empty body the record gets six zeros,
                // false and null.
                return new IntFlagsRecord(intField2, intField3, intField4, intField5, intField6, intField7, boolField8, stringField9);
            }
            // Two strings at ids 1 and 2, with the same if-chain shape as type 4.
            case 6: {
                int end = h1_2.E(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        stringField1 = h1_2.i(parcel, header);
                    } else if (fieldId != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        stringField2 = h1_2.i(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // Argument order matches id order, unlike the declaration-order swap in type 4.
                return new NamedStringPair(stringField1, stringField2);
            }
            // Ids 1 and 2 are strings and id 3 is an int; the chain tests 1 and 2 before falling
            // to the id 3 check.
            case 7: {
                int end = h1_2.E(parcel);
                String stringField1 = null;
                String stringField2 = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        stringField1 = h1_2.i(parcel, header);
                    } else if (fieldId == 2) {
                        stringField2 = h1_2.i(parcel, header);
                    } else if (fieldId != 3) {
                        h1_2.D(parcel, header);
                    } else {
                        intField3 = h1_2.y(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // The int from id 3 sits between the two strings. Ids 1, 2 and 3 holding "a", "b"
                // and 5 give SizedItemInfo("a", 5, "b").
                return new SizedItemInfo(stringField1, intField3, stringField2);
            }
            // Ids 1 to 4 go to h1_2.y and id 5 to h1_2.z. The long is declared first but passed
            // last.
            case 8: {
                int end = h1_2.E(parcel);
                long longField5 = 0;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        intField1 = h1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = h1_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        intField3 = h1_2.y(parcel, header);
                    } else if (fieldId == 4) {
                        intField4 = h1_2.y(parcel, header);
                    } else if (fieldId != 5) {
                        h1_2.D(parcel, header);
                    } else {
                        longField5 = h1_2.z(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // The four ints come in id order, then the long; with nothing present the record
                // gets four zeros and 0L.
                return new QuadIntLongRecord(intField1, intField2, intField3, intField4, longField5);
            }
            // Ids 2 to 6 are strings. Ids 7 and 8 are nested records read through h1_2.h with
            // IntFlagsRecord.CREATOR, and each stays null when absent. Id 1 has no case.
            case 9: {
                int end = h1_2.E(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                IntFlagsRecord recordField7 = null;
                IntFlagsRecord recordField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 2:
                            stringField2 = h1_2.i(parcel, header);
                            break;
                        case 3:
                            stringField3 = h1_2.i(parcel, header);
                            break;
                        case 4:
                            stringField4 = h1_2.i(parcel, header);
                            break;
                        case 5:
                            stringField5 = h1_2.i(parcel, header);
                            break;
                        case 6:
                            stringField6 = h1_2.i(parcel, header);
                            break;
                        case 7:
                            // Both nested fields use the same CREATOR, so only the id decides
                            // which constructor slot a value fills: id 7 goes to the sixth
                            // argument and id 8 to the seventh.
                            recordField7 = (IntFlagsRecord) h1_2.h(parcel, header, IntFlagsRecord.CREATOR);
                            break;
                        case 8:
                            recordField8 = (IntFlagsRecord) h1_2.h(parcel, header, IntFlagsRecord.CREATOR);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // The five strings come first in id order, then the two nested records.
                return new ImageInfo(stringField2, stringField3, stringField4, stringField5, stringField6, recordField7, recordField8);
            }
            // Mixes one nested ItemHeader at id 2, strings at ids 3 and 4, and three typed arrays
            // at ids 5, 6 and 8, each read by h1_2.k with its element class's CREATOR. Id 7 is a
            // String array read by h1_2.j. Each array local stays null when its id is absent.
            case 10: {
                int end = h1_2.E(parcel);
                ItemHeader itemHeader = null;
                String stringField3 = null;
                String stringField4 = null;
                ItemEntry[] itemEntries = null;
                TripleStringInfo[] tripleStringInfos = null;
                String[] stringsField7 = null;
                OptionEntry[] optionEntries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 2:
                            itemHeader = (ItemHeader) h1_2.h(parcel, header, ItemHeader.CREATOR);
                            break;
                        case 3:
                            stringField3 = h1_2.i(parcel, header);
                            break;
                        case 4:
                            stringField4 = h1_2.i(parcel, header);
                            break;
                        case 5:
                            // If the object h1_2.k returns is not an ItemEntry[], this cast throws
                            // ClassCastException; the same holds for the casts at ids 6 and 8.
                            itemEntries = (ItemEntry[]) h1_2.k(parcel, header, ItemEntry.CREATOR);
                            break;
                        case 6:
                            tripleStringInfos = (TripleStringInfo[]) h1_2.k(parcel, header, TripleStringInfo.CREATOR);
                            break;
                        case 7:
                            stringsField7 = h1_2.j(parcel, header);
                            break;
                        case 8:
                            optionEntries = (OptionEntry[]) h1_2.k(parcel, header, OptionEntry.CREATOR);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // Argument order follows id order 2 to 8, so the String array at id 7 lands
                // between the two typed arrays.
                return new MultiArrayRecord(itemHeader, stringField3, stringField4, itemEntries, tripleStringInfos, stringsField7, optionEntries);
            }
            // Fourteen strings at ids 2 to 15 are read through h1_2.i and passed in id order. Id 1
            // and any id above 15 reach h1_2.D.
            case 11: {
                int end = h1_2.E(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                String stringField9 = null;
                String stringField10 = null;
                String stringField11 = null;
                String stringField12 = null;
                String stringField13 = null;
                String stringField14 = null;
                String stringField15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 2:
                            stringField2 = h1_2.i(parcel, header);
                            break;
                        case 3:
                            stringField3 = h1_2.i(parcel, header);
                            break;
                        case 4:
                            stringField4 = h1_2.i(parcel, header);
                            break;
                        case 5:
                            stringField5 = h1_2.i(parcel, header);
                            break;
                        case 6:
                            stringField6 = h1_2.i(parcel, header);
                            break;
                        case 7:
                            stringField7 = h1_2.i(parcel, header);
                            break;
                        case 8:
                            stringField8 = h1_2.i(parcel, header);
                            break;
                        case 9:
                            stringField9 = h1_2.i(parcel, header);
                            break;
                        case 10:
                            stringField10 = h1_2.i(parcel, header);
                            break;
                        case 11:
                            stringField11 = h1_2.i(parcel, header);
                            break;
                        case 12:
                            stringField12 = h1_2.i(parcel, header);
                            break;
                        case 13:
                            stringField13 = h1_2.i(parcel, header);
                            break;
                        case 14:
                            stringField14 = h1_2.i(parcel, header);
                            break;
                        case 15:
                            stringField15 = h1_2.i(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // The fourteen arguments line up one-to-one with ids 2 to 15; an absent id leaves
                // a null in its position.
                return new FourteenStringRecord(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, stringField10, stringField11, stringField12, stringField13, stringField14, stringField15);
            }
            // Defaults differ from zero: both ints start at 1 and both longs at -1. A missing
            // field therefore reaches IntervalSpec as 1 or -1 rather than 0.
            case 12: {
                int end = h1_2.E(parcel);
                long longField3 = -1;
                long longField4 = -1;
                int intField1 = 1;
                int intField2 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        intField1 = h1_2.y(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = h1_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        longField3 = h1_2.z(parcel, header);
                    } else if (fieldId != 4) {
                        h1_2.D(parcel, header);
                    } else {
                        longField4 = h1_2.z(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // Ints from ids 1 and 2 come first, then the longs from ids 3 and 4, matching id
                // order.
                return new IntervalSpec(intField1, intField2, longField3, longField4);
            }
            // longField1 starts at Long.MAX_VALUE, so a body without id 1 passes that value. Id 5
            // is a nested ClientConfigInfo read with its CREATOR and stays null when absent.
            case 13: {
                int end = h1_2.E(parcel);
                int intField2 = 0;
                boolean boolField3 = false;
                String stringField4 = null;
                ClientConfigInfo clientConfigInfo = null;
                long longField1 = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        longField1 = h1_2.z(parcel, header);
                    } else if (fieldId == 2) {
                        intField2 = h1_2.y(parcel, header);
                    } else if (fieldId == 3) {
                        boolField3 = h1_2.s(parcel, header);
                    } else if (fieldId == 4) {
                        stringField4 = h1_2.i(parcel, header);
                    } else if (fieldId != 5) {
                        h1_2.D(parcel, header);
                    } else {
                        clientConfigInfo = (ClientConfigInfo) h1_2.h(parcel, header, ClientConfigInfo.CREATOR);
                    }
                }
                h1_2.n(parcel, end);
                // Arguments follow id order 1 to 5; an empty body gives Long.MAX_VALUE, 0, false,
                // null and null.
                return new PriorityRequestSpec(longField1, intField2, boolField3, stringField4, clientConfigInfo);
            }
            // The int at id 4 defaults to 1000, the ints at ids 1 and 2 default to 1, and the long
            // at id 3 defaults to 0.
            case 14: {
                int end = h1_2.E(parcel);
                int intField4 = 1000;
                long longField3 = 0;
                int intField1 = 1;
                int intField2 = 1;
                IntervalSpec[] intervalSpecs = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 1:
                            intField1 = h1_2.y(parcel, header);
                            break;
                        case 2:
                            intField2 = h1_2.y(parcel, header);
                            break;
                        case 3:
                            longField3 = h1_2.z(parcel, header);
                            break;
                        case 4:
                            intField4 = h1_2.y(parcel, header);
                            break;
                        case 5:
                            // The IntervalSpec array at id 5 is read with IntervalSpec.CREATOR and
                            // stays null when absent.
                            intervalSpecs = (IntervalSpec[]) h1_2.k(parcel, header, IntervalSpec.CREATOR);
                            break;
                        case 6:
                            // read only to advance past the field; the value is not used
                            h1_2.s(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // The id 4 int goes first, ahead of ids 1, 2 and 3, so argument order differs from
                // id order. The id 6 boolean is not passed to the constructor.
                return new LocationAvailability(intField4, intField1, intField2, longField3, intervalSpecs);
            }
            // Sixteen field ids, 1 to 3 and 5 to 17, feed LocationRequest. Id 4 has no case and
            // goes to h1_2.D.
            case 15: {
                int end = h1_2.E(parcel);
                // workSource starts as a new WorkSource rather than null, so the constructor gets
                // a non-null object when id 16 is absent. When id 16 is present, the cast result
                // of h1_2.h replaces it.
                WorkSource workSource = new WorkSource();
                String stringField14 = null;
                ClientConfigInfo clientConfigInfo = null;
                long longField11 = -1;
                // These are the values LocationRequest receives for each absent id: 102 for id 1,
                // 3600000 and 600000 for ids 2 and 3, Integer.MAX_VALUE for id 6, Long.MAX_VALUE
                // for ids 5 and 10, and -1 for id 11. The rest get zero, false or null.
                int intField1 = 102;
                int intField6 = Integer.MAX_VALUE;
                long longField8 = 0;
                long longField2 = 3600000;
                long longField3 = 600000;
                long longField5 = Long.MAX_VALUE;
                long longField10 = Long.MAX_VALUE;
                float floatField7 = 0.0f;
                boolean boolField9 = false;
                int intField12 = 0;
                int intField13 = 0;
                boolean boolField15 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 1:
                            intField1 = h1_2.y(parcel, header);
                            break;
                        case 2:
                            longField2 = h1_2.z(parcel, header);
                            break;
                        case 3:
                            longField3 = h1_2.z(parcel, header);
                            break;
                        case 5:
                            longField5 = h1_2.z(parcel, header);
                            break;
                        case 6:
                            intField6 = h1_2.y(parcel, header);
                            break;
                        case 7:
                            floatField7 = h1_2.v(parcel, header);
                            break;
                        case 8:
                            longField8 = h1_2.z(parcel, header);
                            break;
                        case 9:
                            boolField9 = h1_2.s(parcel, header);
                            break;
                        case 10:
                            longField10 = h1_2.z(parcel, header);
                            break;
                        case 11:
                            longField11 = h1_2.z(parcel, header);
                            break;
                        case 12:
                            intField12 = h1_2.y(parcel, header);
                            break;
                        case 13:
                            intField13 = h1_2.y(parcel, header);
                            break;
                        case 14:
                            stringField14 = h1_2.i(parcel, header);
                            break;
                        case 15:
                            boolField15 = h1_2.s(parcel, header);
                            break;
                        case 16:
                            workSource = (WorkSource) h1_2.h(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            // Like id 5 in type 13, id 17 is a nested ClientConfigInfo read with
                            // its CREATOR and left null when absent.
                            clientConfigInfo = (ClientConfigInfo) h1_2.h(parcel, header, ClientConfigInfo.CREATOR);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // Argument order is not id order. Id 8's long comes before ids 5 and 10, and id
                // 6's int follows them, so reordering these arguments changes which parameter each
                // value fills.
                return new LocationRequest(intField1, longField2, longField3, longField8, longField5, longField10, intField6, floatField7, boolField9, longField11, intField12, intField13, stringField14, boolField15, workSource, clientConfigInfo);
            }
            // Only id 1 is read, as a list built by h1_2.l with Location.CREATOR. Without id 1 the
            // record is built from LocationResult.Y unchanged.
            case 16: {
                int end = h1_2.E(parcel);
                List locations = LocationResult.Y;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        h1_2.D(parcel, header);
                    } else {
                        locations = h1_2.l(parcel, header, Location.CREATOR);
                    }
                }
                h1_2.n(parcel, end);
                return new LocationResult(locations);
            }
            // Id 2 is the nested LatLng target, read with LatLng.CREATOR, and ids 3, 4 and 5 are
            // floats read by h1_2.v. Id 1 has no branch.
            case 17: {
                int end = h1_2.E(parcel);
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                LatLng target = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 2) {
                        target = (LatLng) h1_2.h(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        zoom = h1_2.v(parcel, header);
                    } else if (fieldId == 4) {
                        tilt = h1_2.v(parcel, header);
                    } else if (fieldId != 5) {
                        h1_2.D(parcel, header);
                    } else {
                        bearing = h1_2.v(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // The target stays null when id 2 is missing, and zoom, tilt and bearing each
                // default to 0.0.
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            // southwest comes from id 2 and northeast from id 3; both are nested LatLng values
            // read with LatLng.CREATOR.
            case 18: {
                int end = h1_2.E(parcel);
                LatLng northeast = null;
                LatLng southwest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 2) {
                        southwest = (LatLng) h1_2.h(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 3) {
                        h1_2.D(parcel, header);
                    } else {
                        northeast = (LatLng) h1_2.h(parcel, header, LatLng.CREATOR);
                    }
                }
                h1_2.n(parcel, end);
                // LatLngBounds takes southwest first and northeast second, even though northeast
                // is declared first.
                return new LatLngBounds(southwest, northeast);
            }
            // Ids start at 2: latitude is id 2 and longitude id 3, both read by h1_2.u. A missing
            // id leaves 0.0, and id 1 goes to h1_2.D.
            case 19: {
                int end = h1_2.E(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 2) {
                        latitude = h1_2.u(parcel, header);
                    } else if (fieldId != 3) {
                        h1_2.D(parcel, header);
                    } else {
                        longitude = h1_2.u(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // Latitude is passed first and longitude second, the same as id order.
                return new LatLng(latitude, longitude);
            }
            // Nineteen fields at ids 2 to 15 and 17 to 21. Id 16 has no case, so it reaches h1_2.D
            // along with ids 0, 1 and anything above 21.
            case 20: {
                int end = h1_2.E(parcel);
                LatLng latLngField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                IBinder binderField5 = null;
                IBinder binderField18 = null;
                String stringField20 = null;
                float floatField15 = 0.0f;
                float floatField21 = 0.0f;
                // Two floats do not start at zero: id 14 defaults to 1.0 and id 12 to 0.5. Every
                // other float starts at 0.0 and each boolean at false.
                float floatField14 = 1.0f;
                float floatField12 = 0.5f;
                float floatField6 = 0.0f;
                float floatField7 = 0.0f;
                float floatField11 = 0.0f;
                float floatField13 = 0.0f;
                boolean boolField8 = false;
                boolean boolField9 = false;
                boolean boolField10 = false;
                int intField17 = 0;
                int intField19 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 2:
                            latLngField2 = (LatLng) h1_2.h(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            stringField3 = h1_2.i(parcel, header);
                            break;
                        case 4:
                            stringField4 = h1_2.i(parcel, header);
                            break;
                        case 5:
                            // Ids 5 and 18 are IBinder values read by h1_2.x, and each stays null
                            // if its id is absent.
                            binderField5 = h1_2.x(parcel, header);
                            break;
                        case 6:
                            floatField6 = h1_2.v(parcel, header);
                            break;
                        case 7:
                            floatField7 = h1_2.v(parcel, header);
                            break;
                        case 8:
                            boolField8 = h1_2.s(parcel, header);
                            break;
                        case 9:
                            boolField9 = h1_2.s(parcel, header);
                            break;
                        case 10:
                            boolField10 = h1_2.s(parcel, header);
                            break;
                        case 11:
                            floatField11 = h1_2.v(parcel, header);
                            break;
                        case 12:
                            floatField12 = h1_2.v(parcel, header);
                            break;
                        case 13:
                            floatField13 = h1_2.v(parcel, header);
                            break;
                        case 14:
                            floatField14 = h1_2.v(parcel, header);
                            break;
                        case 15:
                            floatField15 = h1_2.v(parcel, header);
                            break;
                        case 17:
                            intField17 = h1_2.y(parcel, header);
                            break;
                        case 18:
                            binderField18 = h1_2.x(parcel, header);
                            break;
                        case 19:
                            intField19 = h1_2.y(parcel, header);
                            break;
                        case 20:
                            stringField20 = h1_2.i(parcel, header);
                            break;
                        case 21:
                            floatField21 = h1_2.v(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // The nineteen arguments follow id order and skip id 16. Ids 17 and 19 are the two
                // ints, and id 18's binder sits between them.
                return new MarkerOptionsRecord(latLngField2, stringField3, stringField4, binderField5, floatField6, floatField7, boolField8, boolField9, boolField10, floatField11, floatField12, floatField13, floatField14, floatField15, intField17, binderField18, intField19, stringField20, floatField21);
            }
            // Twelve byte fields at ids 2, 3, 6 to 12, 14, 15 and 19 start at -1 rather than 0, so
            // an absent byte id reaches GoogleMapOptions as -1.
            case 21: {
                int end = h1_2.E(parcel);
                byte byteField2 = -1;
                byte byteField3 = -1;
                byte byteField6 = -1;
                byte byteField7 = -1;
                byte byteField8 = -1;
                byte byteField9 = -1;
                byte byteField10 = -1;
                byte byteField11 = -1;
                byte byteField12 = -1;
                byte byteField14 = -1;
                byte byteField15 = -1;
                byte byteField19 = -1;
                int intField4 = 0;
                CameraPosition cameraPosition = null;
                // Ids 16, 17 and 20 use boxed types that start as null, so an absent id stays null
                // instead of becoming a number.
                Float floatField16 = null;
                Float floatField17 = null;
                LatLngBounds latLngBounds = null;
                Integer intField20 = null;
                String stringField21 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 and 13 have no case and reach h1_2.D, as do ids above 21.
                    switch (65535 & header) {
                        case 2:
                            byteField2 = h1_2.t(parcel, header);
                            break;
                        case 3:
                            byteField3 = h1_2.t(parcel, header);
                            break;
                        case 4:
                            intField4 = h1_2.y(parcel, header);
                            break;
                        case 5:
                            // Id 5 is a nested CameraPosition read with CameraPosition.CREATOR; id
                            // 18 below reads a LatLngBounds the same way.
                            cameraPosition = (CameraPosition) h1_2.h(parcel, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            byteField6 = h1_2.t(parcel, header);
                            break;
                        case 7:
                            byteField7 = h1_2.t(parcel, header);
                            break;
                        case 8:
                            byteField8 = h1_2.t(parcel, header);
                            break;
                        case 9:
                            byteField9 = h1_2.t(parcel, header);
                            break;
                        case 10:
                            byteField10 = h1_2.t(parcel, header);
                            break;
                        case 11:
                            byteField11 = h1_2.t(parcel, header);
                            break;
                        case 12:
                            byteField12 = h1_2.t(parcel, header);
                            break;
                        case 14:
                            byteField14 = h1_2.t(parcel, header);
                            break;
                        case 15:
                            byteField15 = h1_2.t(parcel, header);
                            break;
                        case 16:
                            floatField16 = h1_2.w(parcel, header);
                            break;
                        case 17:
                            floatField17 = h1_2.w(parcel, header);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) h1_2.h(parcel, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            byteField19 = h1_2.t(parcel, header);
                            break;
                        case 20:
                            // nullable int: a zero size means the value was written as null
                            int size = h1_2.B(parcel, header);
                            if (size != 0) {
                                // The third argument to h1_2.I is 4 here, the same as the width of
                                // the int read on the next line, just as type 27 passes 8 before
                                // reading a double.
                                h1_2.I(parcel, size, 4);
                                intField20 = Integer.valueOf(parcel.readInt());
                                // A break sits in each arm of the if, so both arms leave the
                                // switch and neither falls through into case 21.
                                break;
                            } else {
                                intField20 = null;
                                break;
                            }
                        case 21:
                            stringField21 = h1_2.i(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // Arguments follow id order, with no slot for ids 1 and 13, and the Integer from
                // id 20 is passed boxed, so it may be null.
                return new GoogleMapOptions(byteField2, byteField3, intField4, cameraPosition, byteField6, byteField7, byteField8, byteField9, byteField10, byteField11, byteField12, byteField14, byteField15, floatField16, floatField17, latLngBounds, byteField19, intField20, stringField21);
            }
            // Ids 2 to 12 mix strings, longs, a boolean and nested records. Id 4 is a
            // NumericValueRecord, and ids 8, 10 and 12 are TaggedValueRecord values; each is read
            // with its class's CREATOR and left null when absent.
            case 22: {
                int end = h1_2.E(parcel);
                String stringField2 = null;
                String stringField3 = null;
                NumericValueRecord numericValueRecord = null;
                String stringField7 = null;
                TaggedValueRecord taggedField8 = null;
                TaggedValueRecord taggedField10 = null;
                TaggedValueRecord taggedField12 = null;
                long longField5 = 0;
                long longField9 = 0;
                long longField11 = 0;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 2:
                            stringField2 = h1_2.i(parcel, header);
                            break;
                        case 3:
                            stringField3 = h1_2.i(parcel, header);
                            break;
                        case 4:
                            numericValueRecord = (NumericValueRecord) h1_2.h(parcel, header, NumericValueRecord.CREATOR);
                            break;
                        case 5:
                            longField5 = h1_2.z(parcel, header);
                            break;
                        case 6:
                            boolField6 = h1_2.s(parcel, header);
                            break;
                        case 7:
                            stringField7 = h1_2.i(parcel, header);
                            break;
                        case 8:
                            taggedField8 = (TaggedValueRecord) h1_2.h(parcel, header, TaggedValueRecord.CREATOR);
                            break;
                        case 9:
                            longField9 = h1_2.z(parcel, header);
                            break;
                        case 10:
                            taggedField10 = (TaggedValueRecord) h1_2.h(parcel, header, TaggedValueRecord.CREATOR);
                            break;
                        case 11:
                            longField11 = h1_2.z(parcel, header);
                            break;
                        case 12:
                            taggedField12 = (TaggedValueRecord) h1_2.h(parcel, header, TaggedValueRecord.CREATOR);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // The eleven arguments follow id order 2 to 12; the three longs and the boolean
                // default to 0 and false.
                return new TypedEventRecord(stringField2, stringField3, numericValueRecord, longField5, boolField6, stringField7, taggedField8, longField9, taggedField10, longField11, taggedField12);
            }
            // Only id 1 is read, as a Bundle through h1_2.f. BundleHolder gets null when id 1 is
            // absent.
            case 23: {
                int end = h1_2.E(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        h1_2.D(parcel, header);
                    } else {
                        bundle = h1_2.f(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                return new BundleHolder(bundle);
            }
            // Same shape as type 23, but the Bundle comes from id 2. Here an id 1 field goes to
            // h1_2.D and the bundle stays null.
            case 24: {
                int end = h1_2.E(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 2) {
                        h1_2.D(parcel, header);
                    } else {
                        bundle = h1_2.f(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                return new BundleWrapper(bundle);
            }
            // Ids 2 to 5 hold two strings, a nested BundleWrapper read with BundleWrapper.CREATOR,
            // and a long that defaults to 0.
            case 25: {
                int end = h1_2.E(parcel);
                String stringField2 = null;
                BundleWrapper bundleWrapper = null;
                String stringField4 = null;
                long longField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 2) {
                        stringField2 = h1_2.i(parcel, header);
                    } else if (fieldId == 3) {
                        bundleWrapper = (BundleWrapper) h1_2.h(parcel, header, BundleWrapper.CREATOR);
                    } else if (fieldId == 4) {
                        stringField4 = h1_2.i(parcel, header);
                    } else if (fieldId != 5) {
                        h1_2.D(parcel, header);
                    } else {
                        longField5 = h1_2.z(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // Arguments follow id order 2 to 5.
                return new TaggedValueRecord(stringField2, bundleWrapper, stringField4, longField5);
            }
            // Id 1 is a string, id 2 a long and id 3 an int, and the chain tests them in that
            // order.
            case 26: {
                int end = h1_2.E(parcel);
                String stringField1 = null;
                long longField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId == 1) {
                        stringField1 = h1_2.i(parcel, header);
                    } else if (fieldId == 2) {
                        longField2 = h1_2.z(parcel, header);
                    } else if (fieldId != 3) {
                        h1_2.D(parcel, header);
                    } else {
                        intField3 = h1_2.y(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // Arguments are in reverse id order: id 3's int, then id 2's long, then id 1's
                // string. Ids 1, 2 and 3 holding "k", 7 and 9 give IntLongStringRecord(9, 7, "k").
                return new IntLongStringRecord(intField3, longField2, stringField1);
            }
            // The int at id 1 and the long at id 3 default to 0. The boxed Long at id 4 from
            // h1_2.A, the Float at id 5 from h1_2.w and the Double at id 8 stay null when absent.
            case 27: {
                int end = h1_2.E(parcel);
                long longField3 = 0;
                int intField1 = 0;
                String stringField2 = null;
                Long longField4 = null;
                Float floatField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                Double doubleField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 1:
                            intField1 = h1_2.y(parcel, header);
                            break;
                        case 2:
                            stringField2 = h1_2.i(parcel, header);
                            break;
                        case 3:
                            longField3 = h1_2.z(parcel, header);
                            break;
                        case 4:
                            longField4 = h1_2.A(parcel, header);
                            break;
                        case 5:
                            floatField5 = h1_2.w(parcel, header);
                            break;
                        case 6:
                            stringField6 = h1_2.i(parcel, header);
                            break;
                        case 7:
                            stringField7 = h1_2.i(parcel, header);
                            break;
                        case 8:
                            // nullable double: a zero size means the value was written as null
                            int size = h1_2.B(parcel, header);
                            if (size != 0) {
                                // The width argument is 8 here, the same as the eight bytes of the
                                // double read next.
                                h1_2.I(parcel, size, 8);
                                doubleField8 = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                doubleField8 = null;
                                break;
                            }
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // Arguments follow id order 1 to 8, and the three boxed values are passed as they
                // are, null included.
                return new NumericValueRecord(intField1, stringField2, longField3, longField4, floatField5, stringField6, stringField7, doubleField8);
            }
            // Thirty fields at ids 2 to 16, 18, 19, 21 to 32 and 34. Ids 17, 20 and 33 have no
            // case and reach h1_2.D.
            case 28: {
                int end = h1_2.E(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean boolField21 = null;
                ArrayList<String> stringsField23 = null;
                String stringField24 = null;
                String stringField27 = null;
                // longField11 starts at -2147483648L, not 0, and is passed unchanged when id 11 is
                // absent.
                long longField11 = -2147483648L;
                // Ids 25, 26 and 31 start as empty strings, while the other string ids start as
                // null. intField30 starts at 100.
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                int intField30 = 100;
                long longField6 = 0;
                long longField7 = 0;
                long longField13 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                long longField34 = 0;
                // Ids 9 and 16 default to true, unlike the other booleans, so a body lacking them
                // passes true.
                boolean boolField9 = true;
                boolean boolField16 = true;
                boolean boolField10 = false;
                int intField15 = 0;
                boolean boolField18 = false;
                boolean boolField28 = false;
                int intField32 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (65535 & header) {
                        case 2:
                            stringField2 = h1_2.i(parcel, header);
                            break;
                        case 3:
                            stringField3 = h1_2.i(parcel, header);
                            break;
                        case 4:
                            stringField4 = h1_2.i(parcel, header);
                            break;
                        case 5:
                            stringField5 = h1_2.i(parcel, header);
                            break;
                        case 6:
                            longField6 = h1_2.z(parcel, header);
                            break;
                        case 7:
                            longField7 = h1_2.z(parcel, header);
                            break;
                        case 8:
                            stringField8 = h1_2.i(parcel, header);
                            break;
                        case 9:
                            boolField9 = h1_2.s(parcel, header);
                            break;
                        case 10:
                            boolField10 = h1_2.s(parcel, header);
                            break;
                        case 11:
                            longField11 = h1_2.z(parcel, header);
                            break;
                        case 12:
                            stringField12 = h1_2.i(parcel, header);
                            break;
                        case 13:
                            longField13 = h1_2.z(parcel, header);
                            break;
                        case 14:
                            longField14 = h1_2.z(parcel, header);
                            break;
                        case 15:
                            intField15 = h1_2.y(parcel, header);
                            break;
                        case 16:
                            boolField16 = h1_2.s(parcel, header);
                            break;
                        case 18:
                            boolField18 = h1_2.s(parcel, header);
                            break;
                        case 19:
                            stringField19 = h1_2.i(parcel, header);
                            break;
                        case 21: {
                            // nullable boolean: a zero size means the value was written as null
                            int size = h1_2.B(parcel, header);
                            if (size != 0) {
                                h1_2.I(parcel, size, 4);
                                // Any non-zero int becomes true and only 0 becomes false, so a
                                // stored 2 also gives Boolean.TRUE.
                                boolField21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                boolField21 = null;
                                break;
                            }
                        }
                        case 22:
                            longField22 = h1_2.z(parcel, header);
                            break;
                        case 23: {
                            // The position is saved after h1_2.B returns and before the list is
                            // read, so the seek below is measured from the start of the list's
                            // payload.
                            int size = h1_2.B(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                ArrayList<String> strings = parcel.createStringArrayList();
                                // The seek moves the cursor to exactly the saved position plus
                                // size, however much createStringArrayList read. With size 40 and
                                // a saved position of 100, the next header is read at 140.
                                parcel.setDataPosition(dataPosition + size);
                                stringsField23 = strings;
                                break;
                            } else {
                                // A zero size leaves the list null without reading or seeking; the
                                // cursor stays wherever h1_2.B left it.
                                stringsField23 = null;
                                break;
                            }
                        }
                        case 24:
                            stringField24 = h1_2.i(parcel, header);
                            break;
                        case 25:
                            stringField25 = h1_2.i(parcel, header);
                            break;
                        case 26:
                            stringField26 = h1_2.i(parcel, header);
                            break;
                        case 27:
                            stringField27 = h1_2.i(parcel, header);
                            break;
                        case 28:
                            boolField28 = h1_2.s(parcel, header);
                            break;
                        case 29:
                            longField29 = h1_2.z(parcel, header);
                            break;
                        case 30:
                            intField30 = h1_2.y(parcel, header);
                            break;
                        case 31:
                            stringField31 = h1_2.i(parcel, header);
                            break;
                        case 32:
                            intField32 = h1_2.y(parcel, header);
                            break;
                        case 34:
                            longField34 = h1_2.z(parcel, header);
                            break;
                        default:
                            h1_2.D(parcel, header);
                            break;
                    }
                }
                h1_2.n(parcel, end);
                // Arguments follow id order and leave out the three ids with no case. Reordering
                // the case bodies has no effect, but reordering these arguments changes which
                // parameter each field feeds.
                return new ConfigurationRecord(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, boolField9, boolField10, longField11, stringField12, longField13, longField14, intField15, boolField16, boolField18, stringField19, boolField21, longField22, stringsField23, stringField24, stringField25, stringField26, stringField27, boolField28, longField29, intField30, stringField31, intField32, longField34);
            }
            // Builds IntentHolderRecord for every type outside 0 to 28. Ids 1 and 2 are ints read
            // by h1_2.y, and id 3 is an Intent read with Intent.CREATOR.
            default: {
                int end = h1_2.E(parcel);
                int intField2 = 0;
                int intField1 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = 65535 & header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                h1_2.D(parcel, header);
                            } else {
                                intent = (Intent) h1_2.h(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            intField2 = h1_2.y(parcel, header);
                        }
                    } else {
                        intField1 = h1_2.y(parcel, header);
                    }
                }
                h1_2.n(parcel, end);
                // The two ints are passed in id order, and the Intent stays null when id 3 is
                // absent.
                return new IntentHolderRecord(intField1, intField2, intent);
            }
        }
    }
}
