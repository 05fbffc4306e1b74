/*
 * Builds a list of Views from a Context; implementers choose the size and order.
 */
package conf.contact;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface ViewProvider {
    List<View> createViews(Context context);
}
