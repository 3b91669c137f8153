/*
 * Holds one picture's id, size in pixels, path, MIME type and size. It implements Parcelable so
 * picked pictures can be passed between screens.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureModel implements Parcelable {

    public int id;
    public int width;
    public int height;
    public String path;
    public String mime;
    public int size;

    public PictureModel() {
    }

    /**
     * Sets all six fields at once, in declaration order, so a model can be built directly without
     * parsing.
     */
    public PictureModel(int id, int width, int height, String path, String mime, int size) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.path = path;
        this.mime = mime;
        this.size = size;
    }

    /**
     * Reads three ints, then two strings, then one int, matching writeToParcel; both methods must
     * keep that sequence.
     */
    public PictureModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.path = parcel.readString();
        this.mime = parcel.readString();
        this.size = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; a null path or mime is written as null and restored as null by the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(path);
        dest.writeString(mime);
        dest.writeInt(size);
    }

    public static final Creator<PictureModel> CREATOR = new Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel source) {
            return new PictureModel(source);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };
}
