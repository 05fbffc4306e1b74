/*
 * Declares the hooks a list screen supplies: view and listener setup, data loading from a Bundle,
 * layout id, refresh and title.
 */
package app.activity.invoke;

import android.os.Bundle;
import android.view.View;

public interface ListFragmentContract {
    public void initView();

    public void initViewAndEventListeners(View view);

    public void initData(Bundle bundle);

    public int getLayoutId();

    public void onRefresh();

    public CharSequence getTitle();
}
