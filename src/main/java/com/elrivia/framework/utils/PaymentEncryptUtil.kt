/*
 * Produces salted MD5 hashes as lowercase hex: the input is hashed, the salt is appended to that
 * hex text, and the combined string is hashed again.
 */
package com.elrivia.framework.utils

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe
import com.elrivia.document.DocumentTitle
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlin.jvm.JvmStatic

@DocumentCatalog("M96_01")
@DocumentDescribe("用于所有支付相关的加密、解密的操作处理")
object PaymentEncryptUtil {

    @DocumentDescribe("用于把传入字符串以MD5方式加密，必须传递盐值")
    @DocumentTitle("MD5加密方法")
    @JvmStatic
    fun MD5(value: String, salt: String): String {
        // The salt joins the first digest's 32-character hex text, so MD5("a", "s") hashes that
        // text of "a" followed by "s".
        return getMD5Str(getMD5Str(value) + salt)
    }

    @DocumentDescribe("私有方法，用于工具内部MD5加密的复用")
    @DocumentTitle("计算传入字符串的MD5加密串")
    private fun getMD5Str(value: String): String {
        val stringBuilder = StringBuilder()
        try {
            // 拿到一个MD5转换器
            val messageDigest = MessageDigest.getInstance("MD5")
            // 转换value
            val results = messageDigest.digest(value.toByteArray(Charset.forName("UTF-8")))
            // 循环遍历byte数组
            for (b in results) {
                // Masking with 0xff maps signed bytes to 0-255; values under 16 yield one hex
                // digit and are padded, keeping two characters per byte and 32 in all.
                var temp = java.lang.Integer.toHexString(b.toInt() and 0xff)
                if (temp.length < 2) {
                    temp = "0$temp"
                }
                stringBuilder.append(temp)
            }
        } catch (e: Exception) {

        }
        return stringBuilder.toString()
    }

}
