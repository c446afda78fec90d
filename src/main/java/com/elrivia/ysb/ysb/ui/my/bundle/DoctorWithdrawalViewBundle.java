/*
 * Declares an empty class with no fields, so it holds no view references.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

public class DoctorWithdrawalViewBundle {
}
