/*
 * Wraps a GSY standard player in an empty layout and passes its pause and playing UI changes on to
 * an optional CtrlInterface, so outside code can draw its own controls. Entering full screen and
 * returning to normal view both set the process-wide GSYVideoType show type and then rebuild the
 * texture view through resetTextureView. Drags in full screen are stripped of their seek, volume
 * and brightness effects, and double taps are ignored.
 */
package com.privira.base.player

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.wuhanyixing.ruiyun.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import player.CtrlInterface

@Suppress("DEPRECATION")
class SimpleCtrlPlayer(context: Context) : StandardGSYVideoPlayer(context) {

    /**
     * Gets onPauseClear, onPauseShow and onPlayingShow only after the parent has updated its own
     * UI; when null, the callbacks are skipped.
     */
    var ctrlInterface: CtrlInterface? = null

    override fun getLayoutId(): Int {
        return R.layout.empty_video_player
    }

    /**
     * Applies the current global show type to the texture view, then calls j on it only if the
     * texture view exists.
     */
    fun resetTextureView() {
        changeTextureViewShowType()

        if (mTextureView != null) {
            mTextureView.j()
        }
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        ctrlInterface?.onPauseClear()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        ctrlInterface?.onPauseShow()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        ctrlInterface?.onPlayingShow()
    }

    /**
     * Left empty so a double tap does nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {}

    override fun resolveNormalVideoShow(oldF: View?, vp: ViewGroup?, gsyVideoPlayer: GSYVideoPlayer?) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        // The show type is global in GSYVideoType, so going back to normal view resets it to the
        // default before the texture view is rebuilt.
        gsyVideoPlayer?.run {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            resetTextureView()
        }
    }

    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // The cast assumes the parent returns an instance of this class; any other type throws
        // ClassCastException.
        val gSYBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar) as SimpleCtrlPlayer
        // The show type is set before resetTextureView so that the rebuilt texture view uses it.
        GSYVideoType.setShowType(4)
        resetTextureView()
        return gSYBaseVideoPlayer
    }


    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Clears the flags the parent logic may have just set, so a full-screen drag never changes
        // position, volume or brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
    }
}
