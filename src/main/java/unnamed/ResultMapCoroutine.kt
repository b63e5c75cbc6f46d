/*
 * Runs a suspend block over SnapshotMetadata. Kind 0 returns the block's result after setting its
 * frozen flag; other kinds return a fresh copy of the input's map after the block edits it.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

public class ResultMapCoroutine(private val kind: Int, private val block: suspend (SnapshotMetadata) -> Any?) {
    public final suspend fun run(input: SnapshotMetadata): SnapshotMetadata {
        return if (kind == 0) {
            val result = block(input) as SnapshotMetadata
            (result.frozen.flag as AtomicBoolean).set(true)
            result
        } else {
            val source = input.asMap()
            // Copying into a LinkedHashMap keeps the entry order, and the block's edits to the
            // copy's entries never reach input's map.
            val result = SnapshotMetadata(LinkedHashMap(source), false)
            block(result)
            result
        }
    }
}
