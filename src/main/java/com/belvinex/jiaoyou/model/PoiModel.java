/*
 * Holds one point of interest from a map search. It carries the id, title and snippet,
 * administrative, city and province codes and names, postal and email fields, type, distance and
 * coordinates. It implements Parcelable so a chosen place can travel between components.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiModel implements Parcelable {

    public String poiId;
    public String title;
    public String snippet;
    public String adCode;
    public String adName;
    public String businessArea;
    public String cityCode;
    public String cityName;
    public String email;
    public String postcode;
    public String provinceCode;
    public String provinceName;
    public String typeCode;
    public String typeDes;
    public int distance;
    public double latitude;
    public double longitude;

    public PoiModel() {
    }

    /**
     * Reads fourteen strings, then distance as an int and two doubles, in the same order that
     * writeToParcel writes them.
     */
    public PoiModel(Parcel parcel) {
        this.poiId = parcel.readString();
        this.title = parcel.readString();
        this.snippet = parcel.readString();
        this.adCode = parcel.readString();
        this.adName = parcel.readString();
        this.businessArea = parcel.readString();
        this.cityCode = parcel.readString();
        this.cityName = parcel.readString();
        this.email = parcel.readString();
        this.postcode = parcel.readString();
        this.provinceCode = parcel.readString();
        this.provinceName = parcel.readString();
        this.typeCode = parcel.readString();
        this.typeDes = parcel.readString();
        this.distance = parcel.readInt();
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; any null string field is written as null and read back as null by the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(adCode);
        dest.writeString(adName);
        dest.writeString(businessArea);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(email);
        dest.writeString(postcode);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(typeCode);
        dest.writeString(typeDes);
        // The numeric fields come last, so a new string field must be added at the same position
        // in both this method and the Parcel constructor.
        dest.writeInt(distance);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<PoiModel> CREATOR = new Creator<PoiModel>() {
        @Override
        public PoiModel createFromParcel(Parcel source) {
            return new PoiModel(source);
        }

        @Override
        public PoiModel[] newArray(int size) {
            return new PoiModel[size];
        }
    };
}
