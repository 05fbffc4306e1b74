/*
 * Maps an item's audit state to a small renderer that sets up the status area of a background-list
 * view holder. createRenderer asks AuditStateManager four questions in a fixed order and returns
 * the renderer for the first that matches, or null. Each renderer hides the name and shows the
 * status container, then sets the progress bar, status image and status text for its state. The
 * isCustom flag changes the result only in FailedState.
 */
package app.audit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.velsaren.presentation.adapter.NorneRioAdapter;
import com.huawei.hwmsdk.R;

/**
 * 虚拟背景项的审核状态渲染器
 *
 */
public class NorneRioStatusRenderer {
    /**
     * Stays null until getInstance first runs; being public and non-final, any code can replace or
     * reset it.
     */
    public static NorneRioStatusRenderer instance = null;

    /**
     * 获取虚拟背景项状态渲染器实例
     *
     * @return 状态渲染器单例
     */
    public static NorneRioStatusRenderer getInstance() {
        // Creates the instance on the first call and hands back the same object after that.
        if (instance == null) {
            instance = new NorneRioStatusRenderer();
        }
        return instance;
    }

    /**
     * 根据审核状态创建渲染器
     *
     * @param state 审核状态
     * @return 状态渲染器 或 null（状态未涵盖）
     */
    @Nullable
    public StatusRenderer createRenderer(AuditState state) {
        // Order matters: a state for which several checks are true gets the renderer of the
        // earliest one, so uploading wins over retryable, retryable over in-progress, and
        // in-progress over disabled.
        if (AuditStateManager.getInstance().isUploading(state)) {
            return new UploadingState();
        }

        if (AuditStateManager.getInstance().isRetryable(state)) {
            return new FailedState();
        }

        if (AuditStateManager.getInstance().isInProgress(state)) {
            return new ReviewingState();
        }

        if (AuditStateManager.getInstance().isDisabled(state)) {
            return new RejectedState();
        }

        // States matching none of the four checks get null, so callers must handle a missing
        // renderer.
        return null;
    }

    /* ============================================================
     *  上传中状态
     * ============================================================ */
    public static final class UploadingState implements StatusRenderer {
        @Override
        public void render(NorneRioAdapter.VirtualHolder holder, boolean isCustom) {
            // Every renderer sets the visibility of the same five views, so a holder reused for a
            // different state shows nothing left over from the previous one.
            holder.name.setVisibility(View.GONE);
            holder.statusContainer.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            // Only the spinner shows while uploading; the status image is hidden and its drawable
            // is not set.
            holder.statusImage.setVisibility(View.GONE);

            holder.statusText.setText(
                    R.string.velsaren_vrbk_status_uploading
            );
            TextView statusText = holder.statusText;
            statusText.setTextColor(
                    ContextCompat.getColor(
                            statusText.getContext(),
                            R.color.velsaren_white
                    )
            );

            // isCustom is ignored here, as it is in ReviewingState and RejectedState.
            holder.statusText.setVisibility(View.VISIBLE);
        }
    }

    /* ============================================================
     *  上传失败 / 可重试状态
     * ============================================================ */
    public static final class FailedState implements StatusRenderer {
        @Override
        public void render(NorneRioAdapter.VirtualHolder holder, boolean isCustom) {
            holder.name.setVisibility(View.GONE);
            holder.statusContainer.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.statusImage.setVisibility(View.VISIBLE);

            // Custom items show the upload-failed image, text and white colour; other items show
            // the retry image, retry text and a blue colour, e.g. isCustom false gives
            // velsaren_virtual_retrying with velsaren_custom_dialog_retry.
            int statusRes = isCustom
                    ? R.drawable.velsaren_virtual_under_upload_failed
                    : R.drawable.velsaren_virtual_retrying;

            holder.statusImage.setImageResource(statusRes);
            holder.statusText.setVisibility(View.VISIBLE);

            final int stringId = isCustom
                    ? R.string.velsaren_vrbk_upload_failed
                    : R.string.velsaren_custom_dialog_retry;
            holder.statusText.setText(stringId);

            holder.statusText.setTextColor(
                    ContextCompat.getColor(
                            holder.statusText.getContext(),
                            isCustom
                                    ? R.color.velsaren_white
                                    : R.color.velsaren_color_blue_007DFF
                    )
            );
        }
    }

    /* ============================================================
     *  审核中状态
     * ============================================================ */
    public static final class ReviewingState implements StatusRenderer {
        @Override
        public void render(NorneRioAdapter.VirtualHolder holder, boolean isCustom) {
            holder.name.setVisibility(View.GONE);
            holder.statusContainer.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.statusImage.setVisibility(View.VISIBLE);

            // Same layout as FailedState, but with a fixed review image and text whatever isCustom
            // is.
            holder.statusImage.setImageResource(R.drawable.velsaren_virtual_under_review);
            holder.statusText.setVisibility(View.VISIBLE);

            holder.statusText.setText(R.string.velsaren_vrbk_inauditing);
            holder.statusText.setTextColor(
                    ContextCompat.getColor(
                            holder.statusText.getContext(),
                            R.color.velsaren_white
                    )
            );
        }
    }

    /* ============================================================
     *  审核被拒 / 禁用状态
     * ============================================================ */
    public static final class RejectedState implements StatusRenderer {
        @Override
        public void render(NorneRioAdapter.VirtualHolder holder, boolean isCustom) {
            holder.name.setVisibility(View.GONE);
            holder.statusContainer.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.statusImage.setVisibility(View.VISIBLE);

            holder.statusImage.setImageResource(R.drawable.velsaren_virtual_not_passed);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(R.string.velsaren_vrbk_not_passed);
            // The red negative-button colour sets the rejected text apart from the white used for
            // uploading, reviewing and failed custom items.
            holder.statusText.setTextColor(
                    ContextCompat.getColor(
                            holder.statusText.getContext(),
                            R.color.velsaren_dialog_negative_button_text_red
                    )
            );
        }
    }

    /**
     * 状态渲染器接口
     *
     */
    public interface StatusRenderer {
        /**
         * Sets the holder's status views for one audit state; of the shown renderers only
         * FailedState reads isCustom, to choose its image, text and colour.
         */
        void render(NorneRioAdapter.VirtualHolder holder, boolean isCustom);
    }
}
