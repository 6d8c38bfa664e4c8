/*
 * Holds one film's identifiers, names, duration, edition, type, image, status, country and
 * language, plus a list of nested ShowBean dates, and parcels all of it. The nested ShowBean
 * stores a single long and is parceled as a typed list inside FilmsBean, so the layout of
 * FilmsBean includes it. getLang and getFilm_type return an empty string for null or empty values,
 * while every other getter returns its field as it is. Parceling uses the raw fields, so a null
 * survives the round trip.
 */
package com.veltevik.culture.mvp.bean.cinema;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class FilmsBean implements Parcelable {

    private String film_id;
    private String film_seq;
    private String film_name;
    private String film_alias;
    private String duration;
    private String edition;
    private String film_type;  //电影类型
    private String img;  //海报
    private String status;
    private String country;
    private String lang;

    /**
     * Inside this class the simple name ShowBean refers to the nested FilmsBean.ShowBean, which
     * takes precedence over any top-level class with the same name.
     */
    private List<ShowBean> show;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one returns "". A stored single
     * space is not empty and is returned unchanged.
     */
    public String getLang() {
        if (TextUtils.isEmpty(lang))
            return "";
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This follows the same rule as getLang: null or "" becomes "", so callers can concatenate the
     * result or compare it without a null check.
     */
    public String getFilm_type() {
        if (TextUtils.isEmpty(film_type))
            return "";
        return film_type;
    }

    public void setFilm_type(String film_type) {
        this.film_type = film_type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFilm_id() {
        return film_id;
    }

    public void setFilm_id(String film_id) {
        this.film_id = film_id;
    }

    public String getFilm_seq() {
        return film_seq;
    }

    public void setFilm_seq(String film_seq) {
        this.film_seq = film_seq;
    }

    public String getFilm_name() {
        return film_name;
    }

    public void setFilm_name(String film_name) {
        this.film_name = film_name;
    }

    public String getFilm_alias() {
        return film_alias;
    }

    public void setFilm_alias(String film_alias) {
        this.film_alias = film_alias;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    /**
     * A nested Parcelable holding one long. It has its own CREATOR so that FilmsBean can rebuild
     * the show list as a typed list.
     */
    public static class ShowBean implements Parcelable{

        /**
         * Stored and returned as a raw long, with a value of 0 when it has never been set.
         */
        private long show_date;

        public long getShow_date() {
            return show_date;
        }

        public void setShow_date(long show_date) {
            this.show_date = show_date;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.show_date);
        }

        public ShowBean() {
        }

        protected ShowBean(Parcel in) {
            this.show_date = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ShowBean> CREATOR = new Parcelable.Creator<ShowBean>() {
            @Override
            public ShowBean createFromParcel(Parcel source) {
                return new ShowBean(source);
            }

            @Override
            public ShowBean[] newArray(int size) {
                return new ShowBean[size];
            }
        };
    }


    public FilmsBean() {
    }

    /**
     * film_type and lang are written as raw fields rather than through their getters. A null is
     * therefore kept, and the getters substitute "" again after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.film_id);
        dest.writeString(this.film_seq);
        dest.writeString(this.film_name);
        dest.writeString(this.film_alias);
        dest.writeString(this.duration);
        dest.writeString(this.edition);
        dest.writeString(this.film_type);
        dest.writeString(this.img);
        // The show list sits between img and status in the parcel, and the constructor must read
        // it at that same position.
        dest.writeTypedList(this.show);
        dest.writeString(this.status);
        dest.writeString(this.country);
        dest.writeString(this.lang);
    }

    /**
     * Mirrors writeToParcel: eight strings, then the typed show list, then three strings.
     */
    protected FilmsBean(Parcel in) {
        this.film_id = in.readString();
        this.film_seq = in.readString();
        this.film_name = in.readString();
        this.film_alias = in.readString();
        this.duration = in.readString();
        this.edition = in.readString();
        this.film_type = in.readString();
        this.img = in.readString();
        // ShowBean.CREATOR must match the writeTypedList call above, which writes the elements
        // without class names.
        this.show = in.createTypedArrayList(ShowBean.CREATOR);
        this.status = in.readString();
        this.country = in.readString();
        this.lang = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CinemaInfoBean's readList also rebuilds its FilmsBean elements through this field after it
     * resolves their class. newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<FilmsBean> CREATOR = new Parcelable.Creator<FilmsBean>() {
        @Override
        public FilmsBean createFromParcel(Parcel source) {
            return new FilmsBean(source);
        }

        @Override
        public FilmsBean[] newArray(int size) {
            return new FilmsBean[size];
        }
    };
}
