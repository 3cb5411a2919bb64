/*
 * A process-wide event bus: post pushes any object into one PublishSubject, and toObservable gives
 * a subscriber only the events of the class it asks for.
 */
package com.app.lezan.bus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    /**
     * Serialized so that posts from several threads reach subscribers one at a time; late
     * subscribers miss earlier events.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
