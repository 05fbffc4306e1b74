/*
 * Defines the requests for a list of external apps: an initial and a follow-up list load keyed by
 * an int source, plus a request to open another app. Every variant has value-based equality.
 * GoThirdApp holds a live FragmentActivity, so its equality and hash depend on that activity
 * object as well as the redirect id.
 */
package app.action2;

import androidx.fragment.app.FragmentActivity;

public abstract sealed class ThirdAppAction {
    /**
     * First-page load; equality and hash use only source, so source 4 hashes to 4.
     */
    public final static class LoadListSource extends ThirdAppAction {
        public final int source;

        public LoadListSource(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Both list classes are final and unrelated, so a load with source 4 never equals a
            // load-more with source 4.
            if (!(o instanceof LoadListSource)) return false;

            LoadListSource that = (LoadListSource) o;

            return source == that.source;
        }

        @Override
        public int hashCode() {
            return source;
        }

        @Override
        public String toString() {
            return "loadlist(source=" + source + ")";
        }
    }

    /**
     * Follow-up load, with the same single-field equality rules as LoadListSource.
     */
    public final static class LoadListMoreSource extends ThirdAppAction {
        public final int source;

        public LoadListMoreSource(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadListMoreSource)) return false;

            LoadListMoreSource that = (LoadListMoreSource) o;

            return source == that.source;
        }

        @Override
        public int hashCode() {
            return source;
        }

        @Override
        public String toString() {
            return "loadListMore(source=" + source + ")";
        }
    }

    /**
     * Holds the activity and the redirect client id needed to start the switch. The activity
     * reference is stored as passed, so the request keeps it for as long as the request lives.
     */
    public static final class GoThirdApp extends ThirdAppAction {
        public final FragmentActivity context;
        public final String redirectClientId;

        public GoThirdApp(FragmentActivity context, String redirectClientId) {
            this.context = context;
            this.redirectClientId = redirectClientId;
        }

        public FragmentActivity getContext() {
            return context;
        }

        public String getRedirectClientId() {
            return redirectClientId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GoThirdApp)) return false;

            GoThirdApp goThirdApp = (GoThirdApp) o;

            // Both fields are dereferenced here and in hashCode, so context and redirectClientId
            // must be non-null. Activity equality falls back to identity unless the activity class
            // overrides equals.
            if (!context.equals(goThirdApp.context)) return false;
            return redirectClientId.equals(goThirdApp.redirectClientId);
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold: the context hash c and id hash r give c*31+r.
            int result = context.hashCode();
            result = 31 * result + redirectClientId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "goThirdApp(context=" + context + ", redirectClientId=" + redirectClientId + ")";
        }
    }
}
