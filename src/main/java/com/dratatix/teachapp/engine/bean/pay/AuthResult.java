/*
 * Fills its fields only in the constructor, from a raw result map. It copies three entries, then
 * splits result on "&" and takes resultCode from a pair starting with "result_code=", stripping
 * quotes and braces when asked.
 */
package com.dratatix.teachapp.engine.bean.pay;

import java.util.Map;

/**
 * The answer of an authorization: resultStatus "9000" with result_code "200" (read from the
 * key=value pairs of result, braces taken off when removeBrackets) is granted.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null, and toString then prints "null" inside each brace.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // With no result text there are no pairs to split, so resultCode stays null.
        if (result == null) {
            return;
        }
        // For result "a=1&result_code=200" the second pair gives "200"; if several pairs match,
        // the last one wins.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                if (removeBrackets) {
                    // With removeBrackets, the value {"200"} loses its quotes and then its braces,
                    // leaving 200.
                    resultCode = resultCode.replace("\"", "").replace("{", "").replace("}", "");
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
