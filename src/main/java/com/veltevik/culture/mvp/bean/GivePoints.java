package com.veltevik.culture.mvp.bean;

/**
 * Answer of the give-points call. No fields: the only receiver ignores what it carries.
 */
public class GivePoints {
}
