package dispatch;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

/**
 * Stands in for the runnable firebase-components' EventBus posts per handler (kind 10): it hands the
 * event to the entry's handler.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Map.Entry entry;
    public final Event event;

    public DispatchTask(int kind, Map.Entry entry, Event event) {
        this.kind = kind;
        this.entry = entry;
        this.event = event;
    }

    @Override
    public void run() {
        ((EventHandler) entry.getKey()).handle(event);
    }
}
