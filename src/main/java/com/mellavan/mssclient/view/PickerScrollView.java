/*
 * Vertical wheel picker that draws a list of Pickers centred on selectedIndex, with each row
 * shrinking and fading as it gets farther from the middle. Dragging adds to scrollOffset, and each
 * time the offset passes half a row the list is rotated by one item, so the centre shows a new
 * entry while selectedIndex stays fixed. On release, fling schedules a Timer task every 10 ms that
 * posts to handler; handler moves scrollOffset toward zero and, once it snaps, reports the centre
 * item to the SelectListener. onMeasure has to run before anything is drawn, because it sets the
 * view size and text sizes and marks the view ready.
 */
package com.mellavan.mssclient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mellavan.mssclient.bean.Pickers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

/**
 *@desc 滚动选择控件
 */
public class PickerScrollView extends View
{
    /**
     * Rotated in place by dragging and by setSelected, so it acts as a ring; setData keeps the
     * caller's list object instead of copying it.
     */
    public List<Pickers> items = new ArrayList<>();
    /**
     * The alpha byte of this colour has no effect, because each row's alpha is set from
     * maxAlpha/minAlpha before drawing.
     */
    public int textColor = 0X333333;   //字体颜色
    /**
     * Index of the row drawn at the centre; rotations keep the chosen item at this index.
     */
    public int selectedIndex;
    public Paint paint;    //画笔
    /**
     * Placeholder values until onMeasure sets them from the view height.
     */
    public float maxTextSize = 20;
    public float minTextSize = 10;

    public float maxAlpha = 255;
    public float minAlpha = 120;


    public float lastY;    //上次触摸位置
    /**
     * The row pitch is minTextSize * 2.8; during a drag the list rotates whenever this offset
     * passes half a pitch.
     */
    public float scrollOffset = 0.0f;    //滚动间距 == 每次item之间的距离滚动的总和
    public boolean ready = false;  //是否准备好

    public SelectListener listener;   //选择监听接口
    /**
     * A single timer is reused for every fling; only the task is replaced.
     */
    public Timer timer = new Timer();    //滚动效果逻辑处理
    public ScrollTask scrollTask;  //定时任务

    public int viewHeight; //view视图高度
    public int viewWidth;  //view视图宽度

    static
    {
        StringDecoder.decode(new byte[0], "");
    }


    /**
     * 滚动设置task
     */
    public class ScrollTask extends TimerTask
    {
        public Handler handler;
        public ScrollTask(Handler handler)
        {
            this.handler = handler;
        }

        @Override
        public void run()
        {
            // Runs on the timer thread; posting a message moves each step onto the handler's
            // thread, where scrollOffset and the view are updated.
            handler.sendMessage(handler.obtainMessage());
        }
    }


