package com.app.lezan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A news item for a multi-type list: getItemType hands the stored itemType to the adapter, which
 * picks the row layout from it. Besides thumb, title and description, it holds an author with a
 * nickname, which is null when missing, and a time kept as a long.
 */
public class HomePageNewsBean implements MultiItemEntity {
    private int itemType;
    private String thumb;
    private String title;
    private String desc;
    private AuthorBean author;
    private long time;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class AuthorBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
