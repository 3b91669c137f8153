package chatlistener;

import android.view.View;

import com.belvinex.library.chattoolbar.model.StickersModel;

import toolbar.type.InputMode;

/**
 * Events of the chat toolbars (input, sticker and voice bars) handed to the chat screen. onClick
 * gets the taps on the toolbar's menu views.
 */
public interface StickerChatListener extends View.OnClickListener {
    /** @return true when sending is allowed */
    boolean onSendText(String content);

    void onKeyboardHeightChanged(int height);

    void onEditModelChanged(InputMode mode);

    /** @param action 1 recording starts, 2 recording ends (sent unless isCancelSend) */
    void onVoiceEvent(int action, boolean isCancelSend);

    void onInputChanged(String text);

    void onStickerSelected(StickersModel sticker);

    void onMoreMenuClick(int index);

    void onStickerStoreClick();
}
