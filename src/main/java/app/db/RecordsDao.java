/*
 * Room DAO contract for inserting one or many PeriodEntity rows; PeriodDao implements it.
 */
package app.db;

import androidx.room.Insert;

import flc.ast.bean.PeriodEntity;

import java.util.List;

public interface RecordsDao {
    @Insert
    void insert(PeriodEntity periodEntity);

    @Insert
    void insert(List<PeriodEntity> periodEntities);
}
