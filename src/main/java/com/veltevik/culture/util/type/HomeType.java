/*
 * Int codes for home screen types: status codes 1 and 2, then category codes 19, 20 and 24 to 27,
 * which are not contiguous, so compare by name rather than by range.
 */
package com.veltevik.culture.util.type;

public class HomeType {
    public static final int STATUS_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int BOOKSTORE_TYPE= 19;
    public static final int OTHER_TYPE= 20;
    public static final int MOVIE_TYPE= 24;
    public static final int MUSEUM_TYPE= 25;
    public static final int NETBAR_TYPE= 26;
    public static final int MOVIE_BUSINESS= 27;//业务类型有关
}
