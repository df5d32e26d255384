// Stand-in for Vungle's downloader: its helper lambda does nothing here.
package com.vungle.ads.internal.downloader;

public class i_2 {
    public static void a(i_2 downloader, l_2 request, e_2 listener) {
    }
}
