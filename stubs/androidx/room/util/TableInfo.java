// Stand-in for androidx.room runtime (TableInfo): a table's columns, read from SQLite or expected by an entity.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableInfo {
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    // Null when not read; then left out of equals.
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // Columns only; a missing table gives no columns. Foreign keys are taken as none, indices are not read.
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        Cursor c = db.query("SELECT * FROM pragma_table_info(?)", new Object[]{tableName});
        try {
            int name = c.getColumnIndexOrThrow("name"), type = c.getColumnIndexOrThrow("type");
            int notNull = c.getColumnIndexOrThrow("notnull"), pk = c.getColumnIndexOrThrow("pk");
            int dflt = c.getColumnIndexOrThrow("dflt_value");
            while (c.moveToNext()) {
                columns.put(c.getString(name), new Column(c.getString(name), c.getString(type), c.getInt(notNull) != 0,
                        c.getInt(pk), c.getString(dflt), CREATED_FROM_DATABASE));
            }
        } finally {
            c.close();
        }
        return new TableInfo(tableName, columns, new HashSet<ForeignKey>(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo t = (TableInfo) o;
        return name.equals(t.name) && columns.equals(t.columns) && foreignKeys.equals(t.foreignKeys)
                && (indices == null || t.indices == null || indices.equals(t.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        // SQLite type affinity of type; columns compare by it.
        private final String affinity;

        /**
         * createdFrom is ignored here, while Room keeps it to decide how default values are
         * compared.
         */
        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.affinity = affinity(type);
        }

        private static String affinity(String type) {
            // Uses the default locale for upper-casing, where Room uses Locale.US; an empty type
            // gives BLOB here.
            String t = type == null ? "" : type.toUpperCase();
            if (t.contains("INT")) {
                return "INTEGER";
            }
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return "TEXT";
            }
            if (t.isEmpty() || t.contains("BLOB")) {
                return "BLOB";
            }
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column c = (Column) o;
            // Room compares exact primary-key positions on newer API levels and lets an entity
            // column with no default match a database column that has one; here only primary-key
            // membership counts and default values must be equal, null included.
            return name.equals(c.name) && notNull == c.notNull && (primaryKeyPosition > 0) == (c.primaryKeyPosition > 0)
                    && affinity.equals(c.affinity) && Objects.equals(defaultValue, c.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition > 0);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    // The schema has no foreign keys or indices; these are types only.
    public static final class ForeignKey {
    }

    public static final class Index {
    }
}
