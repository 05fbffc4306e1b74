package ui.popmenu;

public interface ItemCallback {
    /**
     * index is the row position; tag is that row's MenuItem.
     */
    public void onItemAction(int index, Object tag);
}
