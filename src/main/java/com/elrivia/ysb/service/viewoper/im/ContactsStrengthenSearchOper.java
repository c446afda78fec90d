/*
 * Declares an empty class that holds no state or behavior.
 */
package com.elrivia.ysb.service.viewoper.im;

public class ContactsStrengthenSearchOper {
}
