/*
 * Implements StoreApi with one mutex that serialises withLock blocks, an atomic version counter
 * that starts at 3, and a fixed state object that data() returns.
 */
package unnamed

/** [StoreApi] implementation guarded by a single mutex. */
public class LockedStore(name: String) : StoreApi {

  private val mutex: Mutex = MutexFactory.create()
  private val version: AtomicCounter = AtomicCounter(3)
  private val state: ProductQuery = ProductQuery(13) {}

  override suspend fun <R> withLock(block: LockedBlock<R>): R {
    mutex.lock()
    try {
      return block()
    } finally {
      mutex.unlock(null)
    }
  }

  override suspend fun readVersion(): Int = version.value.get()

  override suspend fun nextVersion(): Int {
    return version.value.incrementAndGet()
  }
  override suspend fun <R> runWithLockState(transform: Transform<Boolean, R>): R {
    // tryLock does not wait. The transform receives whether the lock was taken, and the lock is
    // released only if it was.
    val locked = mutex.tryLock()
    try {
      return transform(locked)
    } finally {
      if (locked) mutex.unlock(null)
    }
  }

  override fun data(): State = state
}
