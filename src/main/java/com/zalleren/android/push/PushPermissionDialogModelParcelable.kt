/*
 * Carries a push-permission dialog's title, description, icon resource id and prompt policy name
 * through a Parcel.
 */
package com.zalleren.android.push

import android.os.Parcel
import android.os.Parcelable

class PushPermissionDialogModelParcelable(
    val title: String,
    val desc: String,
    val iconRes: Int,
    val promptPolicy: String,
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them, so both must change together;
     * a null string comes back as empty rather than null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeInt(iconRes)
        parcel.writeString(promptPolicy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable framework looks up a static field with
     * that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PushPermissionDialogModelParcelable> {
        override fun createFromParcel(parcel: Parcel): PushPermissionDialogModelParcelable {
            return PushPermissionDialogModelParcelable(parcel)
        }

        override fun newArray(size: Int): Array<PushPermissionDialogModelParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
