/*
 * Checks that SearchHistoryStore keeps records apart by type, moves a repeated record to the end,
 * keeps the newest twenty from addRecord, and pushes a new list to observers after saveAll.
 */
package com.app.lezan.storage;

import static org.junit.Assert.assertEquals;

import com.app.lezan.storage.history.SearchHistoryStore;
import com.app.lezan.storage.table.SearchHistoryBean;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryStoreTest {

    private static List<String> records(List<SearchHistoryBean> beans) {
        List<String> records = new ArrayList<>();
        for (SearchHistoryBean bean : beans) records.add(bean.getRecord());
        return records;
    }

    @Test
    public void keepsTwentyUniqueRecordsPerTypeNewestLast() throws Exception {
        SearchHistoryStore store = new SearchHistoryStore();
        Thread worker = new Thread(() -> {
            // The writes run on a separate thread that is joined, so every record is stored before
            // the observer subscribes.
            for (int i = 0; i < 25; i++) store.addRecord("r" + i, 1);
            store.addRecord("r10", 1);
            store.addRecord("other", 2);
        });
        worker.start();
        worker.join();

        TestObserver<List<SearchHistoryBean>> observer = store.observeByType(1).test();
        observer.awaitCount(1);
        List<String> expected = new ArrayList<>();
        // Trace: r0 to r24 gives 25 records, re-adding r10 moves it last, and trimming to 20 drops
        // r0 to r4, leaving r5 to r9, r11 to r24, then r10.
        for (int i = 5; i < 25; i++) if (i != 10) expected.add("r" + i);
        expected.add("r10");
        assertEquals(expected, records(observer.values().get(0)));

        SearchHistoryBean saved = new SearchHistoryBean();
        saved.setRecord("saved");
        saved.setType(1);
        Thread saver = new Thread(() -> store.saveAll(List.of(saved)));
        saver.start();
        saver.join();
        observer.awaitCount(2);
        // The second emission has 21 entries, so saveAll adds records without the twenty-record
        // trim that addRecord applies.
        expected.add("saved");
        assertEquals(expected, records(observer.values().get(1)));
        observer.dispose();
        assertEquals(List.of("other"), records(store.observeByType(2).blockingFirst()));
    }
}
