/*
 * A parcelable value pairing an integer type with a non-null text. Equality, hashing and the
 * parcel layout all use exactly these two fields, and the parcel holds the type first and then the
 * text.
 */
package com.welveno.cad.entity;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class FileMoreEntity implements Parcelable {

    /**
     * Whatever this creator reads has to consume an int and then a string, matching the order
     * writeToParcel uses.
     */
    public static final Creator<FileMoreEntity> CREATOR = new ParcelCreator(1);

    public final int type;

    public final String text;

    public FileMoreEntity(int type, String text) {
        // A null text throws at once, so equals, hashCode and writeToParcel can use text without
        // null checks.
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.text = text;
    }

    @Override
    public final String toString() {
        return "FileMoreEntity(type=" + this.type + ", text=" + this.text + ')';
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileMoreEntity)) {
            return false;
        }
        FileMoreEntity fileMoreEntity = (FileMoreEntity) other;
        if (this.type != fileMoreEntity.type) {
            return false;
        }
        return Intrinsics.areEqual(this.text, fileMoreEntity.text);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: type 2 with text "a" hashes to 97 + 2 * 31 = 159.
        return this.text.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.type);
        out.writeString(this.text);
    }
}
