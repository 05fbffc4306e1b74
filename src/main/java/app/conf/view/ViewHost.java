package app.conf.view;

/**
 * A gallery video page as its presenter (PlaceholderCallback) takes it; the presenter calls back
 * nothing on it.
 */
public interface ViewHost {
}
