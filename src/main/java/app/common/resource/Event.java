package app.common.resource;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class Event<T> {

    public final T mContent;
    public boolean handled;

    public Event(T content) {
        mContent = content;
    }
}
