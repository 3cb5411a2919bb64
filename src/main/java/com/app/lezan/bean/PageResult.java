/*
 * One page of a paged list with the page count and total; hasNextPage and getNextPageNum drive
 * loading the following page.
 */
package com.app.lezan.bean;

import java.util.List;

public class PageResult<T> {

    private int pageNum;
    private int pages;
    private long total;
    private List<T> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getNextPageNum() {
        return pageNum + 1;
    }

    /**
     * Page 3 of 3 gives false; page 2 of 3 gives true.
     */
    public boolean hasNextPage() {
        return pageNum < pages;
    }

    public long getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
