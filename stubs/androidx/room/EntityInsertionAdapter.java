// Stand-in for androidx.room runtime (EntityInsertionAdapter): binds entities to the shared insert statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Only the void insert forms exist here, while Room also offers array inserts and forms that
 * return the new row ids.
 */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SupportSQLiteStatement s = acquire();
        try {
            bind(s, entity);
            s.executeInsert();
        } finally {
            release(s);
        }
    }

    public final void insert(Iterable<? extends T> entities) {
        SupportSQLiteStatement s = acquire();
        try {
            for (T entity : entities) {
                bind(s, entity);
                s.executeInsert();
            }
        } finally {
            release(s);
        }
    }
}
