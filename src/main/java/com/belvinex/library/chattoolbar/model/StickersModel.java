package com.belvinex.library.chattoolbar.model;

/**
 * One sticker of a pack, as the sticker toolbar shows it.
 */
public class StickersModel {
    public long id;
    public String uri;
    public String animatedUri;
    public String title;
}
