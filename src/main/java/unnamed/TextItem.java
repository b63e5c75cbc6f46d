package unnamed;

/** A row of the billing screen's product list: the product's title. */
public final class TextItem {
    public final String title;

    public TextItem(String title) {
        this.title = title;
    }
}
