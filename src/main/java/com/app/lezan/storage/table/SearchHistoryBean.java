package com.app.lezan.storage.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_history")
public class SearchHistoryBean {

    /**
     * When left at 0, Room assigns a new id on insert; this growing order is what the DAO sorts
     * by.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String record;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
