// Stand-in for a Vungle view listener that receives a pair of float coordinates.
package com.vungle.ads.internal.ui.view;

public interface CoordinateListener {
    void a(float x, float y);
}