    /**
     * 构造方法，view构造方法
     * @param context  上下文
     * @param attrs  参数
     */
    public PickerScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        //初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//不锯齿的画笔
        paint.setStyle(Paint.Style.FILL);//设置填满样式
        paint.setTextAlign(Paint.Align.CENTER);//设置文字水平居中
        paint.setColor(textColor);//设置字体颜色
    }


    /**
     * 设置数据项
     */
    public void setData(List<Pickers> items)
    {
        this.items = items;
        // For example, 7 items start on index 3.
        selectedIndex = items.size() / 2;//最开始选中位于最中间的
        invalidate();  //刷新
    }


    /**
     * 选择集合中某项
     */
    public void setSelected(int item)
    {
        //选择哪项就设置选择哪项
        selectedIndex = item;

        // Distance from the middle to the chosen item; with 7 items and item 5 this is -2, so two
        // items move from front to back and selectedIndex ends at 3.
        int position = items.size() / 2 - selectedIndex;

        if (position < 0)
        {
            for (int i = 0; i < -position; i++) //选择在下面的
            {
                Pickers call = items.get(0);
                items.remove(0);
                items.add(call);
                selectedIndex--;
            }
        }
        else if (position > 0) //选择在上面的
        {
            for (int i = 0; i < position; i++)
            {
                shiftItemsDown();
                selectedIndex++;
            }
        }
        invalidate();
    }


    /**
     * 选择集合中与参数相等的项
     */
    public void setSelected(String item)
    {
        for (int i = 0; i < items.size(); i++)
        {
            // Only the first matching index is selected.
            if (items.get(i).equals(item))
            {
                setSelected(i);
                break;
            }
        }
    }


    /**
     * 画 选择项目（核心）
     * @param canvas
     * @param row       绘制哪项
     * @param sign      绘制方向（-1在上，1在下）
     */
    public final void drawItem(Canvas canvas, int row, int sign)
    {
        //偏移数
        float offsetRows = minTextSize * 2.8f * row + sign * scrollOffset;
        //计算缩放
        float scale = computeScale(viewHeight / 4f, offsetRows);//最后一个参数：当在中点时最大

        // computeScale gives 1 at the centre and 0 at a distance of viewHeight/4 or more; with
        // height 400, pitch 70 and no offset, row 1 gets 1 - (70/100)^2 = 0.51.
        paint.setTextSize(CommonUtils.
                scaleAndOffset(maxTextSize, minTextSize, scale, minTextSize));

        paint.setAlpha((int) CommonUtils.scaleAndOffset(maxAlpha, minAlpha, scale, minAlpha));

        // offsetRows already includes sign*scrollOffset, so multiplying by sign again shifts every
        // row by plain scrollOffset, in the same direction as the centre row.
        float y = (float) (viewHeight / 2.0 + sign * offsetRows);//当前这个字符y最多刷新到屏幕底部
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        //要画的字的基于y的坐标
        float baseline = (float) (y -  (fmi.bottom / 2.0 +  fmi.top / 2.0));//下上的偏移的一半

        //设置集合中index值，bottom（上正下负） / 2 + top（上正下负） /2 == 字体的居中偏移
        int index = selectedIndex + sign * row;
        // onDraw calls this only for rows inside the list, so index stays in range.
        canvas.drawText(items.get(index).getShowConetnt(),
                (float) (viewWidth / 2.0), baseline, paint);
    }


    /**
     * onDraw主要重写这个函数
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Skips drawing until onMeasure has set the sizes.
        if (!ready)
        {
            return;
        }

        //画中间点，左右偏移是设置的偏移数目
        float scale = computeScale(viewHeight / 4f, scrollOffset);//当在中点时最大

        //字体随着偏移变化大小
        paint.setTextSize(CommonUtils.
                scaleAndOffset(maxTextSize, minTextSize, scale, minTextSize));
        paint.setAlpha((int) CommonUtils.scaleAndOffset(maxAlpha, minAlpha, scale, minAlpha));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);//当前这个字符y最多刷新到屏幕底部
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();

        float baseline = (float) (y -  (fmi.bottom / 2.0 +  fmi.top / 2.0));//下上的偏移的一半

        // The centre row uses scrollOffset directly and is drawn largest when the offset is 0.
        canvas.drawText(items.get(selectedIndex).getShowConetnt(), x, baseline, paint);

        //显示当前位置向前画
        for (int i = 1; (selectedIndex - i) >= 0; i++)
        {
            // Rows above the centre go up to index 0, and rows below go up to the last index.
            drawItem(canvas, i, -1);
        }

        //显示当前位置的向后画
        for (int i = 1; (selectedIndex + i) < items.size(); i++)
        {
            drawItem(canvas, i, 1);
        }
    }


    /**
     * 测量控件的大小，并按高度设置字体大小
     * @param widthMeasureSpec  宽
     * @param heightMeasureSpec 高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();   //获取view高度
        viewWidth = getMeasuredWidth(); //获取view宽度

        //比例设置字体大小
        maxTextSize = viewHeight / 8f;
        // For example, height 400 gives maxTextSize 50 and minTextSize 25, so rows are 70 px
        // apart.
        minTextSize = maxTextSize / 2f;
        ready = true;
        invalidate(); //重绘
    }


    /**
     * 支持手指滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any snapping task so it does not fight the drag.
                if (scrollTask != null)
                {
                    scrollTask.cancel();    //取消任务
                    scrollTask = null;  //释放
                }
                lastY = event.getY();   //获取最开始位置
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += (event.getY() - lastY); //滑动持续变化 回去变化的距离差
                //当滑动距离一半是item大小时，数据偏移一位
                if (scrollOffset > minTextSize * 2.8f / 2) //向下滑动 大于 半个元素
                {
                    // A drag downward past half a row moves the last item to the front and pulls
                    // the offset back by one pitch; with pitch 70, an offset of 40 becomes -30.
                    shiftItemsDown();
                    scrollOffset -= minTextSize * 2.8f;//假定item高度*2.8
                } else if (scrollOffset < -minTextSize * 2.8f / 2) //向上滑动 大于
                {
                    // A drag upward is the mirror case: the first item moves to the end and the
                    // offset grows by one pitch.
                    Pickers call = items.get(0);
                    items.remove(0);
                    items.add(call);
                    scrollOffset += minTextSize * 2.8f;
                }

                lastY = event.getY();   //获取当前位置
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                fling ();   //开始滑动补齐
                break;
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }


    /**
     * 向下移动一位
     */
    public final void shiftItemsDown()
    {
        // Moving the last item to the front shifts every row's content one place down.
        Pickers call = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, call);
    }


    /**
     * 自己的当前滚动与最大高度一半对比算比例
     * @param spread    传递进来最大滚动值的一半
     * @param offset    当前滚动
     */
    public final float computeScale(float spread, float offset)
    {
        // Computes 1 - (offset/spread)^2 and clamps it at 0; offset 50 with spread 100 gives 0.75.
        float x = offset / spread;
        float result = (float) (1.0 - Math.pow(x, 2));//函数值
        if (result < 0)
        {
            result = 0;
        }
        return result;
    }


    /**
     * 当抬起时自动滚动补齐
     */
    public final void fling ()
    {
        // When the offset is already aligned, no task starts and the listener is not called.
        if (Math.abs(scrollOffset) < 0.0001)
        {
            scrollOffset = 0;
            return;
        }


        // Any running task is cancelled first so that only one task drives the snap.
        if (scrollTask != null)
        {
            scrollTask.cancel();
            scrollTask = null;
        }

        scrollTask = new ScrollTask(handler);
        // Fires immediately and then every 10 ms until the handler cancels it.
        timer.schedule(scrollTask, 0, 10);  //开始定时任务
    }


    /**
     * 接口回调，实现由控件使用者实现具体方法
     */
    public interface SelectListener
    {
        void onItemSelected(Pickers call);
    }


    /**
     * 设置数据操作接口
     * @param selectListener 接口
     */
    public void setOnSelectListener(SelectListener selectListener)
    {
        listener = selectListener;
    }


    /**
     * 持续更新补齐滚动处理完成
     */
    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Offsets under 2 px snap to zero; otherwise each tick moves 2 px toward zero (30
            // becomes 28). The task check means a message already queued after the cancel cannot
            // report the selection twice.
            if (Math.abs(scrollOffset) < 2)//如果当前偏移小于2
            {
                scrollOffset = 0;   //重置偏移（补齐到中间）
                if (scrollTask != null)
                {
                    scrollTask.cancel();    //停止定时器
                    scrollTask = null;  //释放
                    if (listener != null)   //处理结果
                    {
                        listener.onItemSelected(items.get(selectedIndex));
                    }
                }
            }
            else
            {
                //向中心偏移2
                scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * 2;
            }
            invalidate();
        }
    };
}
