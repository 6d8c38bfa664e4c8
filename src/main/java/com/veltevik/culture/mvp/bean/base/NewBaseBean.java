/*
 * Adds nothing to BaseBean and carries the same four mapped fields.
 */
package com.veltevik.culture.mvp.bean.base;

public class NewBaseBean<T> extends BaseBean<T> {
}
