/*
 * In both methods, any kind other than 1 builds NewsEntity.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welveno.cad.entity.FileMoreEntity;
import com.welveno.cad.entity.NewsEntity;

/**
 * Parcelable.Creator shared by the app's entities; kind picks the entity: 1 FileMoreEntity, 2
 * NewsEntity. Each reads the fields back in the order the entity's writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        if (kind == 1) {
            // Java evaluates arguments left to right, so the reads happen in the order written.
            return new FileMoreEntity(in.readInt(), in.readString());
        }
        // The second value is read as a CharSequence by TextUtils.CHAR_SEQUENCE_CREATOR, which
        // keeps its spans; four strings follow it.
        return new NewsEntity(in.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray dispatches the same way, so the array type matches the entity that kind picks.
        if (kind == 1) {
            return new FileMoreEntity[size];
        }
        return new NewsEntity[size];
    }
}
