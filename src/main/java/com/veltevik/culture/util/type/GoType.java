/*
 * Three int codes, 0 to 2, that callers compare to choose a GoType case.
 */
package com.veltevik.culture.util.type;

public class GoType {
    public static final int GO_PICTURE = 0;
    public static final int GO_OUT = 1;
    public static final int GO_LOCAL = 2;
}
