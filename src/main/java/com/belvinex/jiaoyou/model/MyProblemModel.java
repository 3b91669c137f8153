/*
 * Holds one question as an id and content, and implements Parcelable so it can be passed between
 * screens.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyProblemModel implements Parcelable {

    public int id;
    public String content;

    public MyProblemModel() {
    }

    /**
     * Reads id and then content, the order writeToParcel uses; a mismatch would read the string
     * data as the int.
     */
    public MyProblemModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.content = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
    }

    public static final Creator<MyProblemModel> CREATOR = new Creator<MyProblemModel>() {
        @Override
        public MyProblemModel createFromParcel(Parcel source) {
            return new MyProblemModel(source);
        }

        @Override
        public MyProblemModel[] newArray(int size) {
            return new MyProblemModel[size];
        }
    };
}
