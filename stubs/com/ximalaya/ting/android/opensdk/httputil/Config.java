// Stand-in for the Ximalaya open SDK's HTTP settings.
package com.ximalaya.ting.android.opensdk.httputil;

public class Config {

    public int connectionTimeOut = 30000;
    public int readTimeOut = 30000;
}
