package mivetra.android_wis;

import android.graphics.Bitmap;

/**
 * Receives the bitmap of a successful image request.
 */
public interface Image {
    void getImage(Bitmap bitmap);
}
