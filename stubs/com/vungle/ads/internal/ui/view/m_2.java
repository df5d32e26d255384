// Stand-in for a Vungle ad view: its coordinate callback does nothing here.
package com.vungle.ads.internal.ui.view;

public class m_2 {
    public static void a(m_2 view, float x, float y) { }
}
