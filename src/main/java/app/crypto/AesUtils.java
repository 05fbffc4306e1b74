package app.crypto;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {


    /**
     * Description  将字节流编码为base64的字符串
     * @param bstr 要进行编码的字节流
     */
    public static String encodeBase64(byte[] bstr){
        try {
            return Base64.encodeToString(bstr, Base64.NO_WRAP);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Description  AES对base64的字符串进行解密，返回原文
     * @param str : 要进行解密的base64的字符串
     */
    public static String decryptAes(String str){
        if (str == null || TextUtils.isEmpty(str)){
            return "";
        }
        try {
            SecretKeySpec aesKey = new SecretKeySpec("AES_KEY_PLACEHOLDER_32_BYTES_XXX".getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            byte[] bstr = cipher.doFinal(Base64.decode(str, Base64.NO_WRAP));
            return new String(bstr);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Description  aes加密
     * @param text : 要进行加密的字符串
     */
    public static String encryptAes(String text){

        try{
            SecretKeySpec aesKey = new SecretKeySpec("AES_KEY_PLACEHOLDER_32_BYTES_XXX".getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            return encodeBase64(cipher.doFinal(text.getBytes()));
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }

}
