// Stand-in for Vungle's asset loader: its helper lambda does nothing here.
package com.vungle.ads.internal.load;

public class i_2 {
    public static void i(i_2 loader) {
    }
}
