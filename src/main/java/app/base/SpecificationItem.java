package app.base;

/**
 * A list row: its view type, which picks the holder, and the data the holder shows.
 */
public class SpecificationItem {
    private final int type;
    private final Object data;

    public SpecificationItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
