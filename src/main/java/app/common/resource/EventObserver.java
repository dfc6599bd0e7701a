package app.common.resource;

import androidx.lifecycle.Observer;

/**
 * An {@link Observer} for {@link Event}s, simplifying the pattern of checking if the {@link Event}'s content has
 * already been handled.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    public final UnhandledContentListener<T> listener;

    public EventObserver(UnhandledContentListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event != null) {
            // The content is handed out only once; later calls see null.
            T content;
            if (event.handled) {
                content = null;
            } else {
                event.handled = true;
                content = event.mContent;
            }
            if (content != null) {
                listener.onEventUnhandledContent(content);
            }
        }
    }

    public interface UnhandledContentListener<T> {
        void onEventUnhandledContent(T t);
    }
}
