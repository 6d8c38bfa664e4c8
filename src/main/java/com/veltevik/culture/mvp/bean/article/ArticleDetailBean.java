/*
 * A detail record that can cross Android component boundaries as a Parcelable. Most fields are
 * strings with plain accessors. Several getters replace a null or empty string with a default such
 * as "0", "0.0" or "0.00", while the field keeps its stored value. writeToParcel and the Parcel
 * constructor form one wire format and must handle the same fields in the same order, ending with
 * custom_arr, a typed list rebuilt through Active.CREATOR. CREATOR is the entry the framework uses
 * to rebuild instances.
 */
package com.veltevik.culture.mvp.bean.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ArticleDetailBean implements Parcelable {

    private String id;
    private String title;
    private String synopsis;//活动主要信息
    private String image;
    private String content;
    private String revise_time;
    private String browse;//浏览量
    private String praise;
    private String admin_id;
    private int status;
    private String sort;
    private int type;
    /**
     * Unlike the string flags nearby, this is an int, so an unset value is 0 rather than null.
     */
    private int UserPraise;//是否点赞
    private String activity;//是否已报名
    private String merchantPhone;//报名的商人的手机号码
    private String activityBm;//已经报名这次活动的数量
    private String a_is_activity;//是否在时间内
    private String a_address;//地点
    private String a_price;//价格
    private String a_open_time;
    private String a_end_time;//活动结束
    private String a_start_time;//活动开始时间
    private String lat;
    private String lng;

    /**
     * Declared apart from the other fields, but parcelled between lng and custom_arr, so moving
     * its write or read on only one side shifts every later value.
     */
    private int userActivity;

    public int getUserActivity() {
        return userActivity;
    }

    public void setUserActivity(int userActivity) {
        this.userActivity = userActivity;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either returns "0.0"; "31.2" comes back
     * unchanged, and parsing the result as a double never meets null.
     */
    public String getLat() {
        if(TextUtils.isEmpty(lat)){
            return "0.0";
        }
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Same fallback as getLat: a null or empty lng reads as "0.0", while the stored field stays as
     * it was.
     */
    public String getLng() {
        if(TextUtils.isEmpty(lng)){
            return "0.0";
        }
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Returns the stored list itself, which is null when nothing was set; a null list also comes
     * back as null after a parcel round trip.
     */
    public List<Active> getCustom_arr() {
        return custom_arr;
    }

    public void setCustom_arr(List<Active> custom_arr) {
        this.custom_arr = custom_arr;
    }

    private List<Active> custom_arr;

    /**
     * A null or empty activity reads as "0"; any other string, such as "1", is returned as stored.
     */
    public String getActivity() {
        if(TextUtils.isEmpty(activity))
            return "0";
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    /**
     * No fallback here, so this may return null, unlike getActivity.
     */
    public String getActivityBm() {
        return activityBm;
    }

    public void setActivityBm(String activityBm) {
        this.activityBm = activityBm;
    }

    /**
     * A null or empty value reads as "0", like getActivity; other values pass through untouched.
     */
    public String getA_is_activity() {
        if(TextUtils.isEmpty(a_is_activity))
            return "0";
        return a_is_activity;
    }

    public void setA_is_activity(String a_is_activity) {
        this.a_is_activity = a_is_activity;
    }

    public String getA_address() {
        return a_address;
    }

    public void setA_address(String a_address) {
        this.a_address = a_address;
    }

    /**
     * A missing price reads as "0.00", but a stored "12.5" is returned as is and is not padded to
     * two decimals.
     */
    public String getA_price() {
        if(TextUtils.isEmpty(a_price))
            return "0.00";
        return a_price;
    }

    public void setA_price(String a_price) {
        this.a_price = a_price;
    }

    public String getA_open_time() {
        return a_open_time;
    }

    public void setA_open_time(String a_open_time) {
        this.a_open_time = a_open_time;
    }

    public String getA_end_time() {
        return a_end_time;
    }

    public void setA_end_time(String a_end_time) {
        this.a_end_time = a_end_time;
    }

    public String getA_start_time() {
        return a_start_time;
    }

    public void setA_start_time(String a_start_time) {
        this.a_start_time = a_start_time;
    }

    public int getUserPraise() {
        return UserPraise;
    }

    public void setUserPraise(int userPraise) {
        UserPraise = userPraise;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRevise_time() {
        return revise_time;
    }

    public void setRevise_time(String revise_time) {
        this.revise_time = revise_time;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Leaves every field null or zero, so the getters with fallbacks return their defaults until
     * setters run.
     */
    public ArticleDetailBean() {
    }

    /**
     * Writes the raw fields rather than the getter results, so a null lat is parcelled as null and
     * still reads "0.0" after unparcelling. Inserting, removing or reordering a write without
     * changing the constructor the same way misaligns every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.synopsis);
        dest.writeString(this.image);
        dest.writeString(this.content);
        dest.writeString(this.revise_time);
        dest.writeString(this.browse);
        dest.writeString(this.praise);
        dest.writeString(this.admin_id);
        dest.writeInt(this.status);
        dest.writeString(this.sort);
        dest.writeInt(this.type);
        dest.writeInt(this.UserPraise);
        dest.writeString(this.activity);
        dest.writeString(this.merchantPhone);
        dest.writeString(this.activityBm);
        dest.writeString(this.a_is_activity);
        dest.writeString(this.a_address);
        dest.writeString(this.a_price);
        dest.writeString(this.a_open_time);
        dest.writeString(this.a_end_time);
        dest.writeString(this.a_start_time);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeInt(this.userActivity);
        // Active must be Parcelable; the reading side rebuilds each element with Active.CREATOR.
        dest.writeTypedList(this.custom_arr);
    }

    /**
     * Mirrors writeToParcel field for field and type for type. It is protected, so code outside
     * this package and its subclasses builds instances through CREATOR.
     */
    protected ArticleDetailBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.synopsis = in.readString();
        this.image = in.readString();
        this.content = in.readString();
        this.revise_time = in.readString();
        this.browse = in.readString();
        this.praise = in.readString();
        this.admin_id = in.readString();
        this.status = in.readInt();
        this.sort = in.readString();
        this.type = in.readInt();
        this.UserPraise = in.readInt();
        this.activity = in.readString();
        this.merchantPhone = in.readString();
        this.activityBm = in.readString();
        this.a_is_activity = in.readString();
        this.a_address = in.readString();
        this.a_price = in.readString();
        this.a_open_time = in.readString();
        this.a_end_time = in.readString();
        this.a_start_time = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.userActivity = in.readInt();
        // Yields null when writeTypedList was given a null list, and an empty list when it was
        // given an empty one.
        this.custom_arr = in.createTypedArrayList(Active.CREATOR);
    }

    /**
     * Used by the framework to unparcel instances; newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Creator<ArticleDetailBean> CREATOR = new Creator<ArticleDetailBean>() {
        @Override
        public ArticleDetailBean createFromParcel(Parcel source) {
            return new ArticleDetailBean(source);
        }

        @Override
        public ArticleDetailBean[] newArray(int size) {
            return new ArticleDetailBean[size];
        }
    };

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
