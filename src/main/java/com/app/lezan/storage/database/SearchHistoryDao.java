/*
 * Reads and writes search history rows, each a record text under an int type. Rows of one type
 * come back either as a blocking list or as an Observable.
 */
package com.app.lezan.storage.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.lezan.storage.table.SearchHistoryBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** Records of one type come oldest first. */
@Dao
public interface SearchHistoryDao {

    @Insert
    void insert(SearchHistoryBean bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SearchHistoryBean> beans);

    @Delete
    void delete(List<SearchHistoryBean> beans);

    /**
     * Removes every row with this text and type, so all duplicates of one search are deleted
     * together.
     */
    @Query("DELETE FROM search_history WHERE record = :record AND type = :type")
    void deleteByRecord(String record, int type);

    @Query("SELECT * FROM search_history WHERE type = :type ORDER BY id")
    List<SearchHistoryBean> queryByType(int type);

    /**
     * Room emits the list again whenever search_history changes, so a subscriber sees inserts and
     * deletes without querying again.
     */
    @Query("SELECT * FROM search_history WHERE type = :type ORDER BY id")
    Observable<List<SearchHistoryBean>> observeByType(int type);
}
