// Stand-in for a Vungle ad listener.
package com.vungle.ads.internal;

public class g1_2 implements g8.l_2 {
}
