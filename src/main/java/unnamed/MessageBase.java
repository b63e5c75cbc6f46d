/*
 * Base for serializable messages that report their encoded size and write themselves to a
 * CodedWriter.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageBase {
  /**
   * Lets subclasses cache a hash once it has been computed.
   */
  protected int memoizedHashCode;

  public abstract int computeSize(SizeCalculator sizeCalculator);

  public abstract void writeTo(CodedWriter writer) throws IOException;
}
