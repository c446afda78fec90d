/*
 * Declares an empty class with no fields or methods.
 */
package com.elrivia.ysb.ysb.dialog;

public class SelectOfficial {
}
