/*
 * Holds a translate reply: a status code and a list of src/dst pairs, with toString forms that
 * print them.
 */
package com.meizu.flyme.sdkstage.data.model;

import java.util.List;

/**
 * The translate reply: a service code (52000 on success) and the translated src/dst pairs.
 */
public class Translation {

    private int error_code;
    /**
     * Nothing in this class assigns either field, so they keep 0 and null unless they are set from
     * outside.
     */
    private List<TransResult> trans_result;

    public int getError_code() {
        return error_code;
    }

    public List<TransResult> getTrans_result() {
        return trans_result;
    }

    public static class TransResult {

        /**
         * src and dst have no getters; only toString reads them.
         */
        private String src;
        private String dst;

        @Override
        public String toString() {
            return "TransResult{" +
                    "src='" + src + '\'' +
                    ", dst='" + dst + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A null trans_result prints as null; otherwise each pair prints through
        // TransResult.toString.
        return "Translation{" +
                "error_code=" + error_code +
                ", trans_result=" + trans_result +
                '}';
    }
}
