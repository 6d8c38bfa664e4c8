// Stand-in for LiteOrm (com.litesuits.orm, not served here): stores beans in SQLite, one table per class, built from its fields.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A small object store on one SQLite database. Each bean class gets a table named after the class,
 * with one column per instance field (int or String); the @PrimaryKey field is a NOT NULL UNIQUE
 * column, so a second row with the same key is refused. The key is kept apart from SQLite's own
 * rowid (declaring it INTEGER PRIMARY KEY would make it the rowid), so rows read back in the
 * order they were inserted. Values always go in as bound parameters.
 */
public class LiteOrm {

    private final SQLiteOpenHelper helper;
    /**
     * Classes whose table this instance has already created.
     */
    private final Set<Class<?>> tables = new HashSet<>();

    private LiteOrm(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created per class on first use.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Opens (creating when needed) the database file dbName of the app.
     */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /**
     * Stores entity as a new row. Answers the new row's id, or -1 when the row breaks a key and
     * the algorithm (Abort) refused it.
     */
    public long insert(Object entity, ConflictAlgorithm conflictAlgorithm) {
        Class<?> claxx = entity.getClass();
        SQLiteDatabase db = open(claxx);
        ContentValues values = new ContentValues();
        for (Field field : columns(claxx)) {
            Object value = read(field, entity);
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof Integer) {
                values.put(field.getName(), (Integer) value);
            } else {
                values.put(field.getName(), (String) value);
            }
        }
        try {
            return db.insertWithOnConflict(tableName(claxx), null, values, conflictAlgorithm.getSqliteValue());
        } catch (SQLiteConstraintException e) {
            return -1;
        }
    }

    /**
     * Every stored row of the builder's class as a new object, oldest first.
     */
    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Class<T> claxx = builder.getQueryClass();
        SQLiteDatabase db = open(claxx);
        List<Field> columns = columns(claxx);
        ArrayList<T> result = new ArrayList<>();
        Cursor cursor = db.query(tableName(claxx), null, null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                T item = newInstance(claxx);
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (cursor.isNull(index)) {
                        continue;
                    }
                    if (isInt(field.getType())) {
                        write(field, item, cursor.getInt(index));
                    } else {
                        write(field, item, cursor.getString(index));
                    }
                }
                result.add(item);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Removes every row of the class's table and answers how many there were.
     */
    public <T> int deleteAll(Class<T> claxx) {
        return open(claxx).delete(tableName(claxx), null, null);
    }

    /**
     * The writable database, with the class's table created if this is its first use.
     */
    private SQLiteDatabase open(Class<?> claxx) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!tables.contains(claxx)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                    .append(tableName(claxx)).append("\" (");
            List<Field> columns = columns(claxx);
            for (int i = 0; i < columns.size(); i++) {
                Field field = columns.get(i);
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append('"').append(field.getName()).append("\" ")
                        .append(isInt(field.getType()) ? "INTEGER" : "TEXT");
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    sql.append(" NOT NULL UNIQUE");
                }
            }
            sql.append(')');
            db.execSQL(sql.toString());
            tables.add(claxx);
        }
        return db;
    }

    private static String tableName(Class<?> claxx) {
        return claxx.getSimpleName();
    }

    /**
     * The stored fields: every instance field of the class and its superclasses that is not
     * transient. Only int (or Integer) and String fields can be stored.
     */
    private static List<Field> columns(Class<?> claxx) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (!isInt(field.getType()) && field.getType() != String.class) {
                    throw new IllegalArgumentException("LiteOrm stores int and String fields only: " + field);
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isInt(Class<?> type) {
        return type == int.class || type == Integer.class;
    }

    private static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> claxx) {
        try {
            Constructor<T> constructor = claxx.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LiteOrm needs a no-argument constructor in " + claxx, e);
        }
    }
}
