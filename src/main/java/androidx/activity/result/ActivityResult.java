/*
 * Carries an activity's result code and optional Intent, and flattens them into a Parcel. The
 * shared creator with type 0 rebuilds one through the Parcel constructor, which reads the fields
 * in the order writeToParcel writes them.
 */
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new a_2(0);

    public final Intent data;

    public final int resultCode;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        String str;
        int code = this.resultCode;
        // -1 prints as RESULT_OK, 0 prints as RESULT_CANCELED, and any other code prints as its
        // number; for example, 5 gives resultCode=5.
        if (code != -1) {
            str = code != 0 ? String.valueOf(code) : "RESULT_CANCELED";
        } else {
            str = "RESULT_OK";
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A presence int comes before the Intent. When data is null, only 0 is written, and the
        // reader then skips Intent.CREATOR and sets data to null.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
