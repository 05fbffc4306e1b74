// Stand-in for the chat kit's BaseActivity (easeui ext module, not in the tree): a screen that
// turns a Resource into calls on its callback.
package com.hyphenate.easeui.ext.section.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.ext.common.enums.Status;
import com.hyphenate.easeui.ext.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.easeui.ext.common.utils.ToastUtils;

public class BaseActivity extends AppCompatActivity {
    protected BaseActivity mContext = this;

    /** Lets the content draw under the status bar (true) or keeps it below (false). */
    public void setFitSystemForTheme(boolean fitSystemForTheme) {
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(fitSystemForTheme);
        }
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (response == null) {
            return;
        }
        if (response.status == Status.SUCCESS) {
            callback.hideLoading();
            callback.onSuccess(response.data);
        } else if (response.status == Status.ERROR) {
            callback.hideLoading();
            if (!callback.hideErrorMsg) {
                showToast(response.getMessage());
            }
            callback.onError(response.errorCode, response.getMessage());
        } else if (response.status == Status.LOADING) {
            callback.onLoading(response.data);
        }
    }
}
