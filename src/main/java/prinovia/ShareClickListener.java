/*
 * Forwards each tap on the share view to DataPresenter.postShareViewClick; reloadConfGLView
 * installs a new instance on every reload.
 */
package prinovia;

import com.huawei.hwmsdk.common.ShareView;

public class ShareClickListener implements ShareView.OnClickListener {
    private final DataPresenter presenter;

    public ShareClickListener(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick() {
        this.presenter.postShareViewClick();
    }
}
