package async;

/**
 * Completes a task once, with a result or an exception; later outcomes are ignored.
 */
public final class TaskCompletion {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object result) {
        if (!complete) {
            this.result = result;
            complete = true;
        }
    }

    public synchronized void setException(Exception exception) {
        if (!complete) {
            this.exception = exception;
            complete = true;
        }
    }
}
