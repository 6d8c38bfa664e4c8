// Stand-in for LiteOrm (com.litesuits.orm, not served here): who assigns a @PrimaryKey.
package com.litesuits.orm.db.enums;

/**
 * Who assigns a bean's key: BY_MYSELF means the caller sets it before inserting.
 */
public enum AssignType {
    BY_MYSELF
}
