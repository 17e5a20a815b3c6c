/*
 * Provides one shared executor whose single worker runs tasks one at a time in the order they are
 * submitted. Its first thread is named AdWorker(ClientSingle) #1 by NamedThreadFactory.
 */
package app.nativead;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdExecutors {
	public static final ExecutorService singleExecutor;

	static {
		new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(),
				new NamedThreadFactory("ClientDefault"));
		singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle"));
	}
}
