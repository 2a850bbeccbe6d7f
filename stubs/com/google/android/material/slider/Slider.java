// Stand-in for Material's Slider (material, an AAR), on the platform's SeekBar: a value from valueFrom to valueTo
// in steps of stepSize; listeners hear of each change of value.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import java.util.ArrayList;
import java.util.List;

public class Slider extends SeekBar {
    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    private final List<OnChangeListener> listeners = new ArrayList<>();
    private float valueFrom = 0f;
    private float valueTo = 1f;
    private float stepSize = 0f;
    private float value = 0f;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) change(valueFrom + progress * step(), true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        change(value, false);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        updateRange();
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        updateRange();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
        updateRange();
    }

    /**
     * With stepSize 0 the bar moves in hundredths of the range, so 0..1 steps by 0.01; Material's
     * continuous slider takes any value.
     */
    private float step() {
        return stepSize > 0f ? stepSize : (valueTo - valueFrom) / 100f;
    }

    private void updateRange() {
        if (step() > 0f) setMax(Math.round((valueTo - valueFrom) / step()));
        setProgress(Math.round((value - valueFrom) / step()));
    }

    /**
     * There is no range or step check here, unlike Material, which rejects a value outside
     * valueFrom..valueTo or off the step.
     */
    private void change(float newValue, boolean fromUser) {
        if (newValue == value) return;
        value = newValue;
        if (step() > 0f) setProgress(Math.round((value - valueFrom) / step()));
        for (OnChangeListener listener : new ArrayList<>(listeners)) listener.onValueChange(this, value, fromUser);
    }
}
