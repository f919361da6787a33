/*
 * Callback that receives one log entry as its key name and its content text.
 */
package com.soldador.idphoto.base.log;

public interface LogCallback {
    void onLogCallback(String keyName, String logContent);
}
