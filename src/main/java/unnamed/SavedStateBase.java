package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for parcelable states that wrap the saved state of a superclass.
 */
public abstract class SavedStateBase implements Parcelable {

  /**
   * Stands for an absent super state: a state read from a parcel without a super state holds this
   * instead of null.
   */
  public static final EmptyState EMPTY_STATE = new EmptyState();
  /**
   * Rebuilds states written by writeToParcel.
   */
  public static final Creator<SavedStateBase> CREATOR = new SavedStateCreator(0);

  public final Parcelable superState;

  /**
   * Leaves superState null.
   */
  public SavedStateBase() {
    superState = null;
  }

  /**
   * Constructor used to read from a {@link android.os.Parcel}. Reads the state of the superclass.
   *
   * @param source parcel to read from
   */
  @SuppressWarnings("deprecation") // Parcel.readParcelable() is deprecated
  public SavedStateBase(Parcel source, ClassLoader loader) {
    Parcelable superState = source.readParcelable(loader);
    // A null read from the parcel becomes EMPTY_STATE. This way the state can be handed back to
    // the Parcelable constructor, which rejects null.
    this.superState = superState != null ? superState : EMPTY_STATE;
  }

  /**
   * Wraps the given state of the superclass; {@link #EMPTY_STATE} is stored as null.
   *
   * @param superState state of the superclass, must not be null
   */
  public SavedStateBase(Parcelable superState) {
    if (superState == null) {
      Checks.fail("superState must not be null");
      // Ends the constructor even if Checks.fail returns.
      throw null;
    }
    this.superState = superState != EMPTY_STATE ? superState : null;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // A null superState is written as null and reads back as EMPTY_STATE. For example, with no
    // super state the round trip is null, then EMPTY_STATE, then null again in the wrapping
    // constructor.
    out.writeParcelable(superState, flags);
  }
}
