package core.app.support.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture check code of the register and password pages: each picture shows a new code of four letters and
 * digits, kept in captchaCode for the page to compare with what the user typed.
 */
public class CardPage {
    public static CardPage instance;

    private static final char[] CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;

    public final Random random = new Random();
    public String captchaCode = "";

    public Bitmap getBitmap() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CHARS[random.nextInt(CHARS.length)]);
        }
        captchaCode = code.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < captchaCode.length(); i++) {
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            canvas.drawText(String.valueOf(captchaCode.charAt(i)), 15 + i * (WIDTH - 30) / 4f,
                    HEIGHT * 0.7f + random.nextInt(10), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return captchaCode;
    }
}
