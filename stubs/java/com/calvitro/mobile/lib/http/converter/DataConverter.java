// A stand-in for the missing proprietary library interface
// com.calvitro.mobile.lib.http.converter.DataConverter, written from its callers: the helper builds
// one DataConverter.Helper per call (DataConverter.Helper.build(dataClass, errorClass, null)) and the
// converter turns the server's JSON body into that model, or its error body into an ErrorList.
package com.calvitro.mobile.lib.http.converter;

import com.calvitro.mobile.lib.commerce.data.error.ErrorList;

import java.lang.reflect.Type;

public interface DataConverter {

    /** Parses a successful body into the given type. */
    <T> T convertData(String body, Type dataType);

    /** Parses an error body (or, with a null body, the failure text) into an ErrorList. */
    ErrorList convertError(int statusCode, String body, String failureMessage);

    /** Builds the text shown for one error from the backend's error code and message. */
    String createErrorMessage(String vmpError, String message);

    /** What one call converts into: the data type, the error type and, optionally, its own converter. */
    final class Helper {

        private final Type dataType;
        private final Class<?> errorClass;
        private final DataConverter converter;

        private Helper(Type dataType, Class<?> errorClass, DataConverter converter) {
            this.dataType = dataType;
            this.errorClass = errorClass;
            this.converter = converter;
        }

        /**
         * @param dataClass  model the body is parsed into
         * @param errorClass model an error body is parsed into
         * @param converter  converter for this call only; null uses the service helper's converter
         */
        public static Helper build(Class<?> dataClass, Class<?> errorClass, DataConverter converter) {
            return new Helper(dataClass, errorClass, converter);
        }

        /** Same as build, for a generic data type. */
        public static Helper build(Type dataType, Class<?> errorClass, DataConverter converter) {
            return new Helper(dataType, errorClass, converter);
        }

        public Type getDataType() {
            return dataType;
        }

        public Class<?> getErrorClass() {
            return errorClass;
        }

        public DataConverter getConverter() {
            return converter;
        }
    }
}
