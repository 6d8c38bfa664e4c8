/*
 * Serializable summary holding one hot message, a hot-message count and a list of ordinary
 * messages, with plain accessors for each.
 */
package com.veltevik.culture.mvp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Msg implements Serializable {

    private Message hotNewMessage;
    private List<Message> systemMessage = new ArrayList<>();//普通讯息
    private int hotMessageNum;//头部讯息

    public int getHotMessageNum() {
        return hotMessageNum;
    }

    public void setHotMessageNum(int hotMessageNum) {
        this.hotMessageNum = hotMessageNum;
    }

    public Message getHotNewMessage() {
        return hotNewMessage;
    }

    public void setHotNewMessage(Message hotNewMessage) {
        this.hotNewMessage = hotNewMessage;
    }

    public List<Message> getSystemMessage() {
        // A null list yields a new empty list that is not stored, so elements added to it after
        // setSystemMessage(null) are lost.
        return systemMessage == null ? new ArrayList<Message>() : systemMessage;
    }

    public void setSystemMessage(List<Message> systemMessage) {
        this.systemMessage = systemMessage;
    }
}
