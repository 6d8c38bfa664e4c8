/*
 * Builds the JSON envelope for API request bodies and the MD5 helper used to sign it.
 * `paramToJson` wraps the caller's map under "results", next to the stored session id, a seconds
 * timestamp, a digest of that timestamp plus a fixed suffix, and `systemType` 1. It then
 * serializes the whole map with Gson.
 */
package com.veltevik.culture.repository.net;

import com.google.gson.Gson;
import com.veltevik.culture.util.SpUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class JsonUtils {

    /**
     * @param results 请求后台的实体类最后要添加上的results
     * @return
     */
    public static String paramToJson(Map<String, Object> results) {
        Map<String, Object> map = new HashMap<String, Object>();
        long ctime = Calendar.getInstance().getTimeInMillis();
        String ms_ctime = ctime + "";
        // timestamp in seconds (first 10 digits of the millisecond value)
        String date = ms_ctime.substring(0, 10);
        String keycode = date + "YOUR_KEYCODE_SALT";
        map.put("sid", SpUtils.getInstance().getStringValue("userSID"));
        map.put("date", date);
        // The keycode is derived from the same `date` string sent alongside it, so both values in
        // one request match.
        map.put("keycode", JsonUtils.getMD5FromStr(keycode));
        map.put("systemType", 1);
        map.put("results", results);
        String json = new Gson().toJson(map);
        return json;

    }


    /**
     * MD5 摘要（小写十六进制）
     *
     * @param str
     * @return
     */

    public static String getMD5FromStr(String str) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }

        byte[] byteArray = md5.digest();
        StringBuffer md5StrBuff = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            // Single-digit hex is zero-padded: byte 0x0A gives "a" and is written as "0a", while
            // byte -1 masks to 255 and gives "ff". A 16-byte MD5 digest therefore yields 32
            // characters.
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        return md5StrBuff.toString();
    }
}
