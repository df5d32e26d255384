// Stand-in for Vungle's image loader.
package com.vungle.ads.internal.util;

public class j_2 {
}
