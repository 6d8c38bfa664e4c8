/*
 * Enumerates the input modes a grid password view can render in.
 */
package com.veltevik.culture.widget.gridpasswordview;

/**
* Description : 类型
*/
public enum PasswordType {
    NUMBER,
    TEXT,
    TEXTVISIBLE,
    TEXTWEB
}
