/*
 * A comment input bar with a text field and a send icon that shows only while the trimmed text is
 * non-blank, and that reports to a CommentToolBarListener. Touching the field switches the mode to
 * KEYBOARD, which restores focusability, focuses the field and opens the soft keyboard. A keyboard
 * height of 0 returns KEYBOARD to DEFAULT, which hides the keyboard, clears focus and resets the
 * hint. Every mode change goes through setModel and is forwarded to the listener. The constructor
 * reads colors before inflating, because initView applies them, and registerKeyboardListener
 * resolves the Activity itself because it runs before bindActivity fills the activity field.
 */
package com.belvinex.library.chattoolbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;

import toolbar.type.InputMode;

import viewtint.ViewTintUtils;

import chatlistener.CommentToolBarListener;

/**
 * 文本输入工具栏
 */
public class CommentToolbar extends LinearLayout {

    /**
     * 底部菜单
     */
    public LinearLayout barLayout;
    /**
     * 发送列表图片
     */
    public ImageView sendIcon;
    /**
     * 输入框
     */
    public EditText inputEditText;
    /**
     * Activity引用
     */
    public Activity activity;
    /**
     * 模块状态
     */
    public InputMode model, previousModel;
    /**
     * 聊天事件监听器
     */
    public CommentToolBarListener toolBarListener;
    /**
     * 背景颜色
     */
    public int barBgColor, contentBgColor, sendBtnColor, sendSelectorColor;

    public CommentToolbar(Context context) {
        this(context, null);
    }

    public CommentToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Both fields start at DEFAULT, so the first setModel call records DEFAULT as the previous
        // mode.
        previousModel = model = InputMode.DEFAULT;
        // These values are only fallbacks: readAttributes keeps each one when the matching XML
        // attribute is absent.
        contentBgColor = Color.parseColor("#e6e6e6");
        barBgColor = Color.WHITE;
        sendBtnColor = Color.RED;
        sendSelectorColor = Color.WHITE;

