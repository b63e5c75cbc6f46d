/*
 * Sends touch input to the current session and runs session setup and startup work as tasks on the
 * injected executor, returning their async results. The health check builds a chain on
 * Scheduler.INSTANCE that starts from a config fetch. Error codes go to the shared logger and are
 * not thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class InputEventReporter implements TouchHandler {
    /**
     * Read by getToken.
     */
    public final AtomicReference cachedToken = new AtomicReference<>("");
    public final SessionProvider sessionProvider;
    public final ConfigSource configSource;
    public final EventSink eventSink;
    public final ErrorLogger logger;
    public final ExecutorService executor;

    public InputEventReporter(SessionProvider sessionProvider, ConfigSource configSource, EventSink eventSink, ErrorLogger errorLogger, ExecutorService executorService) {
        this.sessionProvider = sessionProvider;
        this.configSource = configSource;
        this.eventSink = eventSink;
        this.logger = errorLogger;
        this.executor = executorService;
    }

    @Override
    public final String getToken() {
        return (String) this.cachedToken.get();
    }

    @Override
    public final AsyncResult prepareSession(Context context, View view, Activity activity) {
        return FutureChains.submit(new CallableTask(this, context, view, activity, 3), this.executor);
    }

    @Override
    public final void reportInputEvent(InputEvent input) {
        Session session = this.sessionProvider.current();
        ErrorLogger errorLogger = this.logger;
        // With no session, the event is dropped and logged as 15004.
        if (session == null) {
            errorLogger.log(15004);
            return;
        }
        // Input events that are not MotionEvent are ignored without logging.
        if (!(input instanceof MotionEvent)) {
            return;
        }
        try {
            session.handleTouch((MotionEvent) input);
        } catch (SessionException e) {
            // Session failures are logged as 15005 and not rethrown, so a bad touch does not break
            // event dispatch.
            errorLogger.logException(15005, e);
        }
    }

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final Publisher checkSessionHealth() {
        // Order: fetch the config, recover failures through ErrorMatchers.RECOVER, run step 0, map
        // errors asynchronously with code 15, run step 1, then finish with ErrorMatchers.FINISH.
        return FutureChains.transform(FutureChains.transform(FutureChains.composeAsync(FutureChains.transform(FutureChains.catching(Publisher.from(this.configSource.fetch()), Throwable.class, ErrorMatchers.RECOVER, Scheduler.INSTANCE), new StepHandler(this, 0), Scheduler.INSTANCE), new ErrorMapper(15, this), Scheduler.INSTANCE), new StepHandler(this, 1), Scheduler.INSTANCE), ErrorMatchers.FINISH, Scheduler.INSTANCE);
    }

    @Override
    public final AsyncResult startUp(Context context) {
        return FutureChains.submit(new ContextTask(this, 14, context), this.executor);
    }

    @Override
    public final AsyncResult prepareWithLabel(Context context, String str, View view) {
        return FutureChains.submit(new CallableTask(this, context, str, view, 4), this.executor);
    }
}
