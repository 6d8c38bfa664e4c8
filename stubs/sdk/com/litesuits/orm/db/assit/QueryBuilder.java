// Stand-in for LiteOrm (com.litesuits.orm, not served here): a query of all rows of one bean class.
package com.litesuits.orm.db.assit;

/**
 * A query for LiteOrm.query: every stored row of the bean class, in insertion order.
 */
public class QueryBuilder<T> {
    private final Class<T> queryClass;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }
}
