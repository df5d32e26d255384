// Stand-in for a Vungle downloader type.
package com.vungle.ads.internal.downloader;

public class c_2 {
}
