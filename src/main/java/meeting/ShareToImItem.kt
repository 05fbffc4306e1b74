/*
 * A toolbar entry that shares a conference's invitation text into IM. setShareInfo must run before
 * init, because init passes the stored conference and share type on to fetchShareContent, and a
 * null confInfo makes that call do nothing.
 */
package meeting

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.router.CommonApiService
import com.wuhanyixing.ruiyun.R
import app.confinfo.ConfSummary
import app.share.ShareType
import toolbar.ToolbarItem

class ShareToImItem : ToolbarItem {
    @JvmField
    var confInfo: ConfSummary? = null

    @JvmField
    var shareType: ShareType? = null


    fun setShareInfo(confInfo: ConfSummary?, shareTypeEnum: ShareType) {
        this.confInfo = confInfo
        this.shareType = shareTypeEnum
    }

    override fun getViewId(): Int {
        return R.id.share_to_im
    }

    override fun getIconRes(): Int {
        return R.drawable.app_meeting_share_im
    }

    override fun getTextRes(): Int {
        return R.string.share_to_im
    }

    public override fun init(context: Context) {
        ShareItemProvider.fetchShareContent(context, confInfo, shareType, ShareToImAction)
    }

    /**
     * Receives the finished text on the main thread and hands it to the service routed at
     * "/App/common_api". The cast throws if that route yields some other type.
     */
    object ShareToImAction : (String) -> Unit {
        override fun invoke(content: String) {
            val commonApiService =
                ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService

            commonApiService.fetchData(content, NoopCallback.INSTANCE)
        }

        /** What follows a share that went through: nothing more. */
        @JvmStatic
        fun callEmpty() {
        }
    }
}
