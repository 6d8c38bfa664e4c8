// Stand-in for LiteOrm (com.litesuits.orm, not served here): what an insert does when a row breaks a key.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

/**
 * What LiteOrm.insert does when the row breaks a key: Abort stores nothing and the insert answers
 * -1.
 */
public enum ConflictAlgorithm {
    Abort(SQLiteDatabase.CONFLICT_ABORT);

    private final int sqliteValue;

    ConflictAlgorithm(int sqliteValue) {
        this.sqliteValue = sqliteValue;
    }

    /**
     * The matching SQLiteDatabase.CONFLICT_* constant.
     */
    public int getSqliteValue() {
        return sqliteValue;
    }
}
