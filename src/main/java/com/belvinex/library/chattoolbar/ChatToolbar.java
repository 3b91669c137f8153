/*
 * Builds the chat input bar from a layout, sends its taps and text changes to one
 * StickerChatListener, and switches between the input modes. setEditModel is the one place that
 * sets the panel, both toolbars and the keyboard together. Touching the text field moves to
 * KEYBOARD. The soft-input callback, registered only while the bar is attached, drops back to
 * DEFAULT when the keyboard closes in that mode. Each callback is skipped while no listener is
 * set.
 */
package com.belvinex.library.chattoolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;

import chatlistener.StickerChatListener;
import toolbar.config.ImageLoader;
import toolbar.config.ImageLoaderHolder;
import toolbar.type.InputMode;

/**
 * The chat screen's input bar: a text row with a send button, a row of menu buttons, and under
 * them a panel (as tall as the soft keyboard) that shows the sticker or the voice toolbar. The
 * input mode decides what shows: DEFAULT nothing, KEYBOARD the soft keyboard, STICKER and VOICE
 * their toolbar.
 */
public class ChatToolbar extends LinearLayout {
    /**
     * These fields are filled by initView from the inflated layout and stay null until then; the
     * constructor runs initView before setupListeners, which depends on them.
     */
    public EditText inputEditText;
    public FrameLayout panelLayout;
    public StickerToolbar stickerToolbar;
    public VoiceToolbar voiceToolbar;
    public View giftMenu;
    public View locationMenu;
    public StickerChatListener chatListener;
    /**
     * Starts at DEFAULT; assigning the field directly skips the visibility changes and the
     * listener call that setEditModel makes.
     */
    public InputMode editModel = InputMode.DEFAULT;

    public ChatToolbar(Context context) {
        this(context, null);
    }

    public ChatToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initView(context);
        setupListeners();
    }

    public final void initView(Context context) {
        // inflate attaches the layout's children to this bar, so the findViewById calls below
        // search inside it.
        inflate(context, R.layout.chat_toolbar_view, this);
        inputEditText = findViewById(R.id.chat_edittext);
        panelLayout = findViewById(R.id.chat_panel);
        stickerToolbar = findViewById(R.id.chat_sticker_toolbar);
        voiceToolbar = findViewById(R.id.chat_voice_toolbar);
        giftMenu = findViewById(R.id.menu_gift);
        locationMenu = findViewById(R.id.menu_location);
    }

    public final void setupListeners() {
        // menu taps go to the listener, which knows what each one opens
        int[] menus = {R.id.menu_voice, R.id.menu_album, R.id.menu_camera, R.id.menu_sticker, R.id.menu_gift, R.id.menu_location};
        // Each listed id must exist in the layout: findViewById would return null and
        // setOnClickListener would throw here.
        for (int id : menus) {
            findViewById(id).setOnClickListener(v -> {
                if (chatListener != null) {
                    chatListener.onClick(v);
                }
            });
        }
        findViewById(R.id.chat_send).setOnClickListener(v -> onSendClick());
        inputEditText.setOnTouchListener((v, event) -> {
            // Only an ACTION_DOWN made while in another mode switches to KEYBOARD; returning false
            // leaves the touch to the EditText, so it still places the cursor.
            if (event.getAction() == MotionEvent.ACTION_DOWN && editModel != InputMode.KEYBOARD) {
                setEditModel(InputMode.KEYBOARD);
            }
            return false;
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText("") after a send, so the listener also
                // sees the field cleared.
                if (chatListener != null) {
                    chatListener.onInputChanged(s.toString());
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // getActivity unwraps the context; when no Activity is found, no keyboard callback is
        // registered.
        Activity activity = getActivity();
        if (activity != null) {
            KeyboardUtils.registerSoftInputChangedListener(activity, this::onKeyboardChanged);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Activity activity = getActivity();
        if (activity != null) {
            // Unregisters by the activity's window, matching the activity used in
            // onAttachedToWindow.
            KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        }
        super.onDetachedFromWindow();
    }

    private Activity getActivity() {
        Context context = getContext();
        // Walks the ContextWrapper chain, for example through a ContextThemeWrapper, until an
        // Activity turns up; a context that is neither gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * A positive height goes to the listener, which may pass it on to setToolBarHeight. Zero or
     * less means the keyboard closed; only KEYBOARD mode falls back to DEFAULT, so a sticker or
     * voice panel opened in the keyboard's place stays up.
     */
    private void onKeyboardChanged(int height) {
        if (height > 0) {
            if (chatListener != null) {
                chatListener.onKeyboardHeightChanged(height);
            }
        } else if (editModel == InputMode.KEYBOARD) {
            setEditModel(InputMode.DEFAULT);
        }
    }

    private void onSendClick() {
        // The full text is offered as it is, blank or not; the listener's return value alone
        // decides whether the field is cleared.
        String text = inputEditText.getText().toString();
        // the text stays when sending is not allowed
        if (chatListener != null && chatListener.onSendText(text)) {
            inputEditText.setText("");
        }
    }

    public InputMode getEditModel() {
        return editModel;
    }

    /**
     * For example, STICKER shows stickerToolbar and panelLayout, hides voiceToolbar, hides the
     * keyboard and clears focus, while KEYBOARD hides all three and shows the keyboard. There is
     * no same-mode check, so the listener also hears repeated modes.
     */
    public void setEditModel(InputMode mode) {
        editModel = mode;
        boolean sticker = mode == InputMode.STICKER;
        boolean voice = mode == InputMode.VOICE;
        stickerToolbar.setVisibility(sticker ? VISIBLE : GONE);
        voiceToolbar.setVisibility(voice ? VISIBLE : GONE);
        panelLayout.setVisibility(sticker || voice ? VISIBLE : GONE);
        if (mode == InputMode.KEYBOARD) {
            // Focus comes first so that the keyboard opens for the text field.
            inputEditText.requestFocus();
            KeyboardUtils.showSoftInput(inputEditText);
        } else {
            KeyboardUtils.hideSoftInput(inputEditText);
            inputEditText.clearFocus();
        }
        if (chatListener != null) {
            chatListener.onEditModelChanged(mode);
        }
    }

    /**
     * The sticker and voice panels take this height (the soft keyboard's), when positive.
     */
    public void setToolBarHeight(int height) {
        if (height > 0) {
            stickerToolbar.setBarHeight(height);
            voiceToolbar.setBarHeight(height);
        }
    }

    public void setImageEngine(ImageLoader loader) {
        // The loader is stored through ImageLoaderHolder.getInstance() and not on this view.
        ImageLoaderHolder.getInstance().setLoader(loader);
    }

    /** @param hide 1 hides the gift menu, 0 shows it */
    public void setMenuGiftVisibility(int hide) {
        // Any value other than 1 shows the menu, not only 0.
        giftMenu.setVisibility(hide == 1 ? GONE : VISIBLE);
    }

    /** @param hide 1 hides the location menu, 0 shows it */
    public void setMenuLocationVisibility(int hide) {
        locationMenu.setVisibility(hide == 1 ? GONE : VISIBLE);
    }

    public void setChatToolBarListener(StickerChatListener listener) {
        // The same listener goes to both toolbars; passing null clears it in all three.
        chatListener = listener;
        stickerToolbar.setChatListener(listener);
        voiceToolbar.setChatListener(listener);
    }

    public StickerToolbar getStickerToolbar() {
        return stickerToolbar;
    }

    public VoiceToolbar getVoiceToolbar() {
        return voiceToolbar;
    }
}
