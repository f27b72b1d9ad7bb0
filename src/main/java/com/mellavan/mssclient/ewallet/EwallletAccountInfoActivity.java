/*
 * Fills the account screen's PieView with two fixed slices and starts its intro animation.
 * initData builds the ValueBox list, swaps it into the view's data and recomputes the slice count
 * and total weight. It queues the start task, then sets the text colour, hole size, animation
 * length and start angle, and finally calls refreshView to redraw.
 */
package com.mellavan.mssclient.ewallet;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.piewview.PieView;

import java.util.ArrayList;

import app.dialog.BaseActivity;
import app.ui.pie.anim.PieViewStartTask;
import app.ui.pie.anim.ValueBox;

import selbevia.obfuscator.StringDecoder;

public class EwallletAccountInfoActivity extends BaseActivity{

    @Override
    public int getLayoutId() {
        return R.layout.activity_ewallet_account_info;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        PieView pieView=(PieView)findViewById(R.id.pv_progress_1_value_box);
        ArrayList<ValueBox>valueBoxes=new ArrayList<ValueBox>();


        // Counts down, so the list gets the 240-weight slice in 0xFFE70013 first and the
        // 120-weight slice in 0xFFF6A1A7 second; the total of 360 splits the circle 2:1.
        for(int x=2;x>0;x--){

            if(x==1){
                ValueBox valuebox=new ValueBox(x*120," ",0xFFF6A1A7);
                valueBoxes.add(valuebox);
            }else{
                ValueBox valuebox=new ValueBox(x*120," ",0xFFE70013);
                valueBoxes.add(valuebox);
            }
        }

        //重置饼图数据并计算总值
        pieView.getData().clear();
        pieView.getData().addAll(valueBoxes);
        // sliceCount and totalValue are separate fields rather than being derived from the data
        // list, so both are set again right after the list is replaced.
        pieView.sliceCount=pieView.getData().size();
        pieView.totalValue=0.0f;
        for(int i=0;i<pieView.sliceCount;i++){
            pieView.totalValue+=((ValueBox)pieView.getData().get(i)).weight;
        }
        //仅在主线程中提交绘制任务
        if(Looper.getMainLooper()==Looper.myLooper()){
            pieView.animating=true;
            // post defers PieViewStartTask to a later main-thread message, so the hole, colour,
            // duration and angle set below are already in place when it runs; off the main thread
            // no task is queued.
            pieView.post(new PieViewStartTask(pieView));
        }
        //设置文字颜色
        pieView.blockTextColor=0;
        pieView.blockTextPaint.setColor(0);
        //设置圈厚
        pieView.holeRadiusPercent=0.7f;
        //设置动画时间
        pieView.animatorDuration=1000;
        ValueAnimator animator=pieView.animator;
        if(animator!=null){
            animator.setDuration(1000);
        }
        //设置开始动画的角度
        pieView.startDegree=270.0f;
        //显示
        pieView.refreshView();
    }

    @Override
    public void onClickEvent(View v) {

    }
}
