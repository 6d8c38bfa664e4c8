package com.veltevik.culture.common.event;

// 热点新闻消息事件
public class HotMsgCountEvent {
}
