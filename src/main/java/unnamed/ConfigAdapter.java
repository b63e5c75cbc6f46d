/*
 * Adds nothing to ServiceBase and only hands the given message to its constructor.
 */
package unnamed;

public final class ConfigAdapter extends ServiceBase {
    public ConfigAdapter(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
