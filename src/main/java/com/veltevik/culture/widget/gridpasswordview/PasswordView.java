/*
 * Common contract for password input views: set, read, clear and show or hide the entered
 * password, choose its type and register a change listener.
 */
package com.veltevik.culture.widget.gridpasswordview;

/**
* Description ：密码输入View公共接口
*/
interface PasswordView {

    void setPasswordType(PasswordType passwordType);

    void setPassword(String password);

    String getPassWord();

    void setPasswordVisibility(boolean visible);

    void togglePasswordVisibility();

    void clearPassword();

    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener onPasswordChangedListener);


}
