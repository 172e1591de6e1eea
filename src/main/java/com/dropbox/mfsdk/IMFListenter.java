/*
 * One instance, given at init, receives every outcome; messageCode accompanies failures only.
 */
package com.dropbox.mfsdk;

/**
 * Receives the MF SDK's answers. what: 1 init, 2 login, 3 pay, 4 logout.
 */
public interface IMFListenter {
    void onSuccess(int what, String data);

    void onFaild(int what, int messageCode, String message);
}
