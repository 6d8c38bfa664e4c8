// Stand-in for LiteOrm (com.litesuits.orm, not served here): marks the key field of a bean stored by LiteOrm.
package com.litesuits.orm.db.annotation;

import com.litesuits.orm.db.enums.AssignType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The key field of a stored bean; LiteOrm refuses a second row with the same key. value says who
 * assigns the key.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    AssignType value();
}
