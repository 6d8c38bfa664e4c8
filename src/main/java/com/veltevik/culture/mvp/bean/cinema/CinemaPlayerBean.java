/*
 * Holds one film's details (key, name, language, duration, image, type, premiere time, director,
 * actors, story and country) together with a list of CinemaBean entries, and parcels them. The
 * list is written as a typed list and rebuilt through CinemaBean.CREATOR, so the layout of its
 * elements is whatever CinemaBean writes. Reader and writer go through the same sequence of twelve
 * values, so any change must be made in both places.
 */
package com.veltevik.culture.mvp.bean.cinema;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CinemaPlayerBean implements Parcelable {

    private String country;//	String	国家
    private String director;//	String	导演
    private String main_actor;//	String	主要演员
    private String story_desc;//	String	故事简介


    private String film_key;
    private String film_name;
    private String lang;
    private String duration;
    private String film_img;
    private String film_type;
    /**
     * A long that getInland_premiere_time returns unchanged; it is 0 when it has never been set.
     */
    private long inland_premiere_time;
    /**
     * getShowList and setShowList share this reference without copying it.
     */
    private List<CinemaBean> showList;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getMain_actor() {
        return main_actor;
    }

    public void setMain_actor(String main_actor) {
        this.main_actor = main_actor;
    }

    public String getStory_desc() {
        return story_desc;
    }

    public void setStory_desc(String story_desc) {
        this.story_desc = story_desc;
    }

    public String getFilm_key() {
        return film_key;
    }

    public void setFilm_key(String film_key) {
        this.film_key = film_key;
    }

    public String getFilm_name() {
        return film_name;
    }

    public void setFilm_name(String film_name) {
        this.film_name = film_name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFilm_img() {
        return film_img;
    }

    public void setFilm_img(String film_img) {
        this.film_img = film_img;
    }

    public String getFilm_type() {
        return film_type;
    }

    public void setFilm_type(String film_type) {
        this.film_type = film_type;
    }

    public long getInland_premiere_time() {
        return inland_premiere_time;
    }

    public void setInland_premiere_time(long inland_premiere_time) {
        this.inland_premiere_time = inland_premiere_time;
    }

    public List<CinemaBean> getShowList() {
        return showList;
    }

    public void setShowList(List<CinemaBean> showList) {
        this.showList = showList;
    }

    public CinemaPlayerBean() {
    }

    /**
     * The order is six strings, the premiere time, four strings, then the typed showList. country
     * is written after story_desc.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.film_key);
        dest.writeString(this.film_name);
        dest.writeString(this.lang);
        dest.writeString(this.duration);
        dest.writeString(this.film_img);
        dest.writeString(this.film_type);
        dest.writeLong(this.inland_premiere_time);
        dest.writeString(this.director);
        dest.writeString(this.main_actor);
        dest.writeString(this.story_desc);
        dest.writeString(this.country);
        // writeTypedList writes each element's fields without its class name, so the reader has to
        // use CinemaBean.CREATOR, as the constructor does.
        dest.writeTypedList(this.showList);
    }

    /**
     * Reads the twelve values in the order writeToParcel writes them. The four labelled fields
     * declared first in the class are read after the premiere time, not in their declaration
     * order.
     */
    protected CinemaPlayerBean(Parcel in) {
        this.film_key = in.readString();
        this.film_name = in.readString();
        this.lang = in.readString();
        this.duration = in.readString();
        this.film_img = in.readString();
        this.film_type = in.readString();
        this.inland_premiere_time = in.readLong();
        this.director = in.readString();
        this.main_actor = in.readString();
        this.story_desc = in.readString();
        this.country = in.readString();
        // showList is the last value in the parcel, so a new field must go after it in both
        // methods, or every existing read would shift.
        this.showList = in.createTypedArrayList(CinemaBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this field by its name. newArray returns an array of nulls that the
     * framework fills.
     */
    public static final Parcelable.Creator<CinemaPlayerBean> CREATOR = new Parcelable.Creator<CinemaPlayerBean>() {
        @Override
        public CinemaPlayerBean createFromParcel(Parcel source) {
            return new CinemaPlayerBean(source);
        }

        @Override
        public CinemaPlayerBean[] newArray(int size) {
            return new CinemaPlayerBean[size];
        }
    };
}
