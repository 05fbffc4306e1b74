/*
 * Share view click listener installed by handleStartData; each click only calls the presenter's
 * sendShareClickEvent.
 */
package prinovia;

import com.huawei.hwmsdk.common.ShareView;

public class ShareClickListenerOne implements ShareView.OnClickListener {

    private final AudienceSpeakerPresenter presenter;

    public ShareClickListenerOne(AudienceSpeakerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick() {
        presenter.sendShareClickEvent();
    }
}
