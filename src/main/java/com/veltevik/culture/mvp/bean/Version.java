package com.veltevik.culture.mvp.bean;

/**
 * The newest app version the server offers. versioncode is a string that callers parse as an
 * int; as_manda "1" forces the update and "0" lets the user postpone it.
 */
public class Version {

    private String versioncode;
    private String as_manda;
    private String remark;
    private String path;

    public String getVersioncode() {
        return versioncode;
    }

    public String getAs_manda() {
        return as_manda;
    }

    public String getRemark() {
        return remark;
    }

    public String getPath() {
        return path;
    }
}
