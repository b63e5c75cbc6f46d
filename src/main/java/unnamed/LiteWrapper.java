/*
 * Builder over a FullMessage that adds nothing to FullMessageBuilder.
 */
package unnamed;

public final class LiteWrapper extends FullMessageBuilder {
    public LiteWrapper(FullMessage message) {
        super(message);
    }
}
