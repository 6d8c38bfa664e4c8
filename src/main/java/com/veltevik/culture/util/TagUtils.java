package com.veltevik.culture.util;

import android.content.Context;

import com.veltevik.culture.mvp.ui.adapter.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the tag row of a merchant: its labels, led by the header tag of an often-visited
 * merchant.
 */
public class TagUtils {

    /**
     * @param oftenMerchant "1" for a merchant the user often visits: the row then starts with the
     *                      header tag (TagAdapter's order), in front of the labels
     * @param tag           highlight the first label
     * @param labels        the merchant's labels; null for none
     */
    public static TagAdapter getTag(Context context, String oftenMerchant, boolean tag, List<String> labels) {
        List<String> list = new ArrayList<>();
        boolean order = "1".equals(oftenMerchant);
        if (order) {
            // TagAdapter shows its header at position 0 in place of this entry.
            list.add("");
        }
        if (labels != null) {
            list.addAll(labels);
        }
        TagAdapter adapter = new TagAdapter(list, context);
        adapter.setOrder(order);
        adapter.setTag(tag);
        return adapter;
    }
}
