/*
 * Holds one help question with its answer, and implements Parcelable so it can be passed between
 * screens in an Intent or Bundle.
 */
package com.belvinex.jiaoyou.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpProblemModel implements Parcelable {

    public int id;
    public String title;
    public String answer;

    public HelpProblemModel() {
    }

    /**
     * Reads id, title and answer in the exact order writeToParcel writes them, so both methods
     * must change together.
     */
    public HelpProblemModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.answer = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes an int followed by two strings; a null title or answer is written
     * and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(answer);
    }

    public static final Creator<HelpProblemModel> CREATOR = new Creator<HelpProblemModel>() {
        @Override
        public HelpProblemModel createFromParcel(Parcel source) {
            return new HelpProblemModel(source);
        }

        @Override
        public HelpProblemModel[] newArray(int size) {
            return new HelpProblemModel[size];
        }
    };
}
