/*
 * Encrypts a string with AES in CFB mode without padding, using a key and IV held in static
 * fields, and returns the ciphertext as Base64 text. encrypt turns the message into bytes, passes
 * them with the static key and IV to the private cipher helper, and Base64-encodes the result. Any
 * exception in that chain is logged, and the original message is returned instead of ciphertext.
 */
package app.util2;

import android.util.Base64;

import common.Logger;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类，使用CFB模式
 */
public class AesCfbUtil {

    private static final String TAG = "";
    /**
     * Raw key bytes for SecretKeySpec. AES accepts only 16, 24 or 32 bytes, so this length decides
     * which AES variant runs, and any other length makes the cipher step throw into encrypt's
     * fallback.
     */
    private static final byte[] key = "".getBytes();
    /**
     * IV passed to every encrypt call. CFB mode with AES needs exactly 16 bytes here, otherwise
     * cipher initialisation throws.
     */
    private static final byte[] iv = "".getBytes();

    /**
     * 使用AES/CFB算法加密字符串，并将加密后的字节流转为Base64字符串
     * @param message 要加密的字符串
     * @return 加密后的Base64编码字符串
     */
    public static String encrypt(String message) {
        // getBytes uses the platform default charset, which is UTF-8 on Android. CFB with
        // NoPadding produces ciphertext of the same length as these bytes.
        byte[] messageBytes = message.getBytes();
        try {
            // 直接将加密后的字节流转换为Base64字符串
            return Base64.encodeToString(aesCfbEncrypt(messageBytes, key, iv), Base64.DEFAULT).replaceAll("", "").replaceAll("", "");
        } catch (Exception e) {
            Logger.warn(TAG, "encryptCFB(message), 加密失败");
            // 加密失败，返回原始消息
            return message;
        }
    }

    /**
     * 使用AES/CFB模式加密数据
     * @param data 要加密的数据
     * @param key 加密密钥
     * @param iv 初始化向量
     * @return 加密后的数据
     * @throws Exception 加密过程中可能抛出的异常
     */
    private static byte[] aesCfbEncrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        // 创建Key对象，实现SecretKey接口
        Key secretKey = new SecretKeySpec(key, "AES");
        // 创建IvParameterSpec对象，实现AlgorithmParameterSpec接口
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);

        // 获取Cipher实例并指定使用AES/CFB/NoPadding算法
        Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
        // 初始化Cipher为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        // 进行加密操作
        return cipher.doFinal(data);
    }
}
