package app.concurrent;

import android.os.Process;

// Mode 0 resets the thread priority before running; mode 1 also forwards toString to the delegate
public final class PriorityRunnable
    implements Runnable
{
    public final int mode;
    public final Runnable delegate;

    public PriorityRunnable(int mode, Runnable delegate) {
      this.mode = mode;
      this.delegate = delegate;
    }

    @Override
    public final void run() {
      // Any mode other than 0 runs the delegate at the thread's current priority.
      switch (mode) {
        case 0:
          Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
      }
      delegate.run();
    }

    @Override
    public String toString() {
      switch (mode) {
        case 1:
          return delegate.toString();
      }
      return super.toString();
    }
}
