/*
 * Carries a province id, its name and its list of cities so that it can cross Android component
 * boundaries inside a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order (int id, then name, then the typed city list), or reading back misaligns every later
 * field.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceModel implements Parcelable {

    public int id;
    public String name;
    public List<CityModel> cities;

    public ProvinceModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        // Reads the list written by writeTypedList, using CityModel.CREATOR to rebuild each city
        // in turn.
        this.cities = parcel.createTypedArrayList(CityModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(cities);
    }

    public static final Creator<ProvinceModel> CREATOR = new Creator<ProvinceModel>() {
        @Override
        public ProvinceModel createFromParcel(Parcel source) {
            return new ProvinceModel(source);
        }

        @Override
        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
        }
    };
}
