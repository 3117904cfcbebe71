/*
 * Carries a user's profile and VIP state, and makes it Parcelable so it can pass through Android
 * Bundles and Intents. writeToParcel and Creator must handle the fields in the same order.
 */
package com.welveno.android.repository.network.api.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var id: Int = 0,
    var avatar: String = "",
    var nickname: String = "",
    var mobile: String = "",
    var isGuest: Boolean = true,
    var isVip: Boolean = false,
    var vipType: Int = 0,
    var expireTime: Long = 0
) : Parcelable {

    /**
     * Writes the fields in constructor order, with booleans stored as 1 or 0 because they are
     * written as plain ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(avatar)
        dest.writeString(nickname)
        dest.writeString(mobile)
        dest.writeInt(if (isGuest) 1 else 0)
        dest.writeInt(if (isVip) 1 else 0)
        dest.writeInt(vipType)
        dest.writeLong(expireTime)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserInfo> {
        /**
         * Reads the values back in the order they were written. The !! assumes the three strings
         * were written non-null.
         */
        override fun createFromParcel(source: Parcel): UserInfo {
            return UserInfo(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
