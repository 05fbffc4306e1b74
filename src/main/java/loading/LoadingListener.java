/*
 * Two hooks a listener implements to show and dismiss a loading dialog.
 */
package loading;

public interface LoadingListener {
    void dialogLoading();

    void dialogLoadingDismiss();
}
