/*
 * Holds one film's listing data as nine strings and a long premiere time, read through getters
 * only. It crosses screens as a parcel: writeToParcel writes the fields in declaration order, and
 * CREATOR hands the parcel to the protected constructor, which reads them back in that exact
 * order. Any new field therefore has to be added at the same position in both places.
 */
package com.veltevik.culture.mvp.bean.cinema;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One film of the film list and film search: poster, name, length in minutes, country, genre,
 * director, main actors and premiere time. Parcelable, as the film detail screen receives it in
 * its Intent.
 */
public class MovieBean implements Parcelable {
    private String film_id;
    private String base_id;
    private String film_name;
    private String img;
    /**
     * duration is text, not a number, so a length of 120 minutes arrives as "120" and must be
     * parsed before any arithmetic.
     */
    private String duration;
    private String country;
    private String film_type;
    private String director;
    private String main_actor;
    /**
     * This is a primitive long, so a film with no premiere time reads as 0, and display code must
     * treat 0 as a real value or test for it.
     */
    private long inland_premiere_time;

    public String getFilm_id() {
        return film_id;
    }

    public String getBase_id() {
        return base_id;
    }

    public String getFilm_name() {
        return film_name;
    }

    public String getImg() {
        return img;
    }

    public String getDuration() {
        return duration;
    }

    public String getCountry() {
        return country;
    }

    public String getFilm_type() {
        return film_type;
    }

    public String getDirector() {
        return director;
    }

    public String getMain_actor() {
        return main_actor;
    }

    public long getInland_premiere_time() {
        return inland_premiere_time;
    }

    public MovieBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in the same order that the constructor reads them; swapping two
        // lines on either side swaps those fields after unparcelling.
        dest.writeString(this.film_id);
        dest.writeString(this.base_id);
        dest.writeString(this.film_name);
        dest.writeString(this.img);
        dest.writeString(this.duration);
        dest.writeString(this.country);
        dest.writeString(this.film_type);
        dest.writeString(this.director);
        dest.writeString(this.main_actor);
        // The single long is written last and read last with readLong, and using a different type
        // on either side would misalign it.
        dest.writeLong(this.inland_premiere_time);
    }

    protected MovieBean(Parcel in) {
        this.film_id = in.readString();
        this.base_id = in.readString();
        this.film_name = in.readString();
        this.img = in.readString();
        this.duration = in.readString();
        this.country = in.readString();
        this.film_type = in.readString();
        this.director = in.readString();
        this.main_actor = in.readString();
        this.inland_premiere_time = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this field by name to recreate a MovieBean from the Intent extra.
     */
    public static final Parcelable.Creator<MovieBean> CREATOR = new Parcelable.Creator<MovieBean>() {
        @Override
        public MovieBean createFromParcel(Parcel source) {
            return new MovieBean(source);
        }

        @Override
        public MovieBean[] newArray(int size) {
            return new MovieBean[size];
        }
    };
}
