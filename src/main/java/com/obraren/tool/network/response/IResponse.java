package com.obraren.tool.network.response;

/**
 * The answer to an API request: the response's data as the callback's type, or the error code and
 * message.
 */
public interface IResponse<T> {
    void onSuccess(T t);

    void onFailure(String code, String msg);
}
