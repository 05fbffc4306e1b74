/*
 * Adds no members, so implementers take on ConfDialogView's contract unchanged.
 */
package app.contact2;

import app.conf.view.ConfDialogView;

public interface ContactViewListener extends ConfDialogView {
}
