/*
 * Contract for network response objects that can report whether the request succeeded.
 */
package com.soldador.idphoto.base.network.response;

public interface IAppResponse {
    boolean isSuccess();
}
