package com.elrivia.ysb.ui.frameset.widget

/**
 * 为true时执行trueBlock
 * @receiver Boolean
 * @return UnReal
 */
inline fun Boolean.real(trueBlock: (Boolean) -> Unit): UnReal{
    // Runs trueBlock only when the receiver is true, passing true. The returned UnReal depends on
    // the same test.
    return if (this) {
        trueBlock(this)
        DontUnRealBlock(this)
    } else DoUnRealBlock(this)
}

/**
 * 两int类型 相加
 * @receiver Int
 * @param i Int
 */
fun Int.sum(i :Int):Int{
    return this+i
}

/**
 * 两float类型 相加
 * @receiver Float
 * @param i Float
 */
fun Float.sum(i :Float):Float{
    return this+i
}

/**
 * int float 相加
 * @receiver Int
 * @param f Float
 */
fun Int.sum(f:Float):Float{
    return this+f
}

/**
 * float int 相加
 * @receiver Float
 * @param i Int
 */
fun Float.sum(i :Int):Float{
    return this+i
}
