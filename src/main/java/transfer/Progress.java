package transfer;

/**
 * One tick of an upload or download: percent done, bytes moved and bytes in all. The last tick,
 * at 100 percent, carries the request's result.
 */
public class Progress<T> {
    public int progress;
    public long currentSize;
    public long totalSize;
    public T result;

    public Progress() {
    }

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public boolean isComplete() {
        return progress == 100;
    }

    public void copyFrom(Progress<?> other) {
        this.progress = other.progress;
        this.currentSize = other.currentSize;
        this.totalSize = other.totalSize;
    }

    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
