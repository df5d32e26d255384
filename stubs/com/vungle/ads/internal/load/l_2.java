// Stand-in for Vungle's ad loader.
package com.vungle.ads.internal.load;

public class l_2 {
}
