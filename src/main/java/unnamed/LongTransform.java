/*
 * A single-method function type that maps one long to another long.
 */
package unnamed;

public interface LongTransform {
    long apply(long value);
}
