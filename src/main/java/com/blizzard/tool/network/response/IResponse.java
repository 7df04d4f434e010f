/*
 * Result callback: a value on success, or a string code and message on failure.
 */
package com.blizzard.tool.network.response;

public interface IResponse<T> {

    void onSuccess(T t);

    void onFailure(String code, String msg);
}
