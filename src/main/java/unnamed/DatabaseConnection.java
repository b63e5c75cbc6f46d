/*
 * Closeable database handle exposing its name, a write-ahead logging switch and a session.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    DatabaseSession getSession();
}
