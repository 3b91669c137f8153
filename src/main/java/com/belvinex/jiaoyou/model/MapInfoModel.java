package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a map point with its title and address, and implements Parcelable so a picked location can
 * travel between components.
 */
public class MapInfoModel implements Parcelable {

    public double latitude;
    public double longitude;
    public String title;
    public String address;

    public MapInfoModel() {
    }

    /**
     * Reads two doubles and then two strings, matching writeToParcel; swapping latitude and
     * longitude in only one method would silently transpose the point.
     */
    public MapInfoModel(Parcel parcel) {
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.title = parcel.readString();
        this.address = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written first and longitude second, which the Parcel constructor depends on.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(title);
        dest.writeString(address);
    }

    public static final Creator<MapInfoModel> CREATOR = new Creator<MapInfoModel>() {
        @Override
        public MapInfoModel createFromParcel(Parcel source) {
            return new MapInfoModel(source);
        }

        @Override
        public MapInfoModel[] newArray(int size) {
            return new MapInfoModel[size];
        }
    };
}
