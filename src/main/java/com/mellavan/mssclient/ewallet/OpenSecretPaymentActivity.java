/*
 * Clicking the single button builds a request signature from a fixed set of string parameters. The
 * parameters are sorted by key, and each non-empty key and value pair is joined with decoded
 * separators. A separator and a secret are appended to the joined string. The result is hashed
 * with AppUtils.md5Encrypt and uppercased, and a Mac keyed with the same secret is computed over
 * the same string and hex-encoded.
 */
package com.mellavan.mssclient.ewallet;

import android.view.View;

import com.mellavan.mssclient.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class OpenSecretPaymentActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_secret_payment;
    }

    @Override
    public void initViews() {
        
    }

    @Override
    public void initData() {
        // The button's clicks reach onClickEvent, which checks the id.
        findViewById(R.id.button_id).setOnClickListener(this);

        initTitle(StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.button_id) {
            Map<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

            String secret = StringDecoder.decode(new byte[]{}, "");
            // TreeMap orders the entries by ascending key, so the joined string does not depend on
            // HashMap iteration order. Keys "b" and "a" are joined as "a" first.
            TreeMap<String, String> sortedMap = new TreeMap<String, String>(params);

            // sb and sb1 receive the same pairs, but only sb1 gets the secret appended and is
            // hashed.
            StringBuffer sb = new StringBuffer();
            StringBuffer sb1 = new StringBuffer();
            for(Iterator iterator = sortedMap.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry)iterator.next();
                String k = (String) entry.getKey();
                Object v1 = entry.getValue();
                // Null or empty values are skipped, so their keys never appear in the signed
                // string.
                if(v1 != null && !"".equals(v1))
                {
                    sb.append(CommonUtils.builderFromString(k).append(StringDecoder.decode(new byte[]{}, "")).append(v1).append(StringDecoder.decode(new byte[]{}, "")).toString());

                    sb1.append(k).append(StringDecoder.decode(new byte[]{}, "")).append(v1).append(StringDecoder.decode(new byte[]{}, ""));
                }
            }
            // The secret goes last, after a final decoded separator.
            sb1.append(StringDecoder.decode(new byte[]{}, "")).append(secret);

            String md5Secret = sb1.toString();
            //md5(sb1.toString) 加密串
            String md5Encrypt = AppUtils.md5Encrypt(md5Secret.toString());

            String message = md5Encrypt.toUpperCase();
            ConfigHolder config = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(config);

            try {
                Mac mac = Mac.getInstance(StringDecoder.decode(new byte[]{}, ""));
                // The key is the secret's bytes in the platform default charset, while the input
                // below uses an explicitly named charset.
                mac.init(new SecretKeySpec(secret.getBytes(), StringDecoder.decode(new byte[]{}, "")));
                byte [] mac_data = mac.doFinal(md5Secret.getBytes(StringDecoder.decode(new byte[]{}, "")));
                StringBuilder sb2 = new StringBuilder();
                // If mac_data were null, len stays 0 and the hex loop is skipped.
                int len = 0;
                if (mac_data != null) {
                    len = mac_data.length;
                }
                for (int i = 0; i < len; i++) {
                    // Masking with 0xFF treats the byte as unsigned, so -1 becomes 255 and then
                    // "ff".
                    String s = Integer.toHexString(mac_data[i] & 0xFF);
                    // A single hex digit is padded so each byte yields two characters: 0x0A gives
                    // "a", which is written as "0a".
                    if (s.length() == 1) {
                        sb2.append('0');
                    }
                    sb2.append(s);
                }
                String macHex = sb2.toString().toLowerCase().toUpperCase();

                String message2 = macHex;


            } catch (Exception e) {
                // Any failure, such as an unknown algorithm, a bad key or an unsupported charset
                // name, is printed and the method continues.
                e.printStackTrace();
            }

            ConfigHolder resultConfig = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(resultConfig);
        }
    }
}
