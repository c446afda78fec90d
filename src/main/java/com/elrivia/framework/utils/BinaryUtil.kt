/*
 * Reads one bit of an Int by rendering it as a binary string and indexing from the right, so
 * position 0 is the lowest bit and negative numbers show their 32-digit two's-complement form.
 */
package com.elrivia.framework.utils

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle

@DocumentCatalog("M96_02")
@DocumentDescribe("用于二进制数字的转换和位数获取")
object BinaryUtil {

    @DocumentTitle("根据整形数字获得二进制字符串")
    private fun getBinaryString(binaryValue: Int): String {
        return Integer.toBinaryString(binaryValue)
    }

    @DocumentTitle("获得整形数字指定二进制位的值")
    fun getPositionValue(binaryValue: Int, position: Int): Boolean {
        val binaryString = getBinaryString(binaryValue)
        // Converts a right-based position to a string index: for 6 ("110") and position 1, index
        // 3-1-1=1 holds '1', so true; positions past the highest digit give a negative index and
        // return false.
        val binaryPosition = binaryString.length - position - 1
        return if (binaryPosition in 0..binaryString.length - 1) {
            println("$binaryPosition--------${binaryString.substring(binaryPosition, binaryPosition + 1)}")
            if (binaryPosition >= 0) binaryString.substring(binaryPosition, binaryPosition + 1) == "1" else false
        } else {
            false
        }
    }
}
