/*
 * Creates a NavigationBar from values gathered by the nested Builder and applies only the ones
 * that were set. The Builder constructor writes the context into a static field, and the private
 * constructor reads that static field while inflating, so the next build uses whichever context
 * was last passed to any Builder. Unset values are recognised by their defaults: empty text, a
 * null listener, or 0 for the image, size and color.
 */
package app.navigation2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;

public class NavigationBarPresenter {
    /**
     * Static and shared by all builders and presenters; held weakly so the presenter does not keep
     * the context alive.
     */
    private static WeakReference<Context> context;
    public NavigationBar navigationBar;
    public View view;

    private NavigationBarPresenter(Builder builder) {
        navigationBar = new NavigationBar();
        view=navigationBar.inflateView(context);
        if (!TextUtils.isEmpty(Builder.getTitle(builder))) {
            navigationBar.setBackText(Builder.getTitle(builder));
        }
        if (Builder.getListener(builder) != null) {
            navigationBar.setListeners(Builder.getListener(builder));
        }
        if (!TextUtils.isEmpty(Builder.getSubtitle(builder))) {
            navigationBar.setSureText(Builder.getSubtitle(builder));
        }
        // Only a positive id is passed on; when a subtitle is also set, alignBackButton moves the
        // icon next to the text, and with an icon alone it stays at the end.
        if (Builder.getImageRes(builder) > 0) {
            navigationBar.setSureImageResource(Builder.getImageRes(builder));
            if (!TextUtils.isEmpty(Builder.getSubtitle(builder))) {
                navigationBar.alignBackButton();
            }
        }
            // A size of 0 leaves the layout's default text size.
            if (Builder.getTextSize(builder) > 0) {
                navigationBar.setSureTextSize(Builder.getTextSize(builder));
            }
        // A color whose int value is 0, fully transparent black, counts as unset and is never
        // applied.
        if (Builder.getTextColor(builder) != 0) {
            navigationBar.setSureTextColor(Builder.getTextColor(builder));
        }
    }

    public NavigationBar getNavigationBar() {
        return navigationBar;
    }

    public static class Builder {
        private String title;
        private NavigationListener listener;
        private String subtitle;
        private int imageRes;
        private int textSize;
        private int textColor;

        /**
         * Each new Builder replaces the shared static context used by every later build.
         */
        public Builder(Context context) {
            setContext(new WeakReference<Context>(context));
        }

        /**
         * Static accessors that the enclosing constructor uses to read the builder's values.
         */
        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static NavigationListener getListener(Builder builder) {
            return builder.listener;
        }

        public static String getSubtitle(Builder builder) {
            return builder.subtitle;
        }

        public static int getImageRes(Builder builder) {
            return builder.imageRes;
        }

        public static int getTextSize(Builder builder) {
            return builder.textSize;
        }

        public static int getTextColor(Builder builder) {
            return builder.textColor;
        }

        /**
         * Each call inflates a new view and returns a new presenter.
         */
        public NavigationBarPresenter build() {
            return new NavigationBarPresenter(this);
        }

        public Builder setTitle(String title) {
            this.title = title;

            return this;
        }

        public Builder setListener(NavigationListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public Builder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }
    }
    /**
     * Stores the reference in the shared static field; the Builder ignores the returned value.
     */
    private static WeakReference setContext(WeakReference setContext) {
        context = setContext;
        return context;
    }
}
