/*
 * Declares the result of Boolean.real, which offers an infix unreal branch.
 */
package com.elrivia.ysb.ui.frameset.widget

interface UnReal { infix fun unreal(elseBlock: (Boolean) -> Unit) }
