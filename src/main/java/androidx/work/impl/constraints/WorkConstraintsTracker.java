/*
 * Combines seven constraint controllers into one yes/no answer per work spec id, and passes their
 * met/not-met callbacks on to a ConstraintsListener. replaceWorkSpecs detaches this tracker from
 * every controller, loads the new specs into each, and then attaches it again. When a controller
 * reports ids as met, each id is checked again against all controllers, and only the ids that none
 * of them blocks are forwarded. Every method but the constructor runs under one shared lock, so
 * these updates never interleave with isWorkAllowed.
 */
package androidx.work.impl.constraints;

import androidx.work.impl.constraints.controllers.ConstraintCallback;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConstraintController;
import androidx.work.impl.constraints.controllers.NetworkTypeConstraintController;
import androidx.work.impl.constraints.controllers.TrackerConstraintController;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.utils.taskexecutor.TaskRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import work.WorkLogger;

public final class WorkConstraintsTracker implements ConstraintCallback {
   public static final String TAG = WorkLogger.tagWithPrefix("WorkConstraintsTracker");
   /**
    * The order is fixed at construction. It decides which controller the debug log names when
    * several of them block the same id.
    */
   public final ConstraintController[] controllers;
   public final ConstraintsListener listener;
   public final Object lock;

   public WorkConstraintsTracker(Context context, TaskRunner taskExecutor, ConstraintsListener listener) {
      context = context.getApplicationContext();
      this.listener = listener;
      // Four of the seven controllers read the same network state tracker field. The other three
      // each read a battery or storage tracker.
      this.controllers = new ConstraintController[]{
         new TrackerConstraintController((BatteryChargingTracker)Trackers.getInstance(context, taskExecutor).batteryChargingTracker, 0),
         new TrackerConstraintController((BatteryNotLowTracker)Trackers.getInstance(context, taskExecutor).batteryNotLowTracker, 1),
         new TrackerConstraintController((StorageNotLowTracker)Trackers.getInstance(context, taskExecutor).storageNotLowTracker, 4),
         new TrackerConstraintController((NetworkStateTracker)Trackers.getInstance(context, taskExecutor).networkStateTracker, 2),
         new TrackerConstraintController((NetworkStateTracker)Trackers.getInstance(context, taskExecutor).networkStateTracker, 3),
         new NetworkConstraintController((NetworkStateTracker)Trackers.getInstance(context, taskExecutor).networkStateTracker),
         new NetworkTypeConstraintController((NetworkStateTracker)Trackers.getInstance(context, taskExecutor).networkStateTracker)
      };
      this.lock = new Object();
   }

   /**
    * Returns false at the first controller that blocks the id and logs that controller's class
    * name. Returns true when none blocks it, including for an id that no controller tracks.
    */
   public final boolean isWorkAllowed(String workSpecId) {
      synchronized (this.lock) {
         for (ConstraintController controller : this.controllers) {
            Object value = controller.currentValue;
            // A controller with a null current value has nothing to judge yet, so it does not
            // block.
            if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
               WorkLogger.get().debug(TAG, "Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName());
               return false;
            }
         }

         return true;
      }
   }

   /** Hands the listener those of the ids that every controller now allows. */
   @Override
   public final void onConstraintMet(List<String> workSpecIds) {
      synchronized (this.lock) {
         List<String> allowed = new ArrayList<>();
         for (String id : workSpecIds) {
            // isWorkAllowed takes this.lock again. Java monitors are reentrant, so the nested call
            // does not deadlock.
            if (this.isWorkAllowed(id)) {
               allowed.add(id);
            }
         }

         // The listener is called even when no id passed, and then gets an empty list.
         this.listener.onAllConstraintsMet(allowed);
      }
   }

   @Override
   public final void onConstraintNotMet(List<String> workSpecIds) {
      synchronized (this.lock) {
         // Not-met ids are passed on unfiltered, because one unmet constraint is enough to stop
         // the work.
         this.listener.onAllConstraintsNotMet(workSpecIds);
      }
   }

   public final void replaceWorkSpecs(Collection workSpecs) {
      synchronized (this.lock) {
         ConstraintController[] controllerArray = this.controllers;
         int count = controllerArray.length;

         int index;
         ConstraintController current;
         // detach all callbacks while the work specs are replaced, then attach this tracker again
         for (index = 0; index < count; index++) {
            current = controllerArray[index];
            // Only controllers that currently have a callback are detached, so updateCallback runs
            // once for each of them.
            if (current.callback != null) {
               current.callback = null;
               current.updateCallback(null, current.currentValue);
            }
         }

         for (ConstraintController controller : this.controllers) {
            controller.replace(workSpecs);
         }

         controllerArray = this.controllers;
         count = controllerArray.length;

         for (index = 0; index < count; index++) {
            current = controllerArray[index];
            // The identity check skips a controller that is already attached to this tracker.
            if (current.callback != this) {
               current.callback = this;
               current.updateCallback(this, current.currentValue);
            }
         }
      }
   }

   public final void reset() {
      synchronized (this.lock) {
         ConstraintController[] controllerArray = this.controllers;
         int count = controllerArray.length;

         for (int index = 0; index < count; index++) {
            ConstraintController controller = controllerArray[index];
            // Controllers with an empty id set are skipped. The others lose their ids and stop
            // listening to their tracker.
            if (!controller.matchingWorkSpecIds.isEmpty()) {
               controller.matchingWorkSpecIds.clear();
               controller.tracker.removeListener(controller);
            }
         }
      }
   }
}
