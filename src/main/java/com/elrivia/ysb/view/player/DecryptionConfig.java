package com.elrivia.ysb.view.player;

/**
 * 解密配置: which decryption to apply to the source (DecryptionConfigCode) and the key it needs.
 */
public class DecryptionConfig {
    public int decryptionCode = DecryptionConfigCode.CODE_DECRYPTION_NONE;
    public String transferToken;
    public String accid;
    public String appKey;
    public String token;
}
