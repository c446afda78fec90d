/*
 * Declares an empty class with no fields, views or methods.
 */
package com.elrivia.ysb.ui.im.bundle;

public class ContactsStrengthenViewBundle {
}
