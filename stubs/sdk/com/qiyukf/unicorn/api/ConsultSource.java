// Stand-in for Qiyu customer service's ConsultSource (com.qiyukf.unicorn.api, not served here): where a consultation starts.
package com.qiyukf.unicorn.api;

/**
 * Where a customer-service consultation starts: the page's address and title, extra text, an
 * optional product card and the FAQ group to show.
 */
public class ConsultSource {

    public final String sourceUri;
    public final String sourceTitle;
    public final String custom;
    /** Product card shown in the conversation; the app sets none. */
    public Object productDetail;
    public long faqGroupId;

    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
