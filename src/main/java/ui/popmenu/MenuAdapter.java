/*
 * Binds a list of MenuItem entries to pop-menu rows. Each row is inflated once, its views are
 * cached in a ViewHolder2 kept as the view's tag, and then it is filled with an icon, a label and
 * a badge on every bind. setItems swaps in the list and posts the refresh through MainHandler,
 * while getCount and getItem read the current list directly and getItemId is just the position.
 */
package ui.popmenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wuhanyixing.ruiyun.R;

import app.util.AppManager;
import app.util.MainHandler;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseAdapter {
    public List<MenuItem> items = new ArrayList<>();

    public void setItems(List<MenuItem> items ){
        // The list is kept by reference, so later changes to the caller's list show up on the next
        // refresh.
        this.items = items;

        // The refresh is not done inline; the rows are redrawn only when the posted runnable runs.
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
    
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder2{
        public TextView label;
        public ImageView icon;
        public TextView badge;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder;
        // A null convertView means no row to recycle, so inflate one and cache its view lookups;
        // otherwise reuse the holder stored in the tag.
        if( convertView == null ){
            convertView = LayoutInflater.from(AppManager.getApplication()).inflate(R.layout.pop_menu_adapter, parent,false);
            viewHolder = new ViewHolder2();

            viewHolder.icon = convertView.findViewById(R.id.pop_menu_icon);
            {
                // The icon size is forced to the dimension only on fresh inflation, and recycled
                // rows keep it.
                int dimen = convertView.getResources().getDimensionPixelSize(R.dimen.core_pop_menu_icon_size);
                ViewGroup.LayoutParams params = viewHolder.icon.getLayoutParams();
                params.width = dimen;
                params.height = dimen;
                viewHolder.icon.setLayoutParams(params);
            }
            viewHolder.label = convertView.findViewById(R.id.pop_menu_label);

            viewHolder.badge = convertView.findViewById(R.id.todo_msg);
            convertView.setTag( viewHolder );
        }else{
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        MenuItem item = (MenuItem) getItem(position);
        // Reset visibility because a recycled row may have been set to GONE for an earlier item
        // without an icon.
        viewHolder.icon.setVisibility(View.VISIBLE);

        // A bitmap wins over a resource id, and with no bitmap and an iconRes of 0 or less the
        // icon is hidden.
        if( item.getIcon() != null ){
            viewHolder.icon.setImageBitmap( item.getIcon());
        }else if( item.getIconRes() > 0 ){
            viewHolder.icon.setImageResource( item.getIconRes());
        }else{
            viewHolder.icon.setVisibility( View.GONE );
        }

        viewHolder.label.setText( item.getLabel());

        // Counts above 99 are capped: 150 shows "99+", 5 shows "5", and 0 or a negative count
        // hides the badge.
        if( item.getBadgeCount() > 0 ){
            viewHolder.badge.setVisibility( View.VISIBLE );

            if(item.getBadgeCount() > 99){
                viewHolder.badge.setText( "99+");
            }else {
                viewHolder.badge.setText( "" + item.getBadgeCount());
            }
        }else{
            viewHolder.badge.setVisibility( View.GONE );
        }


        return convertView;
    }
}