        // The order matters: colors must be known before initView tints the views, and
        // setupListeners needs the views that initView looks up.
        readAttributes(context, attrs);
        initView(context);
        setupListeners();
        bindActivity();
    }

    /**
     * 自定义属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentToolBar);
        try {
            // Each getColor passes the current field as its default, so a missing attribute leaves
            // the hard-coded color in place.
            contentBgColor = typedArray.getColor(R.styleable.CommentToolBar_toolbar_content_bg_color, contentBgColor);
            barBgColor = typedArray.getColor(R.styleable.CommentToolBar_toolbar_bg_color, barBgColor);
            sendBtnColor = typedArray.getColor(R.styleable.CommentToolBar_toolbar_send_btn_color, sendBtnColor);
            sendSelectorColor = typedArray.getColor(R.styleable.CommentToolBar_toolbar_send_selector_btn_color, sendSelectorColor);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when one of the reads throws.
            typedArray.recycle();
        }
    }

    /**
     * 初始化视图
     */
    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout to the toolbar, so the lookups below
        // find its children.
        View view = inflate(context, R.layout.comment_toolbar_view, this);
        inputEditText = (EditText) view.findViewById(R.id.comment_edittext);
        sendIcon = (ImageView) view.findViewById(R.id.comment_send_icon);
        barLayout = (LinearLayout) view.findViewById(R.id.comment_bar_lay);
        barLayout.setBackgroundColor(barBgColor);
        // The send icon starts hidden; the text watcher shows it once the field holds non-blank
        // text.
        sendIcon.setVisibility(View.GONE);
        ViewTintUtils.setSelectorTint(sendIcon, sendBtnColor, sendSelectorColor);
    }

    /**
     * 绑定activity
     */
    public final void bindActivity() {
        try {
            Context context = getContext();
            // A non-Activity context is unwrapped one level through ContextThemeWrapper; a context
            // of another type throws ClassCastException, which is caught and leaves activity null,
            // so the keyboard calls in hideKeyboard and showKeyboard are skipped.
            if (context instanceof Activity) {
            } else {
                context = ((ContextThemeWrapper) getContext()).getBaseContext();
            }

            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册软键盘变化监听
     */
    public void registerKeyboardListener() {
        try {
            Context context = getContext();
            if (context instanceof Activity) {
            } else {
                context = ((ContextThemeWrapper) getContext()).getBaseContext();
            }

            if (context instanceof Activity) {
                final CommentToolbar self = this;
                // The callback receives the keyboard height and passes it to
                // onKeyboardVisibilityChanged, where 0 means the keyboard is hidden.
                KeyboardUtils.registerSoftInputChangedListener((Activity) context, new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        self.onKeyboardVisibilityChanged(height);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 监听器实现
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {

        // 注册键盘输入事件
        registerKeyboardListener();

        // The visibility check runs after every edit; for example "  " trims to length 0 and hides
        // the icon, while " a " shows it.
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (inputEditText.getText() != null && inputEditText.getText().toString().trim().length() > 0) {
                        sendIcon.setVisibility(VISIBLE);
                    } else {
                        sendIcon.setVisibility(GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        sendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClick(v);
            }
        });

        // onInputTouch always returns false, so the EditText still handles the touch itself
        // (cursor placement, selection) after the mode switch.
        inputEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onInputTouch(v, event);
            }
        });
    }

    /**
     * 点击输入框
     */
    private boolean onInputTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN counts, and only outside KEYBOARD mode, so moves and repeated taps do
        // not call setModel or notify the listener again.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && model != InputMode.KEYBOARD) {
            setModel(InputMode.KEYBOARD);
        }
        return false;
    }

    /**
     * 监听键盘变化
     */
    private void onKeyboardVisibilityChanged(int visibility) {
        // Non-zero heights are ignored, and only KEYBOARD falls back to DEFAULT, so a keyboard
        // closing in any other mode leaves that mode unchanged.
        if (visibility == 0) {
            if (getModel() == InputMode.KEYBOARD) {
                setModel(InputMode.DEFAULT);
            }
        }
    }

    /**
     * 设置模块状态
     */
    public void setModel(InputMode model) {
        try {
            // The previous mode is recorded even when the new mode equals it, so setModel(DEFAULT)
            // from DEFAULT leaves both fields at DEFAULT.
            previousModel = (this.model);
            this.model = (model);

            if (model == InputMode.DEFAULT) {
                setEditTextHint(R.string.comment_input_hint);
                hideKeyboard();
            } else if (model == InputMode.KEYBOARD) {
                showKeyboard();
            }
            // The listener hears about the change after the UI update; an exception thrown before
            // this line is caught below and skips the notification.
            if (toolBarListener != null)
                toolBarListener.onModelChanged(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取模块状态
     */
    public InputMode getModel() {
        return model;
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        try {
            // When the Activity is known, the window is put into adjust-resize mode, and the
            // keyboard is hidden only if it is currently visible.
            if (activity != null) activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) KeyboardUtils.hideSoftInput(inputEditText);
            // Focus is cleared even when no Activity was found.
            clearInputFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示键盘
     */
    public final void showKeyboard() {
        try {
            // Focus comes first because clearInputFocus turned focusability off; the keyboard is
            // then shown only if it is not already visible.
            requestInputFocus();
            if (activity != null && !KeyboardUtils.isSoftInputVisible(activity)) KeyboardUtils.showSoftInput(inputEditText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 输入框获取焦点
     */
    public final void requestInputFocus() {
        try {
            if (inputEditText != null) {
                // Focusability has to be restored before requestFocus, otherwise the request fails
                // after clearInputFocus has run.
                inputEditText.setFocusable(true);
                inputEditText.setFocusableInTouchMode(true);
                inputEditText.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 失去焦点
     */
    public final void clearInputFocus() {
        try {
            // 清空输入框焦点
            if (inputEditText != null) {
                inputEditText.clearFocus();
                // With focusability off, the field cannot take focus again until requestInputFocus
                // runs, which happens through the touch path into KEYBOARD mode.
                inputEditText.setFocusableInTouchMode(false);
                inputEditText.setFocusable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置聊天事件监听器
     */
    public void setCommentToolBarListener(final CommentToolBarListener listener) {
        // A null argument is ignored, so the previous listener stays and a listener cannot be
        // removed this way.
        if (listener != null) {
            this.toolBarListener = listener;
        }
    }

    /**
     * 添加输入框提示
     */
    public void setEditTextHint(final int hintId) {
        this.setEditTextHint(getResources().getString(hintId));
    }

    /**
     * 添加输入框提示
     */
    public void setEditTextHint(final CharSequence hint) {
        if (inputEditText != null) {
            inputEditText.setHint(hint);
        }
    }

    /**
     * 清空输入框
     */
    public void clearInput() {
        // Setting null text makes the watcher hide the send icon; switching to DEFAULT then
        // restores the hint and hides the keyboard.
        inputEditText.setText(null);
        setModel(InputMode.DEFAULT);
    }

    /**
     * 发送事件
     */
    private void onSendClick(final View view) {
        try {
            // The text is sent untrimmed and the field is not cleared here; callers can use
            // clearInput after sending.
            if (toolBarListener != null && inputEditText.getText() != null && !TextUtils.isEmpty(inputEditText.getText().toString()))
                this.toolBarListener.onSend(inputEditText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
