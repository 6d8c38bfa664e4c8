package com.veltevik.culture.common.event;

/**
 * 打开GPS权限
 *
 */
public class AllowGpsEvent {
}
