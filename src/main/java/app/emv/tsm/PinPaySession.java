/*
 * Runs a card-based PIN payment: it exchanges APDU commands with the card through the engine,
 * reads card records, gets the card to produce a PIN block and a MAC, and then posts a JSON "pay"
 * request through the channel cast to PayEngine. doPay drives the steps in a fixed order:
 * getRandomKey, encryptString, buildRequest, parseResponse, parseFields and fetchKeyData. Each
 * step after encryptString, except fetchKeyData, takes the previous step's response as input, and
 * an empty result stops the chain with an error code in the returned Bundle. The steps share state
 * through the static fields map and the static sessionDate and dateText. They also share the
 * instance cryptoMode, which transmit ORs into the first byte of every command. Because fields is
 * static, every instance reads and writes the same map, while synchronized only locks a single
 * instance.
 */
package app.emv.tsm;

import android.os.Bundle;
import android.text.TextUtils;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.nio.ByteBuffer;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.util.CommonUtils;
import callback.api.CardEngineBridge;
import app.plugin.download.PayEngine;
import app.nfc.card.model.CardItem;
import app.nfc.tsm.ApduChannel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PinPaySession {

    /**
     * Holds the time of the current payment; doPay replaces it before any card exchange so that
     * dateText, the MAC input and the request all use the same moment.
     */
    public static Date sessionDate = new Date(System.currentTimeMillis());
    /**
     * resetFields reads substring(2, 8) and substring(8) of this text, so it must hold at least 8
     * characters or those calls throw.
     */
    public static String dateText = new SimpleDateFormat("").format(PinPaySession.sessionDate);
    /**
     * Holds card data and request values keyed by tag; buildRequest and parseFields look these
     * keys up case-insensitively, and doPay clears the map at entry and reseeds it from
     * resetFields.
     */
    public static HashMap<String, String> fields = new HashMap<>();
    /**
     * Written as a top-level member of the JSON request that doPay builds.
     */
    public String sessionTag = "";
    /**
     * ORed into the first byte of each command by transmit and passed to engine.encrypt; the
     * methods below set it to 1 for their exchanges and most set it back to 0 when they finish.
     */
    public byte cryptoMode = 0;
    public TsmService engine;
    public CardEngineBridge channel;

    /**
     * Returns a Bundle that starts with the success code from newOkBundle; a failed step
     * overwrites an entry with an error code. On success the Bundle also carries the result of
     * PayEngine.execute. Each return path calls engine.startSession, matching the disconnect made
     * on entry.
     */
    public final synchronized Bundle doPay(PinRequest request, String deviceKey, String orderNo, HashMap<String, String> info, HashMap<String, String> extmaps, String devplug) {
        engine.disconnect();
        // Clearing the map first and then calling resetFields means no value left from an earlier
        // payment reaches this one, except those resetFields puts back. At this point resetFields
        // still reads the dateText of the previous call.
        fields.clear();
        resetFields();
        // The caller's key is stored under "PIN" only until setPin replaces it with the card's
        // response.
        fields.put("PIN",deviceKey);
        fields.put("",info.get(""));
        fields.put("","");
        fields.put("",info.get(""));
        fields.put("",info.get(""));
        String initStr = request.aid;
        // An aid without the expected prefix returns at once, without any card exchange.
        if(!initStr.startsWith("")){
            engine.startSession();
            Bundle bundle = newOkBundle();
            bundle.putString("", "");
            return bundle;
        }
        boolean isOK = true;
        String errCode = null;
        Bundle bundle = newOkBundle();
        // The date is refreshed here, after resetFields has run, so the MAC input and request
        // below carry this call's time while the seeded date fields keep the old one.
        sessionDate = new Date(System.currentTimeMillis());
        dateText = new SimpleDateFormat("").format(sessionDate);
        new String(dateText);
        String resp = null;
        // The result of getRandomKey is only checked for emptiness. encryptString then sends the
        // aid, and each later step parses or reuses the previous response, so the order cannot be
        // changed.
        resp = this.getRandomKey();
        isOK = true;
        if (resp == null || resp.length() == 0) {
            errCode = "";
            isOK = false;
        }else{
            resp = this.encryptString(initStr);
            isOK = true;
            if (resp == null || resp.length() == 0) {
                errCode = "";
                isOK = false;
            }else{
                resp = this.buildRequest(resp);
                isOK = true;
                if (resp == null || resp.length() == 0) {
                    errCode = "";
                    isOK = false;
                }else{
                    resp = this.parseResponse(resp);
                    isOK = true;
                    if (resp == null || resp.length() == 0) {
                        errCode = "";
                        isOK = false;
                    }else{
                        resp = this.parseFields(resp);
                        isOK = true;
                        if (resp == null || resp.length() == 0) {
                            errCode = "";
                            isOK = false;
                        }else{
                            resp = this.fetchKeyData();
                            isOK = true;
                            if (resp == null || resp.length() == 0) {
                                errCode = "";
                                isOK = false;
                            }
                        }
                    }
                }
            }
        }

        // errCode is only set on the branch that also cleared isOK, so a successful chain leaves
        // the success code from newOkBundle in place.
        if (!isOK) {
            bundle.putString("", errCode);
        }

        if (bundle.getString("") != "0000") {
            this.engine.startSession();
            return bundle;
        }

        // The stored field is passed with devplug through PreferenceUtils.decPrefData, and the
        // result is what setPin formats and sends to the card.
        String pinBlock = this.setPin(PreferenceUtils.decPrefData(fields.get(""), devplug));
        if (pinBlock == null || pinBlock.length() == 0) {
            this.engine.startSession();
            bundle.putString("", "");
            return bundle;
        }

        // validateSession sends a series of field values to the card and stores each reply; if any
        // reply is empty, the payment stops here.
        if (!this.validateSession()) {
            this.engine.startSession();
            bundle.putString("", "");
            return bundle;
        }

        // Concatenates tag, one-byte length and value for each listed field in order; a field
        // missing from the map makes appendField throw a NullPointerException.
        StringBuffer fieldData = new StringBuffer();
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        appendField("", fieldData);
        fields.put("", fieldData.toString());

        // The six fields read here must all be present before the MAC is computed; otherwise the
        // call fails with an error code in the Bundle.
        if (fields.get("") == null || fields.get("") == null || fields.get("") == null
                || fields.get("") == null || fields.get("") == null || fields.get("") == null) {
            this.engine.startSession();
            bundle.putString("", "");
            return bundle;
        }

        // The date comes first and the fields follow in a fixed order; computeMac receives exactly
        // this sequence, so reordering it changes the MAC sent with the request.
        ArrayList<String> macItems = new ArrayList<>();
        macItems.add(dateText);
        if (fields.get("") != null) {
            macItems.add(fields.get(""));
        }
        if (fields.get("") != null) {
            macItems.add(fields.get(""));
        }
        if (fields.get("") != null) {
            macItems.add(fields.get(""));
        }
        if (fields.get("") != null) {
            macItems.add(fields.get(""));
        }
        // The encoded value replaces the stored one in the map, so every later read of that field,
        // including the JSON below, sees the encoded form.
        fields.put("", ApduUtils.encodeField(fields.get("")));
        if (fields.get("") != null) {
            macItems.add(fields.get(""));
        }
        if (fields.get("") != null) {
            macItems.add(fields.get(""));
        }
        if (fields.get("") != null) {
            macItems.add(fields.get(""));
        }

        // Joins the items with single spaces and trims the trailing one; for example, items "A1"
        // and "B2" become "A1 B2 " and then "A1 B2".
        String macInput = "";
        for (String item : macItems) {
            if (item != null) {
                macInput = macInput + item + " ";
            }
        }

        // computeMac pads the text, sends it to the card in chunks and returns the card's result
        // in upper case; an empty result fails the payment.
        String mac = this.computeMac(macInput.trim());
        if (mac == null || mac.length() == 0) {
            this.engine.startSession();
            bundle.putString("", "");
            return bundle;
        }

        String json;
        try {
            // The request nests a content object under the top-level object, and the content
            // carries the order number, date, pin and card fields.
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("", this.sessionTag);
            jsonObj.put("cmd", "pay");
            JSONObject objContent = new JSONObject();
            jsonObj.put("", objContent);
            objContent.put("", "");
            objContent.put("", "");
            objContent.put("", "");
            objContent.put("", orderNo);
            objContent.put("", fields.get(""));
            objContent.put("", fields.get(""));
            objContent.put("", fields.get("") != null ? fields.get("") : "");
            objContent.put("", dateText);
            objContent.put("", "");
            objContent.put("pin", fields.get(""));
            objContent.put("", fields.get(""));
            objContent.put("", "");
            if (fields.get("") != null) {
                objContent.put("", fields.get(""));
            }

            if (fields.get("") != null) {
                objContent.put("", fields.get(""));
            }

            if (extmaps != null && extmaps.keySet() != null && extmaps.keySet().size() > 0) {
                // Removing these two keys from the caller's map stops its entries from replacing
                // the values put above, because a later put on the same key replaces the earlier
                // one. The removal also changes the caller's map.
                extmaps.remove("");
                extmaps.remove("pin");
                for (String key : extmaps.keySet()) {
                    objContent.put(key, extmaps.get(key));
                }
            }

            json = jsonObj.toString();
        } catch (JSONException obj) {
            this.engine.startSession();
            bundle.putString("", "");
            return bundle;
        }
        // channel must really be a PayEngine, or this cast throws ClassCastException. Whatever
        // execute returns is stored in the Bundle as returned.
        bundle.putString("", ((PayEngine) channel).execute(json));
        this.engine.startSession();
        // Reseeding the shared map after a successful payment means values from this card do not
        // stay in the static map.
        resetFields();
        return bundle;
    }

    /**
     * Reads card data without making a payment: it sends the aid, then builds a request with no
     * data, then reads records, and returns one stored field. It returns null when either exchange
     * gives an empty result. The response from encryptString is not checked.
     */
    public final synchronized String readCardData(PinRequest request) {
        String initStr = request.aid;
        resetFields();
        encryptString(initStr);
        String resp = buildRequest(null);
        if (resp != null && resp.length() != 0) {
            String parsed = parseResponse(resp);
            if (parsed != null && parsed.length() != 0) {
                return fields.get("");
            }
            return null;
        }
        return null;
    }

    /**
     * For an ApduChannel engine the aid is handed to decodeResponse. Otherwise the command is a
     * length byte followed by the aid; for a 16-hex-character aid the byte is 8. With cryptoMode 0
     * the first byte is sent unchanged, and a null aid returns null without sending anything.
     */
    public final String encryptString(String initStr) {
        String resp = null;
        if (engine instanceof ApduChannel) {
            resp = engine.decodeResponse(initStr);
        } else {
            cryptoMode = 0;
            if (initStr != null) {
                // one length byte followed by the data
                byte[] lenbyte = { Integer.valueOf(initStr.length() / 2).byteValue() };
                resp = transmit(ApduUtils.hexToBytes("" + ApduUtils.toHex(lenbyte, 1) + initStr));
            }
        }

        return resp;
    }

    /**
     * Stores the engine, the channel and the tag that doPay later puts into the request JSON.
     */
    public PinPaySession(TsmService iTsm, CardEngineBridge iSoc, String at) {
        sessionTag = at;
        engine = iTsm;
        channel = iSoc;
    }

    /**
     * Appends the tag, then the hex of a one-byte length, then the value. A value of 6 hex
     * characters gives length 3. The single byte cannot express values longer than 255 bytes, and
     * a missing field throws a NullPointerException.
     */
    public static void appendField(String fieldName, StringBuffer sb) {
        String getMapFieldValue = fields.get(fieldName);
        String lengthHex = ApduUtils.toHex(new byte[] { (byte)(getMapFieldValue.length() / 2) }, 1);
        sb.append(fieldName);
        sb.append(lengthHex);
        sb.append(getMapFieldValue);
    }

    /**
     * The formatted text is turned into bytes, and the byte count is half its length rounded up.
     * Without padding, zero bytes are added up to a multiple of 8, so 10 bytes become 16. With
     * padding, a 0x80 byte follows the data before rounding, so 8 bytes need 9 and grow to 16,
     * with 0x80 at index 8. The result is the hex of the whole block.
     */
    public static String formatBlock(String value, boolean padding) {
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < (value = value.toUpperCase()).getBytes().length; ++i) {
            sb.append(String.format("", value.getBytes()[i]));
        }

        int length = sb.length() / 2 + sb.length() % 2;
        byte[] valueArr;
        if (!padding) {
            int valueSize = sb.length() / 2 + sb.length() % 2;
            if (valueSize % 8 != 0) {
                valueSize = 8 - valueSize % 8 + valueSize;
            }

            valueArr = new byte[valueSize];
            System.arraycopy(ApduUtils.hexToBytes(sb.toString()), 0, valueArr, 0, length);
            length = valueSize;
        } else {
            // room for the 0x80 marker, then rounded up to a multiple of 8
            int valueSize = length + 1;
            if (valueSize % 8 != 0) {
                valueSize = 8 - valueSize % 8 + valueSize;
            }

            valueArr = new byte[valueSize];
            System.arraycopy(ApduUtils.hexToBytes(sb.toString()), 0, valueArr, 0, length);
            valueArr[length] = (byte)0x80;
            length = valueSize;
        }
        return ApduUtils.toHex(valueArr, length);
    }

    // Walks a BER-TLV hex string and returns the value of the wanted tag, or null.
    public static String findTlvValue(String tlv, String needTag) {
        if ((tlv == null)) {
            return null;
        } else {
            byte[] tlvbyte = ApduUtils.hexToBytes(tlv);

            for(int temp = 0; temp < tlvbyte.length;) {
                // When all five low bits of a tag's first byte are set, the tag takes two bytes,
                // as 0x9F does; any other first byte gives a one-byte tag. Tags longer than two
                // bytes are not handled.
                byte length = (byte)(tlvbyte[temp] & 31);
                int tagLen;
                byte[] tagByte;
                if (length == 31) {
                    tagLen = 2;
                    tagByte = new byte[2];
                } else {
                    tagLen = 1;
                    tagByte = new byte[1];
                }

                if (temp + tagLen > tlvbyte.length) {
                    return null;
                }
                System.arraycopy(tlvbyte, temp, tagByte, 0, tagLen);
                String tag = ApduUtils.toHex(tagByte, tagLen);
                // Matching ignores case, so "9f27" finds "9F27". Searching "9F270180" for "9F27"
                // reads length 0x01 and returns "80".
                if ((tag.compareToIgnoreCase(needTag) == 0)) {
                    int valueLen = 0;
                    temp += tagLen;
                    if (temp >= tlvbyte.length) {
                        return null;
                    }
                    // With the top bit clear, the byte is the length itself. With it set, the low
                    // seven bits count the length bytes that follow, and tagLen is reused as that
                    // count plus one; for example 0x82 is followed by two length bytes read
                    // big-endian.
                    if ((byte)(tlvbyte[temp] & 128) != -128) {
                        valueLen = tlvbyte[temp++] & 255;
                    } else {
                        tagLen = tlvbyte[temp++] & 127;
                        ++tagLen;
                        if (tagLen <= 4 && temp + tagLen - 1 > tlvbyte.length) {
                            return null;
                        }
                        if (tagLen == 2) {
                            valueLen = tlvbyte[temp++] & 255;
                        } else if (tagLen == 3) {
                            valueLen = (tlvbyte[temp++] & 255) << 8;
                            valueLen |= tlvbyte[temp++] & 255;
                        } else if (tagLen == 4) {
                            valueLen = (tlvbyte[temp++] & 255) << 16;
                            valueLen |= (tlvbyte[temp++] & 255) << 8;
                            valueLen |= tlvbyte[temp++] & 255;
                        }
                    }

                    // A length running past the end of the input returns null rather than copying
                    // a partial value.
                    if (valueLen > tlvbyte.length - temp) {
                        return null;
                    }
                    byte[] getValueByte = new byte[valueLen];
                    System.arraycopy(tlvbyte, temp, getValueByte, 0, valueLen);
                    String getValue = ApduUtils.toHex(getValueByte, valueLen);
                    return getValue;
                }

                // A set 0x20 bit marks a constructed tag, so this flag is true for constructed
                // tags despite its name, and the else branch below handles them.
                boolean isTagPrim = (tlvbyte[temp] & 32) == 32;
                temp += tagLen;
                // For a primitive tag the length field and the whole value are skipped. If the
                // length byte is missing, nothing beyond the tag is skipped, and an unsupported
                // long form skips only its length field.
                if (!isTagPrim) {
                    int valueLen = 0;
                    int uncompressLen = 1;
                    if ((temp < tlvbyte.length) && ((byte)(tlvbyte[temp] & 128) == 0)) {
                        valueLen = tlvbyte[temp] & 255;
                    } else {
                        if (temp < tlvbyte.length) {
                            uncompressLen += tlvbyte[temp] & 127;
                        } else {
                            uncompressLen = 0;
                        }

                        if ((uncompressLen == 2) && (temp + 1 < tlvbyte.length)) {
                            valueLen = tlvbyte[temp + 1] & 255;
                        } else if ((uncompressLen == 3) && (temp + 2 < tlvbyte.length)) {
                            valueLen = (tlvbyte[temp + 1] & 255) << 8;
                            valueLen |= tlvbyte[temp + 2] & 255;
                        } else if ((uncompressLen == 4) && (temp + 3 < tlvbyte.length)) {
                            valueLen = (tlvbyte[temp + 1] & 255) << 16;
                            valueLen |= (tlvbyte[temp + 2] & 255) << 8;
                            valueLen |= tlvbyte[temp + 3] & 255;
                        }
                    }

                    temp += uncompressLen + valueLen;
                } else {
                    // constructed tag: skip only the length field and descend into its content
                    int lengthFieldLen = 1;
                    if (temp < tlvbyte.length && (byte)(tlvbyte[temp] & 128) == -128) {
                        lengthFieldLen = 1 + (tlvbyte[temp] & 127);
                    }
                    temp += lengthFieldLen;
                }
            }

            return null;
        }
    }

    /**
     * Seeds the shared map with its default values. One of them is the last 8 digits of the
     * current millisecond time, so "1234567890123" gives "67890123"; two others are taken from
     * dateText, which must therefore be at least 8 characters long.
     */
    public static void resetFields() {
        String str = PinPaySession.dateText.substring(2, 8);
        long currentTimeMillis = new Date(System.currentTimeMillis()).getTime();
        String valueOf = String.valueOf(currentTimeMillis);
        // A time string shorter than 8 digits is reformatted instead of cut, because substring
        // would start at a negative index.
        if (valueOf.length() < 8) {
            valueOf = String.format("", Long.valueOf(currentTimeMillis));
        } else {
            valueOf = valueOf.substring(valueOf.length() - 8, valueOf.length());
        }
        HashMap<String, String> hashMap = fields;
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", valueOf);
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", str);
        hashMap.put("", "");
        hashMap.put("", "000000000000");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "000000000000");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", PinPaySession.dateText.substring(8));
        hashMap.put("", "0000000000000000000000000000000000000000");
        hashMap.put("", "");
        hashMap.put("", "");
        hashMap.put("", "");
    }

    /**
     * Each call returns a new Bundle, so a failure code written into one payment's Bundle does not
     * carry over to the next.
     */
    public static Bundle newOkBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("", "0000");
        return bundle;
    }

    // Lists the tags of a tag-length list (no values follow the lengths).
    public static List<String> splitTlv(String tlvStr) {
        ArrayList<String> resultList = new ArrayList<>();
        if (tlvStr == null)
            return resultList;

        byte[] tlvList = ApduUtils.hexToBytes(tlvStr);
        byte[] tagByte = null;
        int temp = 0;

        // After each tag only its length field is skipped, because the list carries no values.
        // "9F0206 5F2A02" yields "9F02" and "5F2A", and a length byte of 0x81 makes the skip two
        // bytes. A tag cut short at the end ends the scan.
        while(temp < tlvList.length) {
            byte  length = (byte)(tlvList[temp] & 31);
            int tagLen;
            if (length == 31) {
                tagLen = 2;
                tagByte = new byte[2];
            } else {
                tagLen = 1;
                tagByte = new byte[1];
            }

            if (temp + tagLen > tlvList.length) {
                break;
            }
            System.arraycopy(tlvList, temp, tagByte, 0, tagLen);
            String tag = ApduUtils.toHex(tagByte, tagLen);
            resultList.add(tag);
            temp += tagLen;
            if (temp < tlvList.length && (byte)(tlvList[temp] & 128) == -128) {
                tagLen = tlvList[temp] & 127;
                ++tagLen;
            } else {
                tagLen = 1;
            }

            temp += tagLen;
        }

        return resultList;
    }

    /**
     * An ApduChannel engine answers directly. Otherwise the exchange goes through transmit with
     * cryptoMode 1, which stays set after this method returns until a later step changes it.
     */
    public final String getRandomKey() {
        String resp = null;
        if (engine instanceof ApduChannel) {
            resp = engine.decodeResponse("");
        } else {
            cryptoMode = 1;
            resp = transmit(new byte[0]);
        }

        return resp;
    }

    /**
     * The index is written in hex between the literal parts and the data, and the command is sent
     * with cryptoMode 1.
     */
    public final String sendIndexedCommand(int index, String data) {
        cryptoMode = 1;
        return transmit(ApduUtils.hexToBytes(""
                + (Integer.toHexString(index).length() == 1 ? "" + Integer.toHexString(index) : Integer.toHexString(index)) + ""
                + data + ""));
    }

    // Sends an APDU, following 61xx (GET RESPONSE) and 6Cxx (resend with corrected Le);
    // returns the response data as hex when the status word is 9000, otherwise null.
    public final String transmit(byte[] dataByte) {
        int snduConf = 0;
        // dataByte is changed in place, so a caller that reuses the array sends it again with this
        // bit already set.
        dataByte[0] |= this.cryptoMode;
        byte[] resultByte = engine.encrypt(dataByte, this.cryptoMode);
        int len1 = resultByte != null ? resultByte.length : 0;
        // SW1 0x61 (97) means more data is waiting. A GET RESPONSE command (INS 0xC0) is sent with
        // Le set to SW2, and its reply replaces the first one.
        if ((len1 >= 2 && resultByte[len1 - 2] == 97)) {
            byte sw2 = resultByte[len1 - 1];
            byte[] getResp2 = new byte[]{this.cryptoMode, (byte)-64, (byte)0, (byte)0, sw2};
            resultByte = engine.encrypt(getResp2, this.cryptoMode);
            len1 = resultByte != null ? resultByte.length : 0;
        }

        // SW1 0x6C (108) asks for the command again with Le set to SW2, so the last byte of the
        // original command is replaced and the command is resent.
        if ((len1 >= 2 && resultByte[len1 - 2] == 108)) {
            dataByte[dataByte.length - 1] = resultByte[len1 - 1];
            resultByte = engine.encrypt(dataByte, this.cryptoMode);
            snduConf = resultByte != null ? resultByte.length : 0;
        } else {
            snduConf = len1;
        }

        // For a reply 12 34 90 00, the two data bytes are returned as hex. A bare 90 00 returns
        // the hex of the status word itself. Any other status, or a null reply, returns null.
        if ((snduConf > 2 && resultByte[snduConf - 2] == -112 && resultByte[snduConf - 1] == 0)) {
            return ApduUtils.toHex(resultByte, snduConf - 2);
        } else {
            return (snduConf == 2 && resultByte[snduConf - 2] == -112 && resultByte[snduConf - 1] == 0) ? ApduUtils.toHex(resultByte, snduConf) : null;
        }
    }

    /**
     * header needs at least five bytes. Its Lc byte is set to the data's byte count, and the body
     * is the five header bytes followed by the data; "11223344" gives Lc 4 and a 9-byte command.
     */
    public final String sendWithData(byte[] header, String data) {
        header[4] = (byte)(data.length() / 2);
        byte[] body = new byte[data.length() / 2 + 5];
        System.arraycopy(header, 0, body, 0, 5);
        System.arraycopy(ApduUtils.hexToBytes(data), 0, body, 5, data.length() / 2);
        String response = this.transmit(body);
        return response;
    }

    public final ArrayList<CardItem> loadRecords() {
        // The session is released and disconnected before queryApps runs. queryApps receives this
        // session so it can send commands through it, and the session is started again afterwards.
        this.engine.release();
        this.engine.disconnect();
        ArrayList<CardItem> plist = engine.queryApps(this);
        this.engine.startSession();
        return plist;
    }

    /**
     * Sends the dateText bytes followed by a 0x80 marker as the command data; 14 hex characters
     * give 7 bytes plus the marker, so Lc is 8. The card's reply is not used.
     */
    public final void sendDateBlock(byte[] header) {
        int gdate = dateText.length() / 2 + 1;
        byte[] data = new byte[gdate];
        System.arraycopy(ApduUtils.hexToBytes(dateText), 0, data, 0, dateText.length() / 2);
        data[gdate - 1] = (byte)-128;
        header[4] = (byte)gdate;
        byte[] body = new byte[gdate + 5];
        System.arraycopy(header, 0, body, 0, 5);
        System.arraycopy(data, 0, body, 5, gdate);
        this.transmit(body);
    }

    public final String parseResponse(String data) {
        String tlvStr = findTlvValue(data, "");
        String response = null;
        // The first four hex characters of the value are stored, and the rest is read as four-byte
        // groups. Anything shorter than four characters fails the step.
        if (tlvStr == null || tlvStr.length() < 4) {
            response = null;
        } else {
            fields.put("", tlvStr.substring(0, 4));
            byte[] valueList = ApduUtils.hexToBytes(tlvStr.substring(4));
            ArrayList<String> tagList = new ArrayList<>();
            tagList.add("");
            tagList.add("");
            tagList.add("");
            tagList.add("");
            tagList.add("");
            tagList.add("");
            tagList.add("");
            tagList.add("");

            int i = 0;
            try {
                while(i < valueList.length) {
                    byte[] dateByte = new byte[]{};
                    byte[] tempByte = new byte[4];
                    System.arraycopy(valueList, i, tempByte, 0, 4);
                    i += 4;
                    // In each group, byte 1 is the first record and byte 2 is the last. Byte 0
                    // keeps its top five bits and gets 4 in its low bits as the record reference.
                    int j = tempByte[1];

                    // read every record from the first to the last listed number
                    while(j <= tempByte[2]) {
                        dateByte[4] = 0;
                        dateByte[3] = (byte)(tempByte[0] & -8 | 4);
                        dateByte[2] = (byte)j;
                        j++;
                        j = (byte)j;

                        // Every record that comes back is searched for each listed tag, and a tag
                        // found in a later record replaces the value stored from an earlier one.
                        response = transmit(dateByte);
                        if (response != null) {
                            for (String tag : tagList) {
                                String validToStr = findTlvValue(response, tag);
                                if (validToStr != null) {
                                    fields.put(tag, validToStr);
                                }
                            }
                        }
                    }
                }

                StringBuffer validToStr1 = new StringBuffer(fields.get(""));
                validToStr1.insert(0, "");
                fields.put("", validToStr1.toString());
            } catch (Exception var14) {
                var14.printStackTrace();
            }

            response = fields.get("");
        }

        return response;
    }

    public final String buildRequest(String data) {
        StringBuffer tlvList;
        // Given a response, the method looks in it for a list of requested tags. If there is no
        // list, it sends a fixed seven-byte command whose 0x83 template holds zero bytes.
        if (data != null && !"".equals(data)) {
            tlvList = new StringBuffer("");
            String tlvStr = findTlvValue(data, "");
            if (TextUtils.isEmpty(tlvStr)) {
                ByteBuffer tlv = ByteBuffer.allocate(7);
                tlv.put((byte)-128);
                tlv.put((byte)-88);
                tlv.put((byte)0);
                tlv.put((byte)0);
                tlv.put((byte)2);
                tlv.put((byte)-125);
                tlv.put((byte)0);
                return transmit(tlv.array());
            }

            // Only the stored values are appended, in the order the card lists the tags, with no
            // tag or length bytes; each stored value must therefore already have the length the
            // card asked for.
            for (String need : splitTlv(tlvStr)) {
                for (String tag : fields.keySet()) {
                    if ((need.compareToIgnoreCase(tag) == 0)) {
                        tlvList.append(fields.get(tag));
                        break;
                    }
                }
            }

            byte[] needByte = ApduUtils.hexToBytes(tlvList.toString());
            ByteBuffer bb = ByteBuffer.allocate(7 + needByte.length);
            bb.put((byte)-128);
            bb.put((byte)-88);
            bb.put((byte)0);
            bb.put((byte)0);
            // Lc counts the 0x83 tag and its length byte plus the data, so 6 data bytes give Lc 8,
            // a 0x83 length of 6 and a 13-byte command.
            bb.put((byte)(2 + needByte.length));
            bb.put((byte)-125);
            bb.put((byte)needByte.length);
            bb.put(needByte);
            return transmit(bb.array());
        }

        // Without a response, the values of the tags listed in the literal are concatenated and
        // sent as the whole command.
        tlvList = new StringBuffer("");
        for (String need : splitTlv("")) {
            for (String tag : fields.keySet()) {
                if (need.compareToIgnoreCase(tag) == 0) {
                    tlvList.append(fields.get(tag));
                    break;
                }
            }
        }

        return transmit(ApduUtils.hexToBytes(tlvList.toString()));
    }

    /**
     * Builds a command from the stored values of the tags listed in tlvws, in that order. The
     * card's reply is then split at fixed hex offsets 4, 6, 10 and 26 into four fields, so a reply
     * shorter than 26 hex characters throws.
     */
    public final String parseFields(String tlvws) {
        StringBuffer recordNum = new StringBuffer("");

        for (String key : splitTlv(tlvws)) {
            for (String tag : fields.keySet()) {
                if ((key.compareToIgnoreCase(tag) == 0)) {
                    recordNum.append(fields.get(tag));
                    break;
                }
            }
        }

        byte[] dataByte = ApduUtils.hexToBytes(recordNum.toString());
        String key = this.transmit(dataByte);
        if (key != null) {
            fields.put("", key.substring(4, 6));
            fields.put("", key.substring(6, 10));
            fields.put("", key.substring(10, 26));
            fields.put("", key.substring(26));
        }

        return key;
    }

    /**
     * The exchange runs with cryptoMode 1, and any non-empty reply is stored. cryptoMode is set
     * back to 0 even when the reply is empty.
     */
    public final String fetchKeyData() {
        cryptoMode = 1;
        String resp = transmit(new byte[0]);
        if (resp != null && resp.length() != 0) {
            fields.put("", resp);
        }

        cryptoMode = 0;
        return resp;
    }

    /**
     * Sends a series of values to the card one after another and stores each reply in the shared
     * map. The first empty reply returns false, and true means every required exchange answered.
     * Trailing filler characters are removed before the first and the fifth send.
     */
    public final boolean validateSession() {
        String key = fields.get("");

        String element;
        for(element = key.substring(key.length() - 1, key.length()); element.equalsIgnoreCase(""); element = key.substring(key.length() - 1, key.length())) {
            key = CommonUtils.substringToEnd(key, 1, 0);
        }

        String checkValue = this.sendSegment(key);
        if (checkValue != null && checkValue.length() != 0) {
            fields.put("", checkValue);
            key = this.sendSegment("");
            if (key != null && key.length() != 0) {
                fields.put("", key);
                key = this.sendSegment(fields.get(""));
                if (key != null && key.length() != 0) {
                    fields.put("", key);
                    key = this.sendSegment("");
                    if (key != null && key.length() != 0) {
                        // This reply is stored under "CUR" and is read later by key.
                        fields.put("CUR", key);
                        key = fields.get("");

                        for(element = key.substring(key.length() - 1, key.length()); element.equalsIgnoreCase("") || element.equalsIgnoreCase(""); element = key.substring(key.length() - 1, key.length())) {
                            key = CommonUtils.substringToEnd(key, 1, 0);
                        }

                        element = this.sendSegment(key);
                        if (element != null && element.length() != 0) {
                            fields.put("", element);
                            // The extra exchange happens only when the field holds exactly 6
                            // characters, and only its first 4 are sent.
                            if (fields.get("") != null && fields.get("").length() == 6) {
                                key = this.sendSegment(fields.get("").substring(0, 4));
                                if (key == null || key.length() == 0) {
                                    return false;
                                }

                                fields.put("", key);
                            }

                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The value is zero-padded to a multiple of 8 bytes and preceded by a date block, and both
     * commands run with cryptoMode 1. The card's reply to the data command is returned.
     */
    public final String sendSegment(String key) {
        this.cryptoMode = 1;
        byte[] header = new byte[]{};
        String data = formatBlock(key, false);
        this.sendDateBlock(new byte[]{});
        String getResponse = this.sendWithData(header, data);
        this.cryptoMode = 0;
        return getResponse;
    }

    /**
     * Prefixes the PIN with its formatted length, then appends the filler 16 minus
     * dataStr.length() times so the block reaches 16 characters when the filler is one character.
     * The card's reply replaces the caller's key under "PIN".
     */
    public final String setPin(String pinStr) {
        this.cryptoMode = 1;
        byte[] headerFrame = new byte[]{};
        byte[] dataByte = new byte[]{};
        String lenStr = String.format("", pinStr.length());
        String dataStr = lenStr + pinStr;
        StringBuffer sb = new StringBuffer(dataStr);

        for(int i = 0; i < 16 - dataStr.length(); ++i) {
            sb.append("");
        }

        sendDateBlock(headerFrame);
        String pinResponse = sendWithData(dataByte, sb.toString());
        if (pinResponse != null) {
            fields.put("PIN", pinResponse);
        }

        this.cryptoMode = 0;
        return pinResponse;
    }

    /**
     * The text is padded with a 0x80 marker to a multiple of 8 bytes, and a date block is sent
     * before it.
     */
    public final String computeMac(String dataStr) {
        this.cryptoMode = 1;
        byte[] headerByte = new byte[]{};
        String getValue = formatBlock(dataStr, true);
        sendDateBlock(new byte[]{});

        // data is sent in chunks of at most 448 hex characters
        while(getValue.length() > 448) {
            headerByte[2] = 3;
            this.sendWithData(headerByte, getValue.substring(0, 448).toUpperCase());
            getValue = getValue.substring(448);
        }

        headerByte[2] = 1;
        String resp = this.sendWithData(headerByte, getValue);
        // The final reply is stored under "MAC" in upper case, and the same upper-case value is
        // returned.
        if (resp != null) {
            fields.put("MAC", resp.toUpperCase());
        }

        this.cryptoMode = 0;
        return resp != null ? resp.toUpperCase() : resp;
    }

}
