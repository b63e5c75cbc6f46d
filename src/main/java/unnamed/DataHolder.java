package unnamed;

/** Holds the choice made in a dialog until its button is pressed; null while nothing is chosen. */
public final class DataHolder {
    public Object selected;
}
