/*
 * Wraps a plain Runnable as a scheduled task that carries a submission time and a blocking flag.
 */
package unnamed;

public final class RunnableTask extends BaseTask {
    public final Runnable task;

    public RunnableTask(Runnable task, long j, boolean z) {
        // The long and boolean go to BaseTask, which toString later reads as submissionTime and
        // isBlocking.
        super(j, z);
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Builds text such as "Task[MyRunnable@<hex>, 1500, Non-blocking]", with the class name,
        // address, time and blocking label.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.task.getClass().getSimpleName());
        sb.append('@');
        Runnable runnable = this.task;
        sb.append(DebugStrings.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return StringBuilderUtils.appendToString(sb, this.isBlocking ? "Blocking" : "Non-blocking", ']');
    }
}
