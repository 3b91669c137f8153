package com.belvinex.tim.model;

/**
 * A group message. The client neither sends nor receives any: the app handles none.
 */
public class TIMGroupMessage {
}
