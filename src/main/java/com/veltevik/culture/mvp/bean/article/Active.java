package com.veltevik.culture.mvp.bean.article;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One field of an event's sign-up form (an entry of ArticleDetailBean.custom_arr): its key name
 * ("name", "tel", ...), the hint text, the input kind (str 0 is a phone number) and the value the
 * user typed. The list is sent back as JSON when signing up.
 */
public class Active implements Parcelable {
    private String name;
    private String text;
    private int str;
    private String value;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public int getStr() {
        return str;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Active() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.text);
        dest.writeInt(this.str);
        dest.writeString(this.value);
    }

    protected Active(Parcel in) {
        this.name = in.readString();
        this.text = in.readString();
        this.str = in.readInt();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Active> CREATOR = new Parcelable.Creator<Active>() {
        @Override
        public Active createFromParcel(Parcel source) {
            return new Active(source);
        }

        @Override
        public Active[] newArray(int size) {
            return new Active[size];
        }
    };
}
