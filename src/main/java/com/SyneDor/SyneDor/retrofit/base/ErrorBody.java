package com.SyneDor.SyneDor.retrofit.base;

/**
 * Структура ErrorBody для POST запроса
 * <p>
 * Example:
 * "error": "Bad Request",
 * "message": "\"Email already exists\"",
 * "statusCode": 400
 */
public class ErrorBody {

    /**
     * Names must match the JSON keys. statusCode arrives as a number, 400 in the example, and is
     * stored as "400" through StringGsonTypeAdapter.
     */
    String error;
    String message;
    String statusCode;

    public String getMessage() {
        return message;
    }

}
