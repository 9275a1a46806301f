/*
 * Event bus that keeps handlers per event type, each with the executor it should run on, and hands
 * each published event to every handler of that event's type as a DispatchTask on the handler's
 * executor. Until enablePublishingAndFlushPending is called, publish only queues events; that call
 * then replays them in arrival order. The type map is read and changed only under this object's
 * monitor. The per-type maps are concurrent, so the entry set returned by a(event) can be iterated
 * after the lock is released.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import dispatch.DispatchTask;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class k implements Subscriber, Publisher {
    /**
     * Maps an event type class to a ConcurrentHashMap from handler to executor. A type key exists
     * only while it has at least one handler.
     */
    public final HashMap a = new HashMap();
    // While this queue exists, published events are held in it instead of being dispatched;
    // enablePublishingAndFlushPending() ends that.
    public ArrayDeque b = new ArrayDeque();
    /**
     * Executor used by the two-argument subscribe.
     */
    public final Executor c;

    public k(Executor executor) {
        c = executor;
    }

    /**
     * Returns the live entry set of the per-type map, not a copy, so a subscribe or unsubscribe
     * during dispatch may or may not be seen.
     */
    public final synchronized Set a(Event event) {
        Map<EventHandler<Object>, Executor> map =
                (Map<EventHandler<Object>, Executor>) a.get(event.getType());
        if (map == null) {
            return Collections.emptySet();
        }
        return map.entrySet();
    }

    @Override
    public final void publish(Event event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            // The check and the add share the lock with the swap in
            // enablePublishingAndFlushPending. An event is therefore either queued before the swap
            // and flushed, or sees null and is dispatched directly, never lost in between.
            ArrayDeque arrayDeque = b;
            if (arrayDeque != null) {
                arrayDeque.add(event);
                return;
            }
        }
        // Dispatch happens outside the lock, so a handler run inline by its executor does not hold
        // this monitor.
        for (Map.Entry entry : (Set<Map.Entry>) a(event)) {
            ((Executor) entry.getValue()).execute(new DispatchTask(10, entry, event));
        }
    }

    /**
     * Drops the queue, so that later events are dispatched at once, and publishes the held events
     * in the order they came.
     */
    public final void enablePublishingAndFlushPending() {
        ArrayDeque pending;
        synchronized (this) {
            // Taking the queue and nulling it in one locked step means a second call finds null
            // and replays nothing.
            pending = b;
            b = null;
        }
        if (pending != null) {
            for (Object event : pending) {
                // b is already null here, so publish dispatches each event instead of queueing it
                // again.
                publish((Event) event);
            }
        }
    }

    @Override
    public final synchronized void subscribe(
            Class cls, Executor executor, EventHandler eventHandler) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(eventHandler);
        Preconditions.checkNotNull(executor);

        // The first subscriber of a type creates its map. Subscribing the same handler again only
        // replaces its executor.
        if (!a.containsKey(cls)) {
            a.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) a.get(cls)).put(eventHandler, executor);
    }

    @Override
    public final synchronized void unsubscribe(Class cls, EventHandler eventHandler) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(eventHandler);
        // Unsubscribing from a type with no handlers does nothing.
        if (!a.containsKey(cls)) {
            return;
        }

        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) a.get(cls);
        concurrentHashMap.remove(eventHandler);
        // Dropping an emptied type keeps the invariant that every key has handlers; a later
        // publish then gets the empty set.
        if (concurrentHashMap.isEmpty()) {
            a.remove(cls);
        }
    }

    @Override
    public final void subscribe(Class cls, EventHandler eventHandler) {
        subscribe(cls, c, eventHandler);
    }
}
