/*
 * Holds one job option as an id and name, and implements Parcelable so a chosen job can be passed
 * between components.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class JobModel implements Parcelable {

    public int id;
    public String name;

    public JobModel() {
    }

    /**
     * Reads id then name, matching writeToParcel; if one side reorders or adds a field, every
     * later read is shifted.
     */
    public JobModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    public static final Creator<JobModel> CREATOR = new Creator<JobModel>() {
        @Override
        public JobModel createFromParcel(Parcel source) {
            return new JobModel(source);
        }

        @Override
        public JobModel[] newArray(int size) {
            return new JobModel[size];
        }
    };
}
