/*
 * Parcelable pair of an activity's result code and an optional Intent. writeToParcel stores the
 * code, then a 0 or 1 presence flag, then the Intent only when it is present. The CREATOR from
 * ParcelCreator(8) has to read the parcel in that same order.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(8);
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
        // For example, -1 prints as RESULT_OK, 0 prints as RESULT_CANCELED, and 5 prints as 5.
        int code = this.resultCode;
        String str = "RESULT_OK";
        if (code != Activity.RESULT_OK) {
            str = code != Activity.RESULT_CANCELED ? String.valueOf(code) : "RESULT_CANCELED";
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        // The flag lets a reader tell a null Intent apart before it tries to read one.
        parcel.writeInt(this.data == null ? 0 : 1);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
