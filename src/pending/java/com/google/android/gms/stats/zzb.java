/*
 * Pairs an integer id with a target object and, when run, casts the target to the type that id
 * expects and performs one task on it. Ids 0 through 10 each pick a fixed task, and any other id
 * falls through to applying edits on an ImageStore. Several tasks lock an object held by the
 * target before touching its state. One loops forever draining a retry queue, one writes queued
 * buffers to a stream until interrupted or an I/O error occurs, and one reposts itself every 500
 * ms while unsent events remain.
 */
package com.google.android.gms.stats;

import android.content.SharedPreferences;
import android.os.ConditionVariable;
import android.util.Log;

import com.facebook.login.LoginBehavior$EnumUnboxingLocalUtility;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.zzh;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.crypto.tink.KeyTemplate;
import com.google.firebase.iid.WithinAppServiceConnection$BindRequest;
import com.microsoft.intune.mam.client.app.offline.OfflineActivityBehavior;
import com.microsoft.intune.mam.client.app.offline.OfflineMAMWERetryScheduler;
import com.microsoft.intune.mam.policy.MAMWERetryScheduler;
import com.microsoft.intune.mam.policy.MAMWERetryScheduler$RetryTask;
import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.MixpanelActivityLifecycleCallbacks;
import com.mixpanel.android.util.ImageStore;
import com.mixpanel.android.viewcrawler.DynamicEventTracker$UnsentEvent;
import com.mixpanel.android.viewcrawler.EditorConnection$EditorClient;
import com.mixpanel.android.viewcrawler.ViewCrawler$ViewCrawlerHandler;
import com.onesignal.OSInAppMessageRepository;
import com.onesignal.OSTaskController;
import com.wireguard.config.Peer$Builder;

import io.realm.DynamicRealm$1;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several unrelated tasks, selected by $r8$classId.
public final class zzb implements Runnable {
    /**
     * Chooses the branch in run: values 0 to 10 select a task, and every other value, negatives
     * included, reaches the default branch.
     */
    public final int $r8$classId;
    /**
     * The object the chosen branch casts and acts on; if its runtime type does not match what the
     * id expects, run throws ClassCastException.
     */
    public final Object zzp;

    public zzb(int id, Object target) {
        this.$r8$classId = id;
        this.zzp = target;
    }

