package app.network;

/** The outcome of a request for a screen: a status and, on success, the data. */
public final class ApiResult<T> {

    public enum ResultStatus { SUCCESS, ERROR }

    public final ResultStatus status;
    public final T data;
    public final Throwable error;

    public ApiResult(ResultStatus status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(ResultStatus.SUCCESS, data, null);
    }

    public static <T> ApiResult<T> error(Throwable error) {
        return new ApiResult<>(ResultStatus.ERROR, null, error);
    }
}
