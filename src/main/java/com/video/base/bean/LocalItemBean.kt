package com.video.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A finished download handed to LocalPlayerActivity under the "bean" extra: its title and the
 * directory that holds its playlist.
 */
data class LocalItemBean(
    val title: String,
    val url: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalItemBean> = object : Parcelable.Creator<LocalItemBean> {
            override fun createFromParcel(source: Parcel): LocalItemBean =
                LocalItemBean(source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<LocalItemBean?> = arrayOfNulls(size)
        }
    }
}
