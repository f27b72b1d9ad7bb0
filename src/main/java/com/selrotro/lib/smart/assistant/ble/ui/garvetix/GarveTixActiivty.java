package com.selrotro.lib.smart.assistant.ble.ui.garvetix;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.ble.R;

import kotlin.jvm.internal.Ref;

import app.ble.callback.BleDeviceManager2;
import app.garvetix.listener.ChannelInputListener;
import app.garvetix.listener.CloseClickListener;
import app.garvetix.listener.ConfirmClickListener;
import app.garvetix.listener.FmApplyClickListener;
import app.garvetix.listener.FmDecreaseClickListener;
import app.garvetix.listener.FmIncreaseClickListener;
import app.garvetix.listener.FmValueAnimatorListener;
import app.garvetix.listener.FrequencyInputListener;
import app.garvetix.listener.RulerScaleListener;
import app.garvetix.listener.VolumeInputListener;
import ble.ui.dialog.BaseActivity;

/**
 * The FM transmitter panel of the connected device: a frequency ruler, steps of 0.1 MHz, four preset
 * frequencies, and a button that sends the chosen frequency to the device.
 */
public final class GarveTixActiivty extends BaseActivity {
    public static final float MIN_FREQUENCY = 87.5F;
    public static final float MAX_FREQUENCY = 108.0F;

    public float currentValue = MIN_FREQUENCY;
    public TextView valueText;
    public RulerView rulerView;
    public TextView tvFirstValue;
    public TextView tvSecondValue;
    public TextView tvThirdValue;
    public TextView tvFourthValue;
    public BleDeviceManager2 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_garvetix;
    }

    @Override
    public void initData() {
        presenter = BleDeviceManager2.getInstance(getApplicationContext());
        valueText = findViewById(R.id.tv_fm_value);
        rulerView = findViewById(R.id.ruler_view);
        tvFirstValue = findViewById(R.id.tv_first_value);
        tvSecondValue = findViewById(R.id.tv_second_value);
        tvThirdValue = findViewById(R.id.tv_third_value);
        tvFourthValue = findViewById(R.id.tv_fourth_value);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.iv_fm_decrease).setOnClickListener(new FmDecreaseClickListener(this));
        findViewById(R.id.iv_fm_increase).setOnClickListener(new FmIncreaseClickListener(this));
        findViewById(R.id.btn_fm_apply).setOnClickListener(new FmApplyClickListener(this));
        tvFirstValue.setOnClickListener(new ChannelInputListener(this));
        tvSecondValue.setOnClickListener(new VolumeInputListener(this));
        tvThirdValue.setOnClickListener(new ConfirmClickListener(this));
        tvFourthValue.setOnClickListener(new FrequencyInputListener(this));
        rulerView.setOnValueChangeListener(new RulerScaleListener(this));
        rulerView.setRange(currentValue, MIN_FREQUENCY, MAX_FREQUENCY, 0.1F);
    }

    public BleDeviceManager2 getPresenter() {
        return presenter;
    }

    public RulerView getRulerView() {
        return rulerView;
    }

    public TextView getTvFirstValue() {
        return tvFirstValue;
    }

    public TextView getTvSecondValue() {
        return tvSecondValue;
    }

    public TextView getTvThirdValue() {
        return tvThirdValue;
    }

    public TextView getTvFourthValue() {
        return tvFourthValue;
    }

    /** Moves the ruler to a preset frequency; the device gets it when the ruler arrives. */
    public void updateFrequency(String text) {
        Ref.FloatRef target = new Ref.FloatRef();
        target.element = Float.parseFloat(text);
        ValueAnimator animator = ValueAnimator.ofFloat(currentValue, target.element);
        animator.addUpdateListener(new FmValueAnimatorListener(this, target));
        animator.start();
    }
}
