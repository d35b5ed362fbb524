/*
 * Start-up runnable. It opens the local store's writable database, attaches a new worker, posts a
 * task to the main thread and, when initRemote is set, starts a remote client once. The database
 * step and the post step catch their own errors, so a failure in either does not stop the later
 * steps.
 */
package app.init;

import android.content.Context;
import android.os.Handler;

import boot.PostTask;
import boot.SdkHolder;
import boot.SdkStarter;

import com.bytedance.xj.hf.hf.hf;
import com.bytedance.xj.hf.xj.w_2;

import data.LocalStore;
import util.AppUtils;
import worker.StoreWorker;

public final class AppInitTask implements Runnable {

    public final Context context;
    public final boolean initRemote;

    public AppInitTask(Context context, boolean initRemote) {
        this.context = context;
        this.initRemote = initRemote;
    }

    @Override
    public final void run() {

        //init db
        LocalStore store = LocalStore.getInstance();
        try {
            // If opening fails, the error is swallowed and store.database keeps whatever it held
            // before.
            store.database = new hf(context).getWritableDatabase();
        } catch (Throwable e) {
            Context appContext = AppState.appContext;
        }
        store.worker = new StoreWorker();

        postTask: {
            try {
                // a missing config throws here; the task is then posted as well
                Object settings = AppState.config.b;
                // The post is skipped only when the current process name differs from the package
                // name.
                if (!AppUtils.getProcessName().equals(context.getPackageName())) {
                    break postTask;
                }
            } catch (Exception e) {
            }
            Handler handler = AppUtils.getMainHandler();
            PostTask task = new PostTask();
            task.context = context;
            // A delay of 0 still queues the task behind the messages already on the main looper.
            handler.postDelayed(task, 0);
        }

        if (initRemote) {
            // The double check builds only one SdkHolder even when several tasks run at once.
            if (SdkHolder.instance == null) {
                synchronized (SdkHolder.class) {
                    if (SdkHolder.instance == null) {
                        SdkHolder.instance = new SdkHolder(context);
                    }
                }
            }
            w_2 client = (w_2) SdkHolder.instance.client;
            // The client is started only while its flag is false, and the flag is set right after.
            if (!client.c) {
                new SdkStarter(client);
                client.c = true;
            }
        }
    }
}
