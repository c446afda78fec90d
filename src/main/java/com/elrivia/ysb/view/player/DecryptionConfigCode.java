/*
 * Integer modes selecting no decryption, decryption of the info interface, or of the key
 * interface.
 */
package com.elrivia.ysb.view.player;

public interface DecryptionConfigCode
{
    int CODE_DECRYPTION_NONE = 0;//不做解密
    int CODE_DECRYPTION_INFO = 1;//解密info接口
    int CODE_DECRYPTION_KEY = 2;//解密key接口
}
