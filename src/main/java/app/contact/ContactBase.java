/*
 * Contact presenter base that hands its view listener straight to the BaseJoinConfPresenter
 * constructor.
 */
package app.contact;

import prinovia.BaseJoinConfPresenter;

import app.contact2.ContactViewListener;

public class ContactBase extends BaseJoinConfPresenter {
    public ContactBase(ContactViewListener contactViewListener) {
        super(contactViewListener);
    }
}
