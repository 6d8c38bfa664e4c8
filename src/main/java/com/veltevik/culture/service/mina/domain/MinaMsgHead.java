/*
 * Holds a message header of three ints: an event code, a user id and dataLength, the length of the
 * message's data part.
 */
package com.veltevik.culture.service.mina.domain;

/**
 *  消息的头部
 */
public class MinaMsgHead {

    public int event;                //4个字节 事件
    public int userId;               //4个字节 userId
    public int dataLength;           //4个字节 长度(data数据的长度)

    @Override
    public String toString() {
        return "MinaMsgHead{" +
                "event=" + event +
                ", userId=" + userId +
                ", dataLength=" + dataLength +
                '}';
    }
}
