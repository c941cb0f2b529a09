package app.asset;

import java.util.concurrent.Executor;

/**
 * Runs the profile writer's result deliveries on the thread that posts them.
 */
public final class ProfileCallback implements Executor {
    @Override
    public final void execute(Runnable task) {
        // Runs the task at once on the calling thread, with nothing queued.
        task.run();
    }
}
