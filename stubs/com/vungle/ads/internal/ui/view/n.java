// Stand-in for Vungle's ad web view client.
package com.vungle.ads.internal.ui.view;

public class n {
}
