package recycler;

/**
 * Told which item of a list was chosen, and its position.
 */
public interface OnItemSelectListener<T> {
    void onItemSelect(T item, int position);
}
