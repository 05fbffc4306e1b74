/*
 * Share view click listener installed by reloadConfGLView; a click only calls sendShareClickEvent,
 * the same as ShareClickListenerOne.
 */
package prinovia;

import com.huawei.hwmsdk.common.ShareView;

public class ShareClickListenerTwo implements ShareView.OnClickListener {

    private final AudienceSpeakerPresenter presenter;

    public ShareClickListenerTwo(AudienceSpeakerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick() {
        presenter.sendShareClickEvent();
    }
}
