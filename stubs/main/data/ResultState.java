package data;

/**
 * Stands in for FirebaseUI's Resource: an operation's state (loading, success with a value, or
 * failure with an exception).
 */
public final class ResultState {
    /**
     * Nothing records whether value was read, unlike FirebaseUI's Resource, which marks itself
     * used.
     */
    public final Object value;
    public final Exception exception;
    public final boolean loading;

    private ResultState(Object value, Exception exception, boolean loading) {
        this.value = value;
        this.exception = exception;
        this.loading = loading;
    }

    public static ResultState success(Object value) {
        return new ResultState(value, null, false);
    }

    public static ResultState failure(Exception exception) {
        return new ResultState(null, exception, false);
    }

    /** The same as failure (the name app.session.SessionHandler uses). */
    public static ResultState forFailure(Exception exception) {
        return failure(exception);
    }

    public static ResultState loading() {
        return new ResultState(null, null, true);
    }
}
