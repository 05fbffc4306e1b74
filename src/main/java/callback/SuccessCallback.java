package callback;

/**
 * The success half that every API callback shares: ResultCallback and ProjectionCallback extend
 * it, so the API hook can wrap either.
 */
public interface SuccessCallback<T> {
    void onSuccess(T result);
}
