/*
 * A hold-to-talk bar: pressing the button enlarges it, reports onVoiceEvent(1, false), shows two
 * wave lines and enters status 1. Dragging outside the button's bounds flips isCancel and switches
 * between status 1 and 2. Release or cancel shrinks the button, reports onVoiceEvent(2, isCancel),
 * hides the waves and resets to status 0. The caller feeds the elapsed seconds through setDuratio
 * and the level through setAmplitude; the time appears only in status 1.
 */
package com.belvinex.library.chattoolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.carlos.voiceline.mylibrary.VoiceLineView;

import chatlistener.StickerChatListener;

/**
 * 语音工具栏
 */
public class VoiceToolbar extends LinearLayout {
    public VoiceLineView voiceLineView02;
    public VoiceLineView voiceLineView01;
    public TextView tipsText;
    public ImageView holdSpeakButton;
    public RelativeLayout rootLayout;
    /**
     * Holds the result of the last move check; ACTION_DOWN resets it to false.
     */
    public boolean isCancel = false;
    public StickerChatListener chatListener;
    /**
     * Checked by setDuratio so the time text is written only while recording.
     */
    public int status;
    /**
     * The last seconds value given to setDuratio; status 0 resets it to 0.
     */
    public int duration;

    public VoiceToolbar(Context context) {
        this(context, null);
    }

    public VoiceToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        setupTouchListener();
    }

    public final void initView(Context context) {
        View view = inflate(context, R.layout.voice_toolbar_view, this);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root_lay);
        holdSpeakButton = (ImageView) view.findViewById(R.id.hold_speak);
        tipsText = (TextView) view.findViewById(R.id.tips);
        voiceLineView01 = view.findViewById(R.id.voice_line_view_01);
        voiceLineView02 = view.findViewById(R.id.voice_line_view_02);
    }

    /**
     * 设置话筒大小动画
     *
     * @param view  话筒
     * @param scale 比例
     */
    public final void animateScale(View view, final float scale) {
        // Both axes scale over 80 ms around the view's default center pivot.
        view.animate().scaleX(scale).scaleY(scale).setDuration(80).start();
    }

    /**
     * 设置状态
     *
     * @param stat 状态
     */
    private void setStatus(int stat) {
        this.status = stat;
        // 0 空闲，1 录音中，2 松开取消
        if (stat == 0) {
            tipsText.setText(R.string.voice_hold_speak);
            duration = 0;
        } else if (stat == 1) {
            // Entering status 1 redraws the time at once, so returning from status 2 replaces the
            // cancel tip with the current time.
            setDuratio(duration);
        } else if (stat == 2) {
            tipsText.setText(R.string.voice_release_cancel);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener() {
        holdSpeakButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event consumes ACTION_DOWN, which keeps the following
                // MOVE and UP events coming to this button.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isCancel = false;
                        animateScale(holdSpeakButton, 1.2f);// 按钮放大
                        if (chatListener != null)
                            chatListener.onVoiceEvent(1, false);
                        setVoiceLineVisibility(VISIBLE);
                        setStatus(1);
                        break;

                    // UP and CANCEL share one path and report isCancel from the last move; a
                    // system cancel while the finger was inside reports false.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        animateScale(holdSpeakButton, 1.0f);// 复原按钮大小
                        if (chatListener != null)
                            chatListener.onVoiceEvent(2, isCancel);
                        setVoiceLineVisibility(INVISIBLE);
                        // Deactivation recording status
                        setStatus(0);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        boolean isCancel2 = VoiceToolbar.this.isCancel;
                        // Coordinates are relative to the button, and the bounds are strict: on a
                        // 100 px wide button, x = 120 or x = 0 counts as outside and sets
                        // isCancel.
                        VoiceToolbar.this.isCancel = event.getX() > 0 && event.getY() > 0 && event.getX() < holdSpeakButton.getWidth() && event.getY() < holdSpeakButton.getHeight() ? false : true;
                        Log.d("test", "isCancel:" + VoiceToolbar.this.isCancel);
                        // The status changes only when the inside/outside state flips, so the tip
                        // is not reset on every move event.
                        if (isCancel2 != VoiceToolbar.this.isCancel) {
                            // 更新状态
                            setStatus((!VoiceToolbar.this.isCancel) ?  1 : 2);
                        }

                }  // switch
                return true;
            }
        });
    }

    /**
     * 设置bar的高度
     *
     * @param height 高度值
     */
    public void setBarHeight(final int height) {
        // The cast needs LinearLayout.LayoutParams, so rootLayout must sit directly in a
        // LinearLayout.
        LayoutParams layoutParams = (LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * 设置聊天事件监听器
     *
     * @param listener 监听器
     */
    public void setChatListener(final StickerChatListener listener) {
        this.chatListener = listener;
    }

    /**
     * 录音时间
     *
     * @param time time
     */
    public void setDuratio(int time) {
        duration = time;
        if (status == 1) {
            // The time is split into minutes and seconds for the format string: 125 gives 2 and 5,
            // and minutes wrap at 60, so 3600 gives 0 and 0.
            tipsText.setText(String.format(getResources().getString(R.string.voice_time_format), (time / 60) % 60, time % 60)
            );
        }
    }

    /**
     * 设置动画波的幅度
     *
     * @param threshold yuzhi
     */
    public void setAmplitude(int threshold) {
        // The same value drives both wave lines so they move together.
        voiceLineView01.setVolume(threshold);
        voiceLineView02.setVolume(threshold);
    }

    /**
     * 设置波纹动画显示隐藏
     *
     * @param visibility 是否可见
     */
    private void setVoiceLineVisibility(int visibility) {
        voiceLineView01.setVisibility(visibility);
        voiceLineView02.setVisibility(visibility);
    }
}
