/*
 * Empty class with no fields or methods of its own.
 */
package com.elrivia.ysb.model.im;

public class IMExtVo {
}
