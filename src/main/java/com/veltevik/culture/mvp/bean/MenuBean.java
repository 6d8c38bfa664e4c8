package com.veltevik.culture.mvp.bean;

/**
 * One entry of the home category menu. status 1 opens the cinema list and 2 the merchant list of
 * type_id; type_id 0 is the "all" entry the home screen adds itself.
 */
public class MenuBean {

    private int type_id;
    private String type_name;
    private String img;
    private String classfy_name;
    private int status;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getImg() {
        return img;
    }

    public String getClassfy_name() {
        return classfy_name;
    }

    public void setClassfy_name(String classfy_name) {
        this.classfy_name = classfy_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
