// Stand-in for the Unity Ads app-set id source: its callbacks do nothing here.
package com.unity3d.ads.core.data.datasource;

import appset.AppSetResult;
import com.unity3d.ads.TaggedAdFunction;

public class AndroidAppSetIdDataSource {
    public static void a(TaggedAdFunction function, Object result) { }

    public static Object onAppSetIdResult(AndroidAppSetIdDataSource source, AppSetResult result) { return null; }
}
