package com.dropbox.mfsdk.utils;

/**
 * A logger the SDK can be given through SdkConfig.sdkLogger.
 */
public interface SdkLogger {
}
