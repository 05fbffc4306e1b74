/*
 * Binds one punishment record per row: violation content, creation time, month and penalty text,
 * plus a level label and icon chosen from the record's grade. Grades 1 through 6 each map to a
 * Chinese numeral followed by levelSuffix and a matching level drawable. Any other grade,
 * including null, falls back to an empty label with the level-1 icon. A null item leaves the
 * holder untouched, so a recycled row keeps whatever its previous bind showed.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemPunishInfoBinding;
import com.privira.ruiyun.mvi.credit.model.PunishModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PunishAdapter extends BaseQuickAdapter<PunishModel, PunishAdapter.VH1> {

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemPunishInfoBinding binding;

        public final ItemPunishInfoBinding getBinding() {
            return this.binding;
        }

        public VH1(ViewGroup parent, ItemPunishInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位为 1 时，使用 inflate 出的默认布局
        public VH1(ViewGroup parent, ItemPunishInfoBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemPunishInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    /**
     * Appended to each numeral; e.g. grade 3 yields 三 followed by this suffix.
     */
    public final String levelSuffix = "级惩戒";

    @Override
    public void onBindViewHolder(VH1 holder, int position, PunishModel item) {
        PunishModel item1 = item;
        // Filled only for a matched grade; the empty start value is what the fallback branch
        // writes.
        String levelText = "";

        if (item != null) {
            // Model values go into the text views as they are, with no substitute for null.
            holder.getBinding().illegalContentText.setText(item1.getIllegalContent());
            holder.getBinding().createTimeText.setText(item1.getCreateTime());
            holder.getBinding().monthText.setText(item1.getMonth());
            holder.getBinding().punishText.setText(item1.getPunish());
            Integer grade = item1.getGrade();
            // Each test compares grade with one value and nests the next test in its mismatch
            // branch, so the deepest else is reached only when grade is null or outside 1 to 6;
            // e.g. grade 4 fails the tests for 1, 2 and 3 and stops at the fourth.
            if (grade == null || grade != 1) {
                if (grade == null || grade != 2) {
                    if (grade == null || grade != 3) {
                        if (grade == null || grade != 4) {
                            if (grade == null || grade != 5) {
                                if (grade == null || grade != 6) {
                                    levelText = "";
                                    // The fallback reuses the level-1 icon but clears the label,
                                    // so an unknown grade differs from grade 1 only by the missing
                                    // text.
                                    holder.getBinding().levelIcon.setBackgroundResource(R.drawable.app_icon_punish_level1);
                                    holder.getBinding().levelLabel.setText(levelText);
                                } else {
                                    levelText ="六"+levelSuffix;
                                    holder.getBinding().levelIcon.setBackgroundResource(R.drawable.app_icon_punish_level6);
                                    holder.getBinding().levelLabel.setText(levelText);
                                }
                            } else {
                                levelText ="五"+levelSuffix;
                                holder.getBinding().levelIcon.setBackgroundResource(R.drawable.app_icon_punish_level5);
                                holder.getBinding().levelLabel.setText(levelText);
                            }
                        } else {
                            levelText ="四"+levelSuffix;
                            holder.getBinding().levelIcon.setBackgroundResource(R.drawable.app_icon_punish_level4);
                            holder.getBinding().levelLabel.setText(levelText);
                        }
                    } else {
                        levelText ="三"+levelSuffix;
                        holder.getBinding().levelIcon.setBackgroundResource(R.drawable.app_icon_punish_level3);
                        holder.getBinding().levelLabel.setText(levelText);
                    }
                } else {
                    levelText ="二"+levelSuffix;
                    holder.getBinding().levelIcon.setBackgroundResource(R.drawable.app_icon_punish_level2);
                    holder.getBinding().levelLabel.setText(levelText);
                }
            } else {
                levelText ="一"+levelSuffix;
                holder.getBinding().levelIcon.setBackgroundResource(R.drawable.app_icon_punish_level1);
                holder.getBinding().levelLabel.setText(levelText);
            }

        }
    }

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding inflates a new ItemPunishInfoBinding for each holder.
        return new VH1(parent, (ItemPunishInfoBinding)null, 2, (DefaultConstructorMarker)null);
    }

    public PunishAdapter() {
        super();
    }
}
