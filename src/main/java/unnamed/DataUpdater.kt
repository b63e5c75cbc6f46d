/*
 * Applies an update function to the held value under a lock, and rejects the call once
 * initialization has completed. The result is written and stored only when it differs from the
 * current value.
 */
package unnamed

/**
 * Write API for updating the held data before initialization completes.
 */
internal class DataUpdater(
  private val lock: ReleasableLock,
  private val initState: BooleanHolder,
  private val dataHolder: DataHolder,
  private val writer: DataWriter,
) {

  suspend fun updateData(update: UpdateFunction): Any? {

    lock.lock()

    try {
      if (initState.value) {
        throw IllegalStateException(
          "InitializerApi.updateData should not be called after initialization is complete."
        )
      }

      val current = dataHolder.value

      val value = update(current)

      // This uses equals, so an update that returns an equal value skips the write.
      if (value != dataHolder.value) {
        writer.write(value, false)
        dataHolder.value = value
      }

      return dataHolder.value
    } finally {
      // The unlock sits in finally, so the lock is released even when the update or the write
      // throws.
      lock.unlock(null)
    }
  }
}
