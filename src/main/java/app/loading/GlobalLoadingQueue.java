/*
 * A process-wide static FIFO of loading dialogs, shared by GlobalLoadingBuilder and
 * GlobalLoadingDialog, where a size of zero lets the builder show a new dialog.
 */
package app.loading;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class GlobalLoadingQueue {
    public static Queue<GlobalLoadingDialog> queue = new LinkedBlockingQueue<>();
    
    public static void enqueue(GlobalLoadingDialog loadingDialog) {
        queue.add(loadingDialog);
    }
    
    public static void dismissFirst() {
        if (!queue.isEmpty()) {
            // The head is removed before dismiss. The dialog's own dismiss then calls
            // removeFromQueue, which finds nothing and leaves the queue unchanged.
            queue.remove().dismiss();
        }
    }
    
    public static void removeFromQueue(GlobalLoadingDialog dialog) {
        queue.remove(dialog);
    }
    
    public static int getQueueSize() {
        return queue.size();
    }
}
