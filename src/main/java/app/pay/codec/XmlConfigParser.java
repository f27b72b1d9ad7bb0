/*
 * Reads an XML pay response with a pull parser and copies element text and attributes into the
 * helper objects built in the constructor and into static fields of PayContext. The constructor
 * wires every helper to one shared PayData, then parse walks each parser event until the document
 * ends. Which tags are recognised depends on parseState, which a caller sets before parse, while
 * respCode and respDesc are read in every state. Values persist across calls, so a second parse
 * only overwrites the tags it meets.
 */
package app.pay.codec;

import android.util.Xml;

import java.io.IOException;
import java.io.Reader;

import app.pay.config.PayContext;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlConfigParser {
    public PayData payData;
    public PubKeyInfo pubKeyInfo;

    /**
     * 交易应答信息属性
     */
    public KeyValue respInfo;

    /**
     * 配置文件信息属性
     */
    public ConfigFileInfo configFileInfo;

    public String orderInfo;

    /**
     * 交易信息域
     */
    public PayData.PayInfo payInfo;

    /**
     * 测试属性
     */
    public TestInfo testInfo;

    /**
     * 解析器
     */
    public XmlPullParser xmlParser;

    /**
     * 解析器的解析状态
     */
    public int parseState = 0;

    /**
     * Every helper is handed the same PayData, and payInfo is made as an inner instance of it, so
     * serializing payInfo also carries that PayData.
     */
    public XmlConfigParser() {
        super();
        // 初始化各个交易附属数据
        payData = new PayData();
        pubKeyInfo = new PubKeyInfo(payData);
        respInfo = new KeyValue(payData);
        configFileInfo = new ConfigFileInfo(payData);
        payInfo = payData.new PayInfo();
        testInfo = new TestInfo(payData);

        // Created once and reused; each parse call resets its input through setInput.
        xmlParser = Xml.newPullParser();
    }

    public void parse(Reader is) throws IOException, XmlPullParserException {
        xmlParser.setInput(is);
        // The event type starts at START_DOCUMENT; each pass handles the current event and then
        // advances with next at the bottom, so reaching END_DOCUMENT ends the loop. getName is
        // null for document events, but name is only used on START_TAG.
        int type = xmlParser.getEventType();
        while (type != XmlPullParser.END_DOCUMENT) {
            String name = xmlParser.getName();
            switch (type) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    // parseState picks the tag set: 1 config details, 2 transaction fields, 5 test
                    // values, 6 orderInfo plus the state 4 tags, 4 the key tags alone; any other
                    // value, including the initial 0, goes straight to the response checks below.
                    switch (parseState) {
                        case 1: {
                            // The pluginSerialNo attribute of CpPay is stored in
                            // PayContext.notifyUrl; getAttributeValue yields null when that
                            // attribute is absent.
                            if (name.equals("CpPay")) {
                                // 处理属性"pluginSerialNo"
                                PayContext.notifyUrl = xmlParser.getAttributeValue(null, "pluginSerialNo");
                            } else if (name.equals("cardTypeSupport")) {
                                // nextText moves the cursor to the element's end tag; dropping the
                                // text consumes the element without keeping its content, as with
                                // configVersion, pinPublicKey and updateUrl.
                                xmlParser.nextText();
                            } else if (name.equals("configFile")) {
                                // Chained assignment: <configFile>a.xml</configFile> sets both
                                // configFileInfo.configFile and PayContext.currency to a.xml.
                                configFileInfo.configFile = PayContext.currency = xmlParser.nextText();
                            } else if (name.equals("configFileHash")) {
                                configFileInfo.configFileHash = xmlParser.nextText();
                            } else if (name.equals("configVersion")) {
                                xmlParser.nextText();
                            } else if (name.equals("merchantId")) {
                                // merchantId text is kept only in PayContext.cacheValue, not on
                                // any helper object.
                                PayContext.cacheValue = xmlParser.nextText();
                            } else if (name.equals("pinPublicKey")) {
                                xmlParser.nextText();
                            } else if (name.equals("updateUrl")) {
                                xmlParser.nextText();
                            }
                            break;
                        }
                        case 5: {
                            if (name.equals("testValue")) {
                                testInfo.testValue = xmlParser.nextText();
                            } else if (name.equals("proValue")) {
                                testInfo.proValue = xmlParser.nextText();
                            }
                            break;
                        }
                        case 2: {
                            if (name.equals("payMode")) {
                                payInfo.payMode = xmlParser.nextText();
                            } else if (name.equals("tn")) {
                                // tn goes both to payInfo and to PayContext.reserved, so
                                // <tn>123</tn> makes both 123.
                                payInfo.tn = xmlParser.nextText();
                                PayContext.reserved = payInfo.tn;
                            } else if (name.equals("tranType")) {
                                payInfo.tranType = xmlParser.nextText();
                            } else if (name.equals("channelOrderInfo")) {
                                payInfo.channelOrderInfo = xmlParser.nextText();
                            }
                            break;
                        }
                        // For orderInfo itself none of the state 4 names match after the
                        // fall-through, so nothing more is read from that tag.
                        case 6: {
                            if (name.equals("orderInfo")) {
                                orderInfo = xmlParser.nextText();
                            }
                            // 无break，继续匹配状态4的节点
                        }
                        case 4: {
                            // getAttributeValue(0) takes the first attribute by position, whatever
                            // its name; a config tag with no attributes makes it throw
                            // IndexOutOfBoundsException under the XmlPullParser contract.
                            if (name.equals("config")) {
                                // 处理第一个属性
                                PayContext.appId = xmlParser.getAttributeValue(0);
                            } else if (name.equals("umsPinPubKey")) {
                                pubKeyInfo.umsPinPubKey = xmlParser.nextText();
                            } else if (name.equals("frontPubKey")) {
                                pubKeyInfo.frontPubKey = xmlParser.nextText();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // Checked after the state switch in every state; the state tags all have other
                    // names, so one element is never read twice.
                    if (name.equals("respCode")) {
                        respInfo.key = xmlParser.nextText();
                    } else if (name.equals("respDesc")) {
                        respInfo.value = xmlParser.nextText();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
            }
            // After nextText the cursor sits on the end tag, so next moves past it; nextText on an
            // element holding child elements throws XmlPullParserException out of parse.
            type = xmlParser.next();
        }
    }
}
