/*
 * View contract a presenter drives: show or hide progress with a message, and show plain messages.
 */
package com.veltevik.culture.mvp.base;

public interface IView {

    void showProgress(String mMsg);

    void hideProgress();

    void showMsg(String mMsg);
}
