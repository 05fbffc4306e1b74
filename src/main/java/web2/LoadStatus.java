/*
 * Three states of a page load: loading, succeeded, failed.
 */
package web2;

public enum LoadStatus {
    STATUS_LOADING, STATUS_SUCCESS, STATUS_FAIL
}
