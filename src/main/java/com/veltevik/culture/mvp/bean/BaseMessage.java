package com.veltevik.culture.mvp.bean;

/**
 * Element type of the message centre's type list. No fields: the list is only ever created empty.
 */
public class BaseMessage {
}
