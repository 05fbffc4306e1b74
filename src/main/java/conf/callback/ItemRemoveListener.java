package conf.callback;

/**
 * Hears that the user removed an item from a suggestion list (the removed text).
 */
public interface ItemRemoveListener {
    void onItemRemoved(String item);
}
