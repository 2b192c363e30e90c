package com.meizu.common.alphame;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The values of one alphame call or callback, carried across processes as a parcel array; each
 * value must be a type Parcel.writeValue takes (String, Integer, String[], ...).
 */
public class Args implements Parcelable {
    private final Object[] mObjects;

    public Args(Object[] objects) {
        mObjects = objects;
    }

    public Object[] getObjects() {
        return mObjects;
    }

    public boolean isEmpty() {
        return mObjects == null || mObjects.length == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeArray writes the length, then each value with its type tag. A null array is written
        // as -1.
        dest.writeArray(mObjects);
    }

    public static final Creator<Args> CREATOR = new Creator<Args>() {
        @Override
        public Args createFromParcel(Parcel in) {
            // A null array comes back as null, and isEmpty treats that as empty.
            return new Args(in.readArray(Args.class.getClassLoader()));
        }

        @Override
        public Args[] newArray(int size) {
            return new Args[size];
        }
    };
}
