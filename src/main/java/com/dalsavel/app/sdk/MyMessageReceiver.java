/*
 * Holds only one string constant, REC_TAG, for other code to reference.
 */
package com.dalsavel.app.sdk;

public class MyMessageReceiver {

    public static final String REC_TAG = "receiver";

}
