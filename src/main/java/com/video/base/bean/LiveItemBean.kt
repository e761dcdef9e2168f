/*
 * Moves a live channel between screens as a Parcel: writeToParcel writes title then the url list,
 * and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.video.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A live channel handed to LivePlayerActivity under the "bean" extra: its title and its lines.
 */
data class LiveItemBean(
    val title: String,
    val url: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveItemBean> = object : Parcelable.Creator<LiveItemBean> {
            // A null title comes back as "" and a missing list as an empty one.
            override fun createFromParcel(source: Parcel): LiveItemBean =
                LiveItemBean(source.readString() ?: "", source.createStringArrayList() ?: ArrayList())

            override fun newArray(size: Int): Array<LiveItemBean?> = arrayOfNulls(size)
        }
    }
}
