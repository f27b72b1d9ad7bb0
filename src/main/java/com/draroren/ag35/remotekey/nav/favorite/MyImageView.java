/*
 * Loads an image from a URL on a background thread and shows it in this view. setImageURL opens an
 * HttpURLConnection. On a 200 response it decodes the body into a Bitmap and posts it to the
 * handler with what = 1, a non-200 response posts 3, and an IOException posts 2. The handler
 * belongs to the thread that built the view, so these messages run there. Case 1 sets the bitmap,
 * and cases 2 and 3 each show a short toast.
 */
package com.draroren.ag35.remotekey.nav.favorite;

import androidx.appcompat.widget.AppCompatImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import selbevia.obfuscator.StringDecoder;

/**
 * 自定义ImageView：使用子线程加载网络图片
 */
public class MyImageView extends AppCompatImageView {

    public static final String TAG = MyImageView.class.getSimpleName();

    /**
     * 消息处理器
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The bitmap is null when BitmapFactory cannot decode the stream, and it is passed
                // to setImageBitmap unchanged.
                case 1: {
                    // 获取绘图数据
                    Bitmap bitmapDrawable = (Bitmap) msg.obj;
                    // 通过父类的方法设置图片
                    setImageBitmap(bitmapDrawable);
                    break;
                }
                case 2: {
                    Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    break;
                }
                case 3: {
                    Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 传入网络图片的URL地址，
     * 在ImageView上加载显示出网络图片
     *
     * @param url 图片地址
     */
    public void setImageURL(final String url) {
        String logText = StringDecoder.decode(new byte[]{}, "") + url;
        // Each call starts its own thread and nothing cancels earlier ones, so after repeated
        // calls whichever bitmap arrives last is the one shown.
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod(StringDecoder.decode(new byte[]{}, ""));
                    // This 10000 ms limit applies only to making the connection, not to reading
                    // the image body.
                    conn.setConnectTimeout(10000);
                    // Any status other than 200, redirects included, only posts code 3 and leaves
                    // the current image in place.
                    if (conn.getResponseCode() == 200) {
                        //获取图片数据流
                        final InputStream is = conn.getInputStream();
                        //使用BitmapFactory的方法，将网络图片解析成bitmap
                        final Bitmap bitmapDrawable = BitmapFactory.decodeStream(is);
                        //获取消息对象
                        Message msg = Message.obtain();
                        //将Bitmap存储在消息中
                        msg.obj = bitmapDrawable;
                        //设置消息标示
                        msg.what = 1;
                        //发送消息
                        handler.sendMessage(msg);
                        //关闭数据流
                        is.close();
                    } else {
                        //请求服务器失败错误消息
                        handler.sendEmptyMessage(3);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    //获取图片错误消息
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();
    }
}
