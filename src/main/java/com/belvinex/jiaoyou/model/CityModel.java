/*
 * Holds a city id and name, and implements Parcelable so the object can pass between Android
 * components in an Intent or Bundle.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CityModel implements Parcelable {

    public int id;
    public String name;

    public CityModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, id then name; changing one order
     * without the other corrupts the restored object.
     */
    public CityModel(Parcel parcel) {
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

    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel source) {
            return new CityModel(source);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
