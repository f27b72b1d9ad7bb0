/*
 * Builds QR code bitmaps with a logo at the center. encodeQrCode scales the logo to a square one
 * fifth of the requested size and encodes the content with high error correction. It then fills a
 * pixel array with black and white modules, except for a central square copied from the scaled
 * logo. overlayLogo instead draws a second bitmap, shrunk to three quarters, centered over an
 * existing one. The static size and logoSize fields are overwritten on each encodeQrCode call and
 * shared by all callers.
 */
package app.location.gps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

import selbevia.obfuscator.StringDecoder;

public abstract class QrCodeGenerator {
    // 二维码尺寸
    public static int size = 440;
    // 二维码logo尺寸
    public static int logoSize = size / 5;

    public static Bitmap encodeQrCode(String content, int qrSize, Bitmap logo) throws WriterException {
        // Overwrites the shared static size; logoSize becomes one fifth of it, for example 440
        // gives 88.
        size = qrSize;
        Bitmap bitmap = null;
        //动态获取二维码中间那个图片二维码的大小，在二维码的中间代表的是一个图片
        int width1 = logo.getWidth();
        int height1 = logo.getHeight();
        logoSize = size / 5; //动态设置logo尺寸
        Matrix m = new Matrix();
        // Separate x and y factors force the logo into a logoSize square whatever its aspect
        // ratio. For example, a 176×88 logo at logoSize 88 scales by 0.5 and 1.0.
        float sx = (float) logoSize / width1;
        float sy = (float) logoSize / height1;
//设置缩放信息
        m.setScale(sx, sy);
//将中心图片按照固定的比例进行缩放
        Bitmap bitmap1 = Bitmap.createBitmap(logo, 0, 0, width1, height1, m, false);
        //将中间的图片写到二维码中间，这就是二维码中嵌入图片的二维码实现
        //二维码中间的图片的长度
        int width2 = bitmap1.getWidth();
        //二维码中间的图片的宽度
        int height2 = bitmap1.getHeight();
        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        hst.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode(new byte[]{}, "")); //设置编码方式
        // Level H lets about 30% of codewords be restored, which covers the modules hidden under
        // the logo.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hst.put(EncodeHintType.MAX_SIZE, logoSize);//设置图片的最大值
        hst.put(EncodeHintType.MIN_SIZE, logoSize);//设置图片的最小值
        hst.put(EncodeHintType.MARGIN, 2);//设置二维码的边框
        MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
        /**
         * 参数1:二维码包含的信息
         * 参数二:编码类型
         * 参数3:生成图片的宽
         * 参数4:生成图片的高
         */
        BitMatrix matrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, size, size, hst);
//二维码的宽度
        int width = matrix.getWidth();
//二维码的长度
        int height = matrix.getHeight();
        //二维码的中心点，方便起见，采用左上的中心点
        int centerX = width / 2;
        int centerY = height / 2;
        //新建一个数组来保存二维码图像的颜色数据；
        int[] pixArr = new int[width * height];
//使用循环嵌入二维码中间的图片;

        for (int y = 0; y < height; y++) {
            // A pixel takes the logo colour only when it lies strictly inside the logo square
            // around the center. Example: width 440 and a logo 88 wide give centerX 220, so x runs
            // from 177 to 263, read from logo column x − 176.
            for (int x = 0; x < width; x++) {
                //采用自己先定义的一个图片中间的方形区域来进行图片的粘贴，目的是中间贴的图的颜色数据不会被二维码的图片数据所替换
                if (x > centerX - width2 / 2 && x < centerX + width2 / 2
                        && y > centerY - height2 / 2 && y < centerY + height2 / 2) {
                    //为中间的图片的区域赋值，这个数组相当于一个图片的画板，往上不断的填充内容；
                    //x - centerX + width2/2;x - centerX + (width2/2)=x - (centerX -  (width2/2))，前半部分是当前的横坐标，后半部分是中间图片的左边界。
                    pixArr[y * width + x] = bitmap1.getPixel(x - centerX + width2 / 2, y - centerY + height2 / 2);
                } else {
                    //由于不是中间的图片区域，采用二维码原有的颜色绘制
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black and unset ones opaque white, in ARGB.
                        pixArr[y * width + x] = 0xff000000;
                    } else {
                        pixArr[y * width + x] = 0xffffffff;
                    }
                }
            }
        }
//图片的长宽
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //把数组中的颜色迭代到这个画板上，然后画板生成一个位图对象，二维码到中间我们贴上去的图片可以看成一个幕布盖在画板上面。
//入参：颜色的数组数据，开始位置，画板的宽度，控制x开始的位置，y开始的位置，画板的宽度，画板的长度
        bitmap.setPixels(pixArr, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap overlayLogo(Bitmap foregroundbBitmap, Bitmap bgBitmap) {
        int bgWidth = foregroundbBitmap.getWidth();
        int bgHeight = foregroundbBitmap.getHeight();
        int left = 0;
        // The overlay is center-cropped and scaled to three quarters of the base size.
        // OPTIONS_RECYCLE_INPUT recycles the bitmap passed in, so the caller must not reuse it.
        bgBitmap = ThumbnailUtils.extractThumbnail(bgBitmap, bgWidth * 3 / 4, bgHeight * 3 / 4,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        // 以底层的宽高为标准
        Bitmap bitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 1）画底层的图片
        canvas.drawBitmap(foregroundbBitmap, 0, 0, null);
        // Centering offset: a base 400 wide gives a 300-wide overlay drawn at left 50.
        left = (bgWidth - bgBitmap.getWidth()) / 2;
        // 2）画叠加层的图片
        canvas.drawBitmap(bgBitmap, left, (bgHeight - bgBitmap.getHeight()) / 2, null);
        canvas.save();
        canvas.restore();
        if (bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bitmap;
    }
}
