/*
 * A FutureTask that can be ordered against other tasks and logs its own failures. Each task takes
 * the next number from the shared WorkerScheduler.TASK_INDEX counter when it is built. compareTo
 * puts background tasks first, then lower numbers first, so tasks of the same kind keep creation
 * order. setException writes the failure message and the error to the hub's error log before
 * completing the future with that error.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final long index;
    public final WorkerScheduler owner;
    public final String failureMessage;
    public final boolean background;

    public PriorityTask(WorkerScheduler scheduler, Callable callable, boolean background) {
        super(callable);
        this.index = WorkerScheduler.TASK_INDEX.getAndIncrement();
        this.owner = scheduler;
        this.failureMessage = "Task exception on worker thread";
        this.background = background;
        // Once the counter hands out Long.MAX_VALUE, the next increment wraps to Long.MIN_VALUE
        // and creation order would no longer hold. This is logged as an error, but the task is
        // still built.
        if (this.index == Long.MAX_VALUE) {
            EventLogger logger = ((ServiceHub) scheduler.service).logger;
            ServiceHub.ensureLogger(logger);
            logger.errors.log("Tasks index overflow");
        }
    }

    /**
     * Runnable form: the future's result is null and the caller supplies the failure message. The
     * Callable form uses a fixed message instead.
     */
    public PriorityTask(WorkerScheduler scheduler, Runnable runnable, boolean background, String message) {
        super(runnable, (Object) null);
        this.index = WorkerScheduler.TASK_INDEX.getAndIncrement();
        this.owner = scheduler;
        this.failureMessage = message;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            EventLogger logger = ((ServiceHub) scheduler.service).logger;
            ServiceHub.ensureLogger(logger);
            logger.errors.log("Tasks index overflow");
        }
    }

    @Override
    public final void setException(Throwable th) {
        // The error is logged with this task's message first, and then stored in the future so
        // that get() throws it wrapped in an ExecutionException.
        EventLogger logger = ((ServiceHub) this.owner.service).logger;
        ServiceHub.ensureLogger(logger);
        logger.errors.logWithValue(th, this.failureMessage);
        super.setException(th);
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityTask priorityTask = (PriorityTask) obj;
        boolean ownBackground = this.background;
        // Background sorts before foreground whatever the indexes are. For example, background
        // with index 9 against foreground with index 2 returns -1.
        if (ownBackground != priorityTask.background) {
            return ownBackground ? -1 : 1;
        }
        long ownIndex = this.index;
        long otherIndex = priorityTask.index;
        if (ownIndex < otherIndex) {
            return -1;
        }
        // Equal indexes come up only when the counter has wrapped or a task is compared with
        // itself. A tie is logged as a warning and returns 0.
        if (ownIndex <= otherIndex) {
            EventLogger logger = ((ServiceHub) this.owner.service).logger;
            ServiceHub.ensureLogger(logger);
            logger.warnings.logWithValue(this.index, "Two tasks share the same index. index");
            return 0;
        }
        return 1;
    }
}
