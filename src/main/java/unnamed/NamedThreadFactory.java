/*
 * Builds threads in one of two ways chosen by the type passed to the constructor. Types 0 and 1
 * name each thread "AdWorker(prefix) #n" from a shared counter starting at 1. Type 2 hands a
 * wrapped runnable to the platform's default factory and gives every thread the bare prefix as its
 * name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int type;
    public final String namePrefix;
    // an AtomicInteger thread counter for types 0 and 1, the wrapped ThreadFactory for type 2
    public final Object state;

    public NamedThreadFactory(String namePrefix, int type) {
        this.type = type;
        // Any type other than 1 or 2 takes the counter path, so it behaves like type 1.
        switch (type) {
            case 1:
                this.namePrefix = namePrefix;
                this.state = new AtomicInteger(1);
                return;
            case 2:
                this.state = Executors.defaultThreadFactory();
                this.namePrefix = namePrefix;
                return;
            default:
                this.namePrefix = namePrefix;
                this.state = new AtomicInteger(1);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0: {
                // getAndIncrement hands out 1, 2, 3 and so on without duplicates across threads;
                // with prefix "io" the first thread is "AdWorker(io) #1".
                int index = ((AtomicInteger) this.state).getAndIncrement();
                // The 12 equals the fixed text "AdWorker(" plus ") #", passed along with the digit
                // count of the index and the prefix to size the builder.
                int capacity = CommonUtils.builderCapacity(12, String.valueOf(index).length(), this.namePrefix);
                String name = new StringBuilder(capacity).append("AdWorker(").append(this.namePrefix).append(") #").append(index)
                        .toString();
                return new Thread(runnable, name);
            }
            case 1: {
                int index = ((AtomicInteger) this.state).getAndIncrement();
                int capacity = CommonUtils.builderCapacity(12, String.valueOf(index).length(), this.namePrefix);
                String name = new StringBuilder(capacity).append("AdWorker(").append(this.namePrefix).append(") #").append(index)
                        .toString();
                return new Thread(runnable, name);
            }
            default: {
                // The runnable is wrapped before the delegate factory sees it, so the new thread
                // runs the wrapper rather than the caller's runnable directly.
                RunnableWrapper wrappedRunnable = new RunnableWrapper(3, runnable);
                Thread thread = ((ThreadFactory) this.state).newThread(wrappedRunnable);
                // Renaming after creation replaces the delegate's generated name, so all threads
                // from this factory share one name.
                thread.setName(this.namePrefix);
                return thread;
            }
        }
    }
}
