package com.veltevik.culture.common.event;

// 定位事件
public class LocationEvent {
}
