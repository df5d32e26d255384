// Stand-in for Vungle's asset download step: its helper lambdas do nothing here.
package com.vungle.ads.internal.load;

import java.io.File;

public class c_2 {
    public static void a(File file, c_2 step, com.vungle.ads.internal.downloader.l_2 request, i_2 loader) {
    }

    public static void a(com.vungle.ads.internal.downloader.l_2 request, i_2 loader, c_2 step, com.vungle.ads.internal.downloader.c_2 error) {
    }
}
