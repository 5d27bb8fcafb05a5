/*
 * Robolectric tests for three areas. The first is the callbacks that turn module-install results
 * into Google Play services Tasks. The second is how JobCompletionHandler applies a finished job
 * to a FutureCompleter, and the third is the library-version value type and ComponentFactoryImpl.
 * Each test builds its objects directly and feeds them a chosen Status, response or throwable. It
 * then checks the resulting Task, future, reference or registrar record. Shared fixtures are the
 * two statuses, a helper that reads the ApiException status from a failed task, and a factory for
 * fresh completers with a matching cleared check.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.coroutines.JobCompletionHandler;
import app.moduleinstall.InstallClientBuilder;
import app.moduleinstall.InstallResultCallback;
import app.moduleinstall.InstallStatusCallback;
import app.moduleinstall.StatusResultCallback;
import app.moduleinstall.TaskResponseCallback;
import app.moduleinstall.TaskStatusCallback;
import app.version.AutoValue_LibraryVersion;
import app.version.ComponentFactoryImpl;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.common.moduleinstall.internal.zaz;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import futures.CompleterFuture;
import futures.FutureCompleter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import jobs.CompletedWithFailure;
import jobs.IncompleteState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksAndComponentsTest {
    /**
     * OK is the success status; FAILED is the status every failing path must carry through
     * unchanged.
     */
    static final Status OK = new Status(0);
    static final Status FAILED = new Status(8);

    /**
     * Checks identity, not equality, so the callback must pass on the same Status object; a task
     * failed with anything but ApiException fails on the cast.
     */
    static void assertFailedWith(Status status, Task<?> task) {
        assertSame(status, ((ApiException) task.getException()).getStatus());
    }

    @Test
    public void moduleInstallClientAndStatusCallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the context and looper are checked; the remaining builder arguments are passed as
        // null here.
        zaz client = new InstallClientBuilder().buildClient(context, Looper.getMainLooper(), new ClientSettings(), null, null, null);
        assertSame(context, client.context);
        assertSame(Looper.getMainLooper(), client.looper);

        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // StatusResultCallback completes with a null result on success, while TaskStatusCallback
        // below completes with true.
        new StatusResultCallback(source).onResult(OK);
        assertTrue(source.getTask().isComplete());
        assertNull(source.getTask().getResult());
        source = new TaskCompletionSource<>();
        new TaskStatusCallback(source).onResult(OK);
        assertEquals(true, source.getTask().getResult());
        source = new TaskCompletionSource<>();
        // On failure both callbacks fail the task with an ApiException wrapping the given Status.
        new StatusResultCallback(source).onResult(FAILED);
        assertFailedWith(FAILED, source.getTask());
        source = new TaskCompletionSource<>();
        new TaskStatusCallback(source).onResult(FAILED);
        assertFailedWith(FAILED, source.getTask());
    }

    @Test
    public void taskResponseCallbackTakesOnlyTheResultOfItsType() {
        // Index 1 is null because that delivery carries only a status, and the task's result is
        // then expected to be that null.
        Object[] responses = {new ModuleAvailabilityResponse(), null, new ModuleInstallResponse(true), new ModuleInstallIntentResponse()};
        for (int type = 0; type < 4; type++) {
            for (int delivered = 0; delivered < 4; delivered++) {
                TaskCompletionSource<Object> source = new TaskCompletionSource<>();
                TaskResponseCallback callback = new TaskResponseCallback(type, source);
                Object response = responses[delivered];
                // The delivery index matches the callback type: 0 availability, 1 status only, 2
                // install response, 3 intent response; each entry calls one of the callback's
                // methods.
                Runnable delivery = new Runnable[] {
                    () -> callback.zae(OK, (ModuleAvailabilityResponse) response),
                    () -> callback.zab(OK),
                    () -> callback.zad(OK, (ModuleInstallResponse) response),
                    () -> callback.zac(OK, (ModuleInstallIntentResponse) response)}[delivered];
                // A matching type completes the task with the exact response object. Every other
                // method throws UnsupportedOperationException and must leave the task incomplete,
                // which covers 12 of the 16 combinations.
                if (type == delivered) {
                    delivery.run();
                    assertTrue(source.getTask().isComplete());
                    assertSame(response, source.getTask().getResult());
                } else {
                    assertThrows(UnsupportedOperationException.class, delivery::run);
                    assertFalse(source.getTask().isComplete());
                }
            }
        }
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // A failed status on the matching method fails the task even with a null response.
        new TaskResponseCallback(2, source).zad(FAILED, null);
        assertFailedWith(FAILED, source.getTask());
    }

    @Test
    public void installResultStoresTheResponseFirstAndUnregistersWhenFailedOrComplete() {
        InstallStatusListener listener = update -> {};
        zay registrar = new zay();
        AtomicReference<Object> statusRef = new AtomicReference<>();
        ModuleInstallResponse pending = new ModuleInstallResponse(false);
        // The override asserts at the moment the result is set, which proves the response is
        // stored in statusRef before the task completes.
        TaskCompletionSource<Object> source = new TaskCompletionSource<Object>() {
            @Override
            public boolean trySetResult(Object result) {
                assertSame(pending, statusRef.get());
                return super.trySetResult(result);
            }
        };
        // The response built with false counts as still pending here, so the listener stays
        // registered.
        new InstallResultCallback(registrar, statusRef, source, listener).zad(OK, pending);
        assertTrue(source.getTask().isComplete());
        assertTrue(registrar.unregisteredKeys.isEmpty());

        source = new TaskCompletionSource<>();
        // Failure leaves statusRef holding the earlier response, fails the task and unregisters
        // the listener.
        new InstallResultCallback(registrar, statusRef, source, listener).zad(FAILED, null);
        assertSame(pending, statusRef.get());
        assertFailedWith(FAILED, source.getTask());
        ModuleInstallResponse complete = new ModuleInstallResponse(true);
        // A response built with true is stored and also unregisters, giving the second recorded
        // key.
        new InstallResultCallback(registrar, statusRef, new TaskCompletionSource<>(), listener).zad(OK, complete);
        assertSame(complete, statusRef.get());
        // Keys built from the same listener and tag compare equal, so both unregistrations must
        // use that tag.
        ListenerHolder.ListenerKey<?> key = ListenerHolders.createListenerKey(listener, "InstallStatusListener");
        assertEquals(List.of(key, key), registrar.unregisteredKeys);
        // The registrar also records the method key the callback passes with the unregister call.
        assertEquals(27306, registrar.methodKey);
    }

    @Test
    public void installStatusUpdatesReachTheListenerOnItsLooper() {
        List<ModuleInstallStatusUpdate> updates = new ArrayList<>();
        // The listener asserts it runs on the main looper, which catches any delivery made on the
        // calling thread.
        InstallStatusListener listener = update -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            updates.add(update);
        };
        ModuleInstallStatusUpdate update = new ModuleInstallStatusUpdate();
        new InstallStatusCallback(new ListenerHolder<>(Looper.getMainLooper(), listener)).zab(update);
        // Nothing arrives until the looper is idled, so delivery is posted rather than direct.
        assertTrue(updates.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(update), updates);
    }

    /**
     * Each case gets a fresh completer with a tag and an unset future, because completion clears
     * those fields.
     */
    static FutureCompleter completer() {
        FutureCompleter completer = new FutureCompleter();
        completer.tag = "tag";
        completer.future = new CompleterFuture();
        return completer;
    }

    /**
     * Every handled outcome must record an attempt; cleared means both the future and the tag were
     * dropped.
     */
    static void assertCleared(FutureCompleter completer, boolean cleared) {
        assertTrue(completer.attemptedSetting);
        assertEquals(cleared, completer.future == null && completer.tag == null);
    }

    @Test
    public void jobOutcomeCompletesTheOwnersFuture() throws Exception {
        FutureCompleter completer = completer();
        CompleterFuture future = completer.future;
        // A null throwable means the job finished normally, so the job's state value sets the
        // future.
        JobCompletionHandler handler = new JobCompletionHandler(completer, () -> "value");
        handler.invoke(null);
        assertEquals("value", future.delegate.get());
        assertCleared(completer, true);

        completer = completer();
        // The future was already set, so setting fails and the completer keeps its references.
        completer.future.delegate.set("earlier");
        new JobCompletionHandler(completer, () -> "value").invoke(null);
        assertCleared(completer, false);
        completer = completer();
        // With no future to set, the attempt is recorded but the tag is kept.
        completer.future = null;
        new JobCompletionHandler(completer, null).invoke(new IOException());
        assertCleared(completer, false);

        completer = completer();
        future = completer.future;
        // A CancellationException cancels the future instead of failing it.
        new JobCompletionHandler(completer, null).invoke(new CancellationException());
        assertTrue(future.delegate.isCancelled());
        assertCleared(completer, true);

        completer = completer();
        future = completer.future;
        IOException cause = new IOException("broken");
        // Any other throwable fails the future, and get wraps that same instance in an
        // ExecutionException.
        new JobCompletionHandler(completer, null).invoke(cause);
        assertSame(cause, assertThrows(ExecutionException.class, future.delegate::get).getCause());
        assertCleared(completer, true);
    }

    @Test
    public void unfinishedOrFailedJobIsThrown() {
        IOException cause = new IOException("failed");
        FutureCompleter completer = completer();
        // A failed state rethrows its own cause, not a wrapper, before the completer is touched.
        assertSame(cause, assertThrows(IOException.class,
                () -> new JobCompletionHandler(completer, () -> new CompletedWithFailure(cause)).invoke(null)));
        IncompleteState running = new IncompleteState() {};
        // An incomplete state is rejected with IllegalStateException and this exact message.
        assertEquals("This job has not completed yet", assertThrows(IllegalStateException.class,
                () -> new JobCompletionHandler(completer, () -> running).invoke(null)).getMessage());
        // Neither error path records an attempt or completes the future.
        assertFalse(completer.attemptedSetting);
        assertFalse(completer.future.delegate.isDone());
    }

    @Test
    public void libraryVersionRulesAndComponentFactoryKinds() {
        // The null checks run in constructor order, so with both values null the libraryName
        // message is the one thrown.
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new AutoValue_LibraryVersion(null, null)).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new AutoValue_LibraryVersion("a", null)).getMessage());
        AutoValue_LibraryVersion version = new AutoValue_LibraryVersion("lib", "1.0");
        // Equality and hashCode follow both fields, so changing either one breaks equality.
        assertEquals(new AutoValue_LibraryVersion("lib", "1.0"), version);
        assertEquals(new AutoValue_LibraryVersion("lib", "1.0").hashCode(), version.hashCode());
        assertNotEquals(new AutoValue_LibraryVersion("lib", "2.0"), version);
        assertNotEquals(new AutoValue_LibraryVersion("other", "1.0"), version);
        assertEquals("LibraryVersion{libraryName=lib, version=1.0}", version.toString());

        Context context = RuntimeEnvironment.getApplication();
        // The container answers every type with the application context, so the cast fails for any
        // type the context is not.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(context);
            }
        };
        LibraryVersionComponent.VersionExtractor<Context> extractor = Context::getPackageName;
        // Kind 0 builds a library version from the name and the extractor applied to the
        // container's Context, here the application's package name.
        assertEquals(new AutoValue_LibraryVersion("app", "com.brirevo.game"),
                new ComponentFactoryImpl("app", extractor, 0).create(container));
        Component<String> component = new Component<>(c -> "made in " + c.get(Context.class).getPackageName());
        // Kind 1 returns whatever the wrapped component's factory creates from the container.
        assertEquals("made in com.brirevo.game", new ComponentFactoryImpl("comp", component, 1).create(container));
    }
}
