/*
 * Creates threads named AdWorker(prefix) #n, where n counts up from 1 for each factory. For
 * example, the prefix ClientSingle gives AdWorker(ClientSingle) #1, then #2.
 */
package app.nativead;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadCount;

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement gives each concurrent caller a distinct number.
        return new Thread(runnable, "AdWorker(" + this.prefix + ") #" + this.threadCount.getAndIncrement());
    }

    public NamedThreadFactory(String str) {
        this.prefix = str;
        this.threadCount = new AtomicInteger(1);
    }
}
