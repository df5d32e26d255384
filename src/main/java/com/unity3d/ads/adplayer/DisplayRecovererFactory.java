/*
 * Contract that builds a DisplayRecoverer from an ad's id, ad data, show options and task scope.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.data.model.AdObject;

import coroutines.TaskScope;

public interface DisplayRecovererFactory {
    DisplayRecoverer create(String adId, AdObject adObject, AndroidShowOptions androidShowOptions, TaskScope scope);
}
