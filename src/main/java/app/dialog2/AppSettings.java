/*
 * Holds app-wide UI flags (state, index, hidden, enabled and a forced in-call override) in one
 * lazily created shared instance, and decides whether a call is active from the forced flag and
 * the current provider.
 */
package app.dialog2;

import app.prinovia.PrinoViaProvider;

/*
设置全局的变量值
 */
public class AppSettings {

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Starts at 0; index below starts at -1, enabled at true.
     */
    public int state = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int index = -1;

    public boolean hidden = false;

    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean enabled = true;

    public static volatile AppSettings instance = null;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    /**
     * The forced flag wins; otherwise this is true only while the selected settings provider is a
     * PrinoViaProvider.
     */
    public boolean isInCall() {
        // Because of the short-circuit, the provider is not looked up at all while forced is true.
        return this.forced || ConfUI.getSelectorInstance().selectProvider() instanceof PrinoViaProvider;
    }

    public boolean forced = false;
}
