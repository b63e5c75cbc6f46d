/*
 * A LabelledBase that only passes its label to the superclass constructor.
 */
package unnamed;

public final class LabelledValue extends LabelledBase {
  public LabelledValue(String label) {
    super(label);
  }
}
