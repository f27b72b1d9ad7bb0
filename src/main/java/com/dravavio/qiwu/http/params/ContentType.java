/*
 * Pairs each supported request content type with its MIME string, which getMimeType() returns.
 */
package com.dravavio.qiwu.http.params;

public enum ContentType {
    URL_ENCODED("application/x-www-form-urlencoded"),JSON("application/json");
    private String mimeType;
    ContentType(String mimeType){
        this.mimeType=mimeType;
    }
    public String getMimeType(){
        return  mimeType;
    }
}
