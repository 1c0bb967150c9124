package com.kongzue.dialog.v2;

/**
 * Small working replacement for kongzue dialog v2's settings (the library is not served here):
 * the style all later dialogs take.
 */
public class DialogSettings {
    public static int style = 0;
}
