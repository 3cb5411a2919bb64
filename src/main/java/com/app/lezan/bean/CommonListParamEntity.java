package com.app.lezan.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * List-screen parameters passed between components as a Parcelable: a style number, flags for
 * pull-up and pull-down, and two extra strings. The parcel constructor reads the fields in the
 * same order writeToParcel writes them, so a new field has to be added to both in step.
 */
public class CommonListParamEntity implements Parcelable {
    private int style;
    private boolean pullUpEnable;
    private boolean pullDownEnable;
    private String extra;
    private String extra2;

    public CommonListParamEntity() {
    }

    /**
     * extra2 stays null with this constructor.
     */
    public CommonListParamEntity(int style, boolean pullUpEnable, boolean pullDownEnable, String extra) {
        this.style = style;
        this.pullUpEnable = pullUpEnable;
        this.pullDownEnable = pullDownEnable;
        this.extra = extra;
    }

    protected CommonListParamEntity(Parcel in) {
        style = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        pullUpEnable = in.readByte() != 0;
        pullDownEnable = in.readByte() != 0;
        // readString returns null where writeString wrote null, so null extras survive the round
        // trip.
        extra = in.readString();
        extra2 = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a parcel.
     */
    public static final Creator<CommonListParamEntity> CREATOR = new Creator<CommonListParamEntity>() {
        @Override
        public CommonListParamEntity createFromParcel(Parcel in) {
            return new CommonListParamEntity(in);
        }

        @Override
        public CommonListParamEntity[] newArray(int size) {
            return new CommonListParamEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(style);
        dest.writeByte((byte) (pullUpEnable ? 1 : 0));
        dest.writeByte((byte) (pullDownEnable ? 1 : 0));
        dest.writeString(extra);
        dest.writeString(extra2);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public int getStyle() {
        return style;
    }

    public boolean isPullUpEnable() {
        return pullUpEnable;
    }

    public boolean isPullDownEnable() {
        return pullDownEnable;
    }

    public String getExtra() {
        return extra;
    }

    public String getExtra2() {
        return extra2;
    }
}
