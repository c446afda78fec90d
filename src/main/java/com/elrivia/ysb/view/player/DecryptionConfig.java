package com.elrivia.ysb.view.player;

/**
 * How an encrypted source is opened: which interface (DecryptionConfigCode) and its key material.
 * CODE_DECRYPTION_NONE (the default) opens the source as it is.
 */
public class DecryptionConfig {

    public int decryptionCode = DecryptionConfigCode.CODE_DECRYPTION_NONE;
    public String transferToken;
    public String accid;
    public String appKey;
    public String token;

    public DecryptionConfig() {
    }

    public DecryptionConfig(String transferToken, String accid, String token, String appKey) {
        this.decryptionCode = DecryptionConfigCode.CODE_DECRYPTION_INFO;
        this.transferToken = transferToken;
        this.accid = accid;
        this.token = token;
        this.appKey = appKey;
    }
}
