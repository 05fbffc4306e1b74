package app.conference.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hwmsdk.R;

import java.util.List;

import app.ui.BaseListAdapter;
import conference.model.AnnotationHelper;

/**
 * The annotation toolbar's colour list: one row a colour index (0 black, 1 red, 2 green, 3 blue),
 * drawn with that colour's swatch; the toolbar maps a clicked position back to its index.
 */
public class ChatMessageRequest extends BaseListAdapter<Integer> {
    public final AnnotationHelper colors = new AnnotationHelper();

    public ChatMessageRequest(List<Integer> colorIndexes, Context context) {
        super(context, colorIndexes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : getInflater().inflate(R.layout.velsaren_float_color_pick_item, parent, false);
        Integer colorIndex = getItem(position);
        row.setBackgroundResource(colorIndex == null ? 0 : colors.getFloatColorResource(colorIndex));
        return row;
    }
}
