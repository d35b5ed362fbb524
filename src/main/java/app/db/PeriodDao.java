/*
 * DAO implementation that inserts PeriodEntity rows through a period-kind insert adapter, and each
 * call runs in its own transaction. It also holds a shared statement that empties the period
 * table.
 */
package app.db;

import flc.ast.bean.PeriodEntity;
import flc.ast.db.AppDatabase_Impl;

import java.util.List;

public final class PeriodDao implements RecordsDao {
    public final EntityInsertAdapter insertAdapter;

    public final AppDatabase_Impl database;

    public final PeriodDeleteStatement deleteStatement;

    public PeriodDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database,0);
        this.deleteStatement = new PeriodDeleteStatement(database);
    }

    @Override
    public void insert(final PeriodEntity periodEntity) {
        // Room rejects a call made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(periodEntity);
            // Without this mark, endTransaction rolls the insert back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final List<PeriodEntity> periodEntities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes into one transaction, so if any row fails, every row in the call
            // is rolled back.
            insertAdapter.insert(periodEntities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}
