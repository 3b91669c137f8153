package chatlistener;

import toolbar.type.InputMode;

/**
 * Events of the comment toolbar: its input mode changed, or its text is to be sent.
 */
public interface CommentToolBarListener {
    void onModelChanged(InputMode mode);

    void onSend(String content);
}
