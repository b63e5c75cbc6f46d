/*
 * Runs one of two suspend jobs chosen by kind. With kind 0, source is a SharedPrefsMigration whose
 * listed keys, or all entries, are removed and committed synchronously; the backing file is
 * deleted if nothing remains. Any other kind invokes source as a SuspendTask and returns its
 * result.
 */
package unnamed

public class PrefsCleanupCoroutine(private val kind: Int, private val source: Any?) {
    public final suspend fun run(): Any? {
        return when(kind) {
            0 -> {
                val migration = source as SharedPrefsMigration
                val edit = migration.sharedPrefs.value.edit()
                val keySet = migration.keySet
                // Without a key set every entry is removed
                if (keySet == null) {
                    edit.clear()
                } else {
                    for (remove in keySet) {
                        edit.remove(remove)
                    }
                }

                // commit() writes synchronously and reports failure as false, so the file check
                // and key-set clearing happen only after a successful write.
                if (edit.commit()) {
                    // The file is deleted only when no entries remain and a context is present.
                    if (migration.sharedPrefs.value.getAll().isEmpty()) {
                        val context = migration.context
                        if (context != null) {
                            SharedPrefsFiles.delete(context, migration.name)
                        }
                    }

                    // Emptying the key set means a later run removes nothing more.
                    keySet?.clear()
                    Unit
                } else {
                    RuntimeErrors.fail("Unable to delete migrated keys from SharedPreferences.")
                    null
                }
            }
            else -> {
                (source as SuspendTask).invoke()
            }
        }
    }
}
