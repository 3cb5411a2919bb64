/*
 * Stores search history in the app database, kept apart by an integer type. addRecord keeps each
 * record unique within its type and caps each type at 20 entries.
 */
package com.app.lezan.storage.history;

import androidx.annotation.WorkerThread;

import com.app.lezan.storage.database.AppDataBase;
import com.app.lezan.storage.table.SearchHistoryBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class SearchHistoryStore {

    public SearchHistoryStore() {
    }

    public void saveAll(List<SearchHistoryBean> historyBeans) {
        AppDataBase.getInstance().searchHistoryDao().insertAll(historyBeans);
    }

    public Observable<List<SearchHistoryBean>> observeByType(int type) {
        return AppDataBase.getInstance().searchHistoryDao().observeByType(type);
    }

    /**
     * Each DAO call here runs synchronously, hence the worker-thread annotation.
     */
    @WorkerThread
    public void addRecord(String record, int type)  {
        // Removing an earlier copy first turns a repeated search into one newest entry instead of
        // a duplicate.
        AppDataBase.getInstance().searchHistoryDao().deleteByRecord(record, type);
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setRecord(record);
        searchHistoryBean.setType(type);
        List<SearchHistoryBean> list = AppDataBase.getInstance().searchHistoryDao().queryByType(type);
        // keep at most 20 records per type by dropping the oldest ones
        if (list != null && list.size() >= 20) {
            // Leaves 19 entries before the insert. For example, 20 stored gives subList(0, 1) and
            // 25 stored gives subList(0, 6). This relies on queryByType returning the entries to
            // drop first.
            List<SearchHistoryBean> delList = list.subList(0, list.size() - 20 + 1);
            AppDataBase.getInstance().searchHistoryDao().delete(delList);
        }
        AppDataBase.getInstance().searchHistoryDao().insert(searchHistoryBean);
    }
}
