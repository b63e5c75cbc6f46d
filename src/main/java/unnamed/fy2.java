/*
 * Subclass of sm5 that only passes its wm5 instance up to the superclass constructor.
 */
package unnamed;

public final class fy2 extends sm5 {
    public fy2(wm5 instance) {
        super(instance);
    }
}
