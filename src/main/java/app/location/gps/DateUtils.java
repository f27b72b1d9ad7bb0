package app.location.gps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import selbevia.obfuscator.StringDecoder;

/**
 * 时间戳与字符串之间的转换方法
 */
public abstract class DateUtils {

    /**
     * 时间格式器
     */
    public static final SimpleDateFormat FORMAT
            = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""), Locale.getDefault());

    /**
     * 对应的时间戳转换成String的方法
     *
     * @param time      输入的时间戳
     * @param formatter 时间格式器
     * @return 返回时间的字符串
     */
    public static String formatTime(long time, SimpleDateFormat formatter) {
        // 根据时间戳大小判定是毫秒还是秒的时间戳
        return FORMAT.
                format(new Date(((time > 10000000000L) ?
                        time : time * 1000)));
    }
}
