/*
 * Process-wide event bus: post wraps a code and a payload in an Event and pushes it through one
 * shared subject, and toObservable returns the payloads for one code and type.
 */
package com.callalia.yuandiyoupin.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线: 按code和类型收发事件
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * Serialized so posts from several threads reach subscribers one at a time; a publish subject
     * gives each subscriber only events posted after it subscribes.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(int code, Object o) {
        bus.onNext(new Event(code, o));
    }

    /**
     * 只收code相同且类型匹配的事件
     */
    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return bus.ofType(Event.class).filter(new Func1<Event, Boolean>() {
            @Override
            public Boolean call(Event event) {
                // post(1, "x") reaches toObservable(1, String.class) but not (2, String.class) or
                // (1, Integer.class); a null payload never passes isInstance.
                return event.code == code && eventType.isInstance(event.object);
            }
        }).map(new Func1<Event, T>() {
            @Override
            public T call(Event event) {
                return eventType.cast(event.object);
            }
        });
    }

    private static class Event {
        final int code;
        final Object object;

        Event(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
