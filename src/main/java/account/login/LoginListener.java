/*
 * Callback base whose login and logout hooks do nothing unless overridden.
 */
package account.login;

public abstract class LoginListener {
    public void onLoggedIn() {
    }

    public void onLoggedOut() {
    }
}
