/*
 * Lists the four input modes: keyboard, sticker, default and voice.
 */
package toolbar.type;

public enum InputMode {
  KEYBOARD, STICKER, DEFAULT, VOICE;
}
