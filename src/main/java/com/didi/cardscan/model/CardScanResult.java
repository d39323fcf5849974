package com.didi.cardscan.model;

import android.graphics.Bitmap;

/**
 * Holds the text and bitmap of one scan result; both fields are public and set directly.
 */
public class CardScanResult {
    public String text;
    public Bitmap bitmap;
}
