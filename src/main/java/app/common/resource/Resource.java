package app.common.resource;

/**
 * A generic class that contains data and status about loading this data.
 */
public class Resource<T> {

    public final Status status;

    public final T data;

    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * Creates a {@link Status#ERROR} variant of a {@link Resource}.
     */
    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    /**
     * Creates a {@link Status#LOADING} variant of a {@link Resource}.
     */
    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    /**
     * Create a new {@code Resource} instance with {@link Status#SUCCESS} {@code status}.
     *
     * @param data the resource data to include
     * @param <T>  the resource data type
     * @return the new resource instance
     */
    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Resource.class != o.getClass()) return false;
        final Resource<?> that = (Resource<?>) o;
        return status == that.status
                && (message != null ? message.equals(that.message) : that.message == null)
                && (data != null ? data.equals(that.data) : that.data == null);
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return 31 * result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
