package com.veltevik.culture.common.event;

// 点赞
public class PraiseEvent {
}
