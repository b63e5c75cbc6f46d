/*
 * Passes the given message base unchanged to ServiceBase.
 */
package unnamed;

public final class ServiceOptions extends ServiceBase {
    public ServiceOptions(ProtoMessageBase base) {
        super(base);
    }
}
