/*
 * A parcelable, immutable news item made of an item type, a CharSequence body that can carry
 * styling, and source, time, link and image strings. Because it extends AdItem, getItemType
 * exposes the item type to code that works with AdItem. Equality, hashing and the parcel all cover
 * the same six fields, in declaration order.
 */
package com.welveno.cad.entity;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import model.AdItem;
import parcel.ParcelCreator;
import app.text.StringUtils;

public final class NewsEntity extends AdItem implements Parcelable {

    public static final Creator<NewsEntity> CREATOR = new ParcelCreator(2);

    public final int itemType;

    public final CharSequence content;

    public final String source;

    public final String time;

    public final String url;

    public final String imageUrl;

    public NewsEntity() {
        // Default instance: item type 1, with every text field empty rather than null.
        this(1, "", "", "", "", "");
    }

    public NewsEntity(int itemType, CharSequence content, String source, String time, String url, String imageUrl) {
        // Each of the five text arguments throws at once on null, which lets equals, hashCode and
        // writeToParcel dereference them freely.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.itemType = itemType;
        this.content = content;
        this.source = source;
        this.time = time;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsEntity)) {
            return false;
        }
        NewsEntity newsEntity = (NewsEntity) other;
        if (this.itemType != newsEntity.itemType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, newsEntity.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, newsEntity.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, newsEntity.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, newsEntity.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, newsEntity.imageUrl);
    }

    @Override
    public final int hashCode() {
        // The running hash starts as (itemType * 31 + content hash) * 31. Source, time and url are
        // then folded in through StringUtils.hashString with multiplier 31, and imageUrl's hash is
        // added last.
        int contentHash = ((this.content.hashCode() + (Integer.hashCode(this.itemType) * 31)) * 31);
        return this.imageUrl.hashCode() + StringUtils.hashString(this.url, StringUtils.hashString(this.time, StringUtils.hashString(this.source, contentHash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NewsEntity(itemType=" + this.itemType + ", content=" + ((Object) this.content) + ", source=" + this.source + ", time=" + this.time + ", url=" + this.url + ", imageUrl=" + this.imageUrl + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here defines the parcel format: an int, a CharSequence, and then four
        // strings.
        out.writeInt(this.itemType);
        // content goes through TextUtils.writeToParcel rather than writeString, so supported spans
        // survive. A reader must therefore decode this slot as a CharSequence, not as a plain
        // string.
        TextUtils.writeToParcel(this.content, out, flags);
        out.writeString(this.source);
        out.writeString(this.time);
        out.writeString(this.url);
        out.writeString(this.imageUrl);
    }
}