    @Override
    public final void run() {
        switch ($r8$classId) {
            case 0:
                ((WakeLock) this.zzp).zza$1();
                return;
            case 1:
                // The listener is read and invoked while holding the lock on zzb, so both happen
                // in one step under that lock; a null listener is simply skipped.
                synchronized (((zzh) this.zzp).zzb) {
                    OnCanceledListener onCanceledListener = (OnCanceledListener) ((zzh) this.zzp).zzc;
                    if (onCanceledListener != null) {
                        onCanceledListener.onCanceled();
                    }
                }
                return;
            case 2:
                ((BaseTransientBottomBar) ((KeyTemplate) this.zzp).kt).onViewHidden();
                return;
            case 3:
                WithinAppServiceConnection$BindRequest bindRequest = (WithinAppServiceConnection$BindRequest) this.zzp;
                String action = bindRequest.intent.getAction();
                StringBuilder sb = new StringBuilder(LoginBehavior$EnumUnboxingLocalUtility.m(61, action));
                sb.append("Service took too long to process intent: ");
                sb.append(action);
                sb.append(" App may get closed.");
                String sb2 = sb.toString();
                Log.w("FirebaseInstanceId", sb2);
                // Completes the bind request's task with a null result; trySetResult returns false
                // instead of throwing if the task has already completed.
                bindRequest.taskCompletionSource.trySetResult(null);
                return;
            case 4:
                Peer$Builder builder = (Peer$Builder) this.zzp;
                // Holds the deque's lock so its entries cannot change while being joined. Each
                // entry is followed by the separator, so entries "a" and "b" with separator ","
                // are stored as "a,b," under the endpoint key.
                synchronized (((ArrayDeque) builder.preSharedKey)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) builder.allowedIps).edit();
                    String endpoint = (String) builder.endpoint;
                    StringBuilder joined = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) builder.preSharedKey) {
                        joined.append(entry);
                        joined.append((String) builder.persistentKeepalive);
                    }
                    // commit writes synchronously and returns only after the preferences are
                    // saved.
                    editor.putString(endpoint, joined.toString()).commit();
                }
                return;
            case 5:
                // When blocking UI is shown, nothing else happens; otherwise a warning is logged
                // and the activity is recreated.
                if (!((OfflineActivityBehavior) this.zzp).displayBlockingUIIfNecessary()) {
                    OfflineActivityBehavior.LOGGER.warning("Waited for wipes to complete, but not displaying blocking UI now. Recreating the activity...");
                    ((OfflineActivityBehavior) this.zzp).mActivity.asActivity().recreate();
                    return;
                }
                return;
            case 6:
                // This loop has no exit, so the thread running this id never returns from run.
                while (true) {
                    ((OfflineMAMWERetryScheduler) ((MAMWERetryScheduler) this.zzp)).getClass();
                    OfflineMAMWERetryScheduler.LOGGER.info("task thread waiting for tasks.");
                    DynamicRealm$1 taskQueue = ((MAMWERetryScheduler) this.zzp).mTaskQueue;
                    // One day in milliseconds (86,400,000) is passed as the argument to the
                    // queue's delay lookup.
                    long delayUntilNextTask = taskQueue.getDelayUntilNextTask(86400000L);
                    // A zero or negative delay means a task is already due, so waiting is skipped;
                    // block returns when the condition opens or the delay elapses.
                    if (delayUntilNextTask > 0) {
                        ((ConditionVariable) taskQueue.val$cache).block(delayUntilNextTask);
                    }
                    ArrayList arrayList = new ArrayList();
                    synchronized (taskQueue) {
                        ((ConditionVariable) taskQueue.val$cache).close();
                        // Under the queue's lock, the condition is closed so the next block waits
                        // again, then tasks are polled while the delay lookup with argument 1 is
                        // not positive.
                        while (taskQueue.getDelayUntilNextTask(1L) <= 0) {
                            arrayList.add((MAMWERetryScheduler$RetryTask) ((PriorityQueue) taskQueue.this$0).poll());
                        }
                    }
                    ((OfflineMAMWERetryScheduler) ((MAMWERetryScheduler) this.zzp)).getClass();
                    OfflineMAMWERetryScheduler.LOGGER.info("task thread got {0} task(s) to execute.", arrayList.size());
                    // The collected tasks run after the queue lock is released, so the lock is not
                    // held while they execute.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((MAMWERetryScheduler$RetryTask) it.next()).run();
                    }
                }
            case 7:
                EditorConnection$EditorClient editorClient = (EditorConnection$EditorClient) this.zzp;
                Thread.currentThread().setName("WebsocketWriteThread");
                // Thread.interrupted clears the interrupt flag as it checks it; take blocks until
                // a buffer is queued.
                while (!Thread.interrupted()) {
                    try {
                        ByteBuffer byteBuffer = (ByteBuffer) editorClient.engine.outQueue.take();
                        // Writes from index 0 of the backing array up to the limit, so the
                        // buffer's position is not taken into account.
                        editorClient.ostream.write(byteBuffer.array(), 0, byteBuffer.limit());
                        editorClient.ostream.flush();
                    } catch (IOException e) {
                        // A write failure signals end of transmission to the engine and ends the
                        // thread; an interrupt during take ends it without that signal.
                        editorClient.engine.eot();
                        return;
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                return;
            case 8:
                ((OSInAppMessageRepository) this.zzp).setAirshipPeopleProp();
                return;
            case 9:
                MixpanelActivityLifecycleCallbacks mixpanelActivityLifecycleCallbacks = (MixpanelActivityLifecycleCallbacks) this.zzp;
                // Runs only when the app was marked foreground and is now paused, and clears the
                // foreground flag so it fires once per transition.
                if (mixpanelActivityLifecycleCallbacks.mIsForeground && mixpanelActivityLifecycleCallbacks.mPaused) {
                    mixpanelActivityLifecycleCallbacks.mIsForeground = false;
                    try {
                        double currentTimeMillis = System.currentTimeMillis() - MixpanelActivityLifecycleCallbacks.sStartSessionTime;
                        MPConfig mPConfig = mixpanelActivityLifecycleCallbacks.mConfig;
                        // A session is recorded only if its length is at least the minimum and
                        // strictly below the timeout.
                        if (currentTimeMillis >= mPConfig.mMinSessionDuration && currentTimeMillis < mPConfig.mSessionTimeoutDuration) {
                            // Rounds to tenths of a second: 12,345 ms becomes 12.345 s, times 10
                            // is 123.45, rounded to 123, divided by 10 gives 12.3.
                            double round = Math.round((currentTimeMillis / 1000.0d) * 10.0d) / 10.0d;
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("$ae_session_length", round);
                            MixpanelAPI mixpanelAPI = mixpanelActivityLifecycleCallbacks.mMpInstance;
                            mixpanelAPI.mPeople.increment("$ae_total_app_sessions", 1.0d);
                            mixpanelAPI.mPeople.increment("$ae_total_app_session_length", round);
                            mixpanelAPI.track("$ae_session", jSONObject, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Flushing and applying persisted updates both happen whether or not the
                    // session length passed the check above.
                    if (mixpanelActivityLifecycleCallbacks.mMpInstance.mConfig.mFlushOnBackground) {
                        mixpanelActivityLifecycleCallbacks.mMpInstance.flush();
                    }
                    MixpanelAPI mixpanelAPI2 = mixpanelActivityLifecycleCallbacks.mMpInstance;
                    mixpanelAPI2.mUpdatesFromMixpanel.applyPersistedUpdates();
                    return;
                }
                return;
            case 10:
                long currentTimeMillis2 = System.currentTimeMillis();
                HashMap hashMap = (HashMap) ((OSTaskController) this.zzp).logger;
                // The current time is read once before locking, so every event in this pass is
                // measured against the same instant.
                synchronized (hashMap) {
                    Iterator it2 = ((HashMap) ((OSTaskController) this.zzp).logger).entrySet().iterator();
                    while (it2.hasNext()) {
                        DynamicEventTracker$UnsentEvent unsentEvent = (DynamicEventTracker$UnsentEvent) ((Map.Entry) it2.next()).getValue();
                        // Only events pending more than 1000 ms are sent: sent at t and checked at
                        // t+1200 gives 1200 and is tracked, while exactly 1000 stays queued.
                        if (currentTimeMillis2 - unsentEvent.timeSentMillis > 1000) {
                            ((MixpanelAPI) ((OSTaskController) this.zzp).taskQueueWaitingForInit).track(unsentEvent.eventName, unsentEvent.properties);
                            // Removing through the iterator avoids ConcurrentModificationException
                            // while walking the map.
                            it2.remove();
                        }
                    }
                    // This same runnable is posted again after 500 ms while any event remains, so
                    // polling stops only once the map is empty.
                    if (!((HashMap) ((OSTaskController) this.zzp).logger).isEmpty()) {
                        ((ViewCrawler$ViewCrawlerHandler) ((OSTaskController) this.zzp).lastTaskId).postDelayed(this, 500L);
                    }
                }
                return;
            // Reached for every id outside 0 to 10.
            default:
                ((ImageStore) this.zzp).applyIntendedEdits();
                return;
        }
    }
}
