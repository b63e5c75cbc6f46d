/*
 * Holds a name, size and index, and toMessage copies those three into a new ResultMessage. The
 * no-argument constructor leaves name null and both numbers at 0.
 */
package unnamed;

public final class Snapshot {
    public String name;
    public int size;
    public int index;

    public Snapshot(String name, int size, int index, int code, long time) {
        this.name = name;
        this.size = size;
        this.index = index;
    }

    public ResultMessage toMessage() {
        ResultMessage message = new ResultMessage();
        message.index = (index);
        message.size = (size);
        message.name = (name);
        return message;
    }

    public Snapshot() {
    }

}
